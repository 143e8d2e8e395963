package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.TabBarView;

/**
 * The coach's settlement bills in three tabs, one per bill status (1 to be confirmed, 2 confirmed,
 * 3 settled), each an AdviceSettlement_Frament that loads when its tab is shown.
 */
public class AdviceSettlementActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advice_settlement);
		SysApplication.getInstance().addActivity(this);
		ViewPager train_adviceSet_content = (ViewPager) findViewById(R.id.train_adviceSet_content);
		train_adviceSet_content.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
		// Bound after the adapter is set: the bar reads the titles from it.
		((TabBarView) findViewById(R.id.train_adviceSet_bar)).setViewPager(train_adviceSet_content);
		findViewById(R.id.train_adviceSet_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter implements TabBarView.IconTabProvider {
		/** The page to mark visible once finishUpdate has attached it. */
		private Object primary;
		private int primaryPosition;

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * The fragments start loading as soon as they are told they are visible, and they read
		 * their activity and views then; FragmentPagerAdapter tells them before its transaction
		 * has attached them, so that is put off until finishUpdate has committed it.
		 */
		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			// super is not called here. finishUpdate passes the page on once the transaction has
			// run.
			primary = object;
			primaryPosition = position;
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
			// primary is null until the pager has chosen a page.
			if (primary != null) {
				// FragmentPagerAdapter acts only when the object differs from its current primary
				// page, so repeating this after every update costs little.
				super.setPrimaryItem(container, primaryPosition, primary);
			}
		}

		@Override
		public Fragment getItem(int position) {
			// Position 2 falls to the default case. getItem runs only when the FragmentManager
			// holds no fragment for that position yet.
			switch (position) {
				case 0:
					return new AdviceSettlement_Frament1();
				case 1:
					return new AdviceSettlement_Frament2();
				default:
					return new AdviceSettlement_Frament3();
			}
		}

		@Override
		public int getCount() {
			// Must match the cases in getItem and getPageTitle.
			return 3;
		}

		@Override
		public String getPageTitle(int position) {
			switch (position) {
				case 0:
					return "待确认";
				case 1:
					return "已确认";
				default:
					return "已结算";
			}
		}
	}
}
