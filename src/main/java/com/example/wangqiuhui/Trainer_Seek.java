/*
 * Shows four fragments as the pages of a vertical pager, in the order of the pages array; the
 * activity inflates its layout, registers itself with SysApplication and hands the array to
 * PageAdapter, which serves each page by its position.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.VerticalViewPager;

/**
 * Password reset wizard: phone, SMS code, new password, done; one page each in a VerticalViewPager.
 */
public class Trainer_Seek extends FragmentActivity {
	/**
	 * Built once with the activity; the array order is the page order.
	 */
	private final Fragment[] pages = { new Trainer_Seek_First(), new Trainer_Seek_Second(),
			new Trainer_Seek_Thirdly(), new Trainer_Seek_Fourth() };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_seek);
		SysApplication.getInstance().addActivity(this);
		VerticalViewPager pager = (VerticalViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new PageAdapter(this, pages));
	}

	/** The wizards' pages, in their fixed order. */
	static class PageAdapter extends FragmentPagerAdapter {
		private final Fragment[] pages;

		PageAdapter(FragmentActivity activity, Fragment[] pages) {
			super(activity.getSupportFragmentManager());
			this.pages = pages;
		}

		@Override
		public Fragment getItem(int position) {
			// The pager asks only for positions below getCount, so the index stays inside the
			// array.
			return pages[position];
		}

		@Override
		public int getCount() {
			return pages.length;
		}
	}
}
