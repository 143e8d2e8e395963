/*
 * Hosts a two-page swipeable screen: a ViewPager filled by SectionsPagerAdapter, with a TabBarView
 * bound to it for the tab strip, and a back control that finishes the activity. onCreate also
 * stores the instance in SysApplication.reserveOrderlist, which the list fragment reads in its
 * onResume to check isseccess. Both pages are built from the same fragment class; only their
 * titles differ.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.TabBarView;

public class ReserveOrderMineActivity extends FragmentActivity {

	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager train_adviceSet_content;
	TabBarView train_adviceSet_bar;
	/**
	 * Set to true by the refund screen after a reply that equals the success text.
	 */
	public static boolean myIssueNeedRefresh=false;
	/**
	 * Read by the list fragment in onResume: when true, the fragment marks its row at the stored
	 * index as appraised and resets this to false.
	 */
	public boolean isseccess=false;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.activity_reserce_order_mine);
		// The fragment dereferences this static in onResume, so it has to be set here, before the
		// pages are created and resumed.
		SysApplication.reserveOrderlist=this;
		train_adviceSet_content = (ViewPager) findViewById(R.id.train_adviceSet_content);
		train_adviceSet_bar = (TabBarView) findViewById(R.id.train_adviceSet_bar);

		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		train_adviceSet_content.setAdapter(mSectionsPagerAdapter);

		// Bound after setAdapter so the tab bar is attached to a pager that already has its pages.
		train_adviceSet_bar.setViewPager(train_adviceSet_content);
		findViewById(R.id.train_adviceSet_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}


	/**
	 * Supplies both the fragments and the tab titles; getCount fixes the page count at two.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter implements TabBarView.IconTabProvider {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Only positions 0 and 1 are requested because getCount returns 2, so the null
			// fallback is not reached in normal paging.
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment = new ReserveOrderMyRobListFragment();
				break;
				
				case 1:
				fragment = new ReserveOrderMyRobListFragment();
				break;
			
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public String getPageTitle(int position) {
			switch (position) {
			case 0:
				return "我的发布";
			case 1:
				return "我的抢单";
		
			}
			// Any position outside 0–1 gets an empty title.
			return "";
		}

	}
}
