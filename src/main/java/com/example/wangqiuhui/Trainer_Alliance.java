/*
 * Serves eleven fragments from the pages array through a FragmentPagerAdapter. The adapter's
 * instantiateItem writes back whatever fragment the manager returns, so that the page-change
 * listener calls startAnimation on the fragment that is actually attached rather than on a
 * detached copy.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.garnetix.koqeeC.R;

/**
 * 教练联盟: the alliance's eleven intro slides in a pager. A slide plays its entrance animation
 * when it is swiped to; each slide's close button ends this screen.
 */
public class Trainer_Alliance extends FragmentActivity {
	private final BaseFragment[] pages = { new Trainer_Alliance_First(), new Trainer_Alliance_Second(),
			new Trainer_Alliance_Third(), new Trainer_Alliance_Forth(), new Trainer_Alliance_Five(),
			new Trainer_Alliance_Six(), new Trainer_Alliance_Seven(), new Trainer_Alliance_Eight(),
			new Trainer_Alliance_Nine(), new Trainer_Alliance_Ten(), new Trainer_Alliance_Eleven() };
	private ViewPager viewpager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_alliance);
		SysApplication.getInstance().addActivity(this);
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
				// When the fragment manager already holds a fragment for this position, for
				// example after the activity is recreated, super returns that fragment instead of
				// the array's new one. Storing it keeps pages[position] pointing at the shown
				// instance.
				pages[position] = fragment;
				return fragment;
			}
		});
		viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Only a page change triggers this, so the page shown at start gets no call from
				// here.
				pages[position].startAnimation();
			}
		});
	}
}
