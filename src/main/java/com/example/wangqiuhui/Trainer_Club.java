/*
 * Builds one RadioButton per title in train_club, each a quarter of the screen wide with its page
 * index as its view id. The pager and the radio group drive each other. A swipe clicks the
 * matching button, and checking a button moves the indicator, switches the page, scrolls the strip
 * and sets the arrow icons. Checking the first button at the end of onCreate produces the initial
 * state through the same listener.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * 俱乐部门户: hosts the club portal's pages (home, news, honours, mien, training channel) in a
 * pager under a scrolling tab strip whose titles come from the array train_club.
 */
public class Trainer_Club extends FragmentActivity {
	private HorizontalScrollView mHsv;
	private RadioGroup rg_nav_content;
	private ImageView iv_nav_indicator;
	private ImageView iv_nav_left;
	private ImageView iv_nav_right;
	private ViewPager mViewPager;
	private String[] tabTitle;
	private int indicatorWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_club);
		SysApplication.getInstance().addActivity(this);
		tabTitle = getResources().getStringArray(R.array.train_club);
		mHsv = (HorizontalScrollView) findViewById(R.id.mHsv);
		rg_nav_content = (RadioGroup) findViewById(R.id.rg_nav_content);
		iv_nav_indicator = (ImageView) findViewById(R.id.iv_nav_indicator);
		iv_nav_left = (ImageView) findViewById(R.id.iv_nav_left);
		iv_nav_right = (ImageView) findViewById(R.id.iv_nav_right);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);

		// Four tabs fit the screen; the strip scrolls for the fifth.
		indicatorWidth = ScreenUtils.getScreenWidth(this) / 4;
		// The cast requires the indicator's parent to be a RelativeLayout; its width is set to
		// match one tab.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_nav_indicator.getLayoutParams();
		lp.width = indicatorWidth;
		iv_nav_indicator.setLayoutParams(lp);

		LayoutInflater inflater = LayoutInflater.from(this);
		// The tab count and the adapter's getCount both come from tabTitle.length, so tab i and
		// page i always line up.
		for (int i = 0; i < tabTitle.length; i++) {
			RadioButton rb = (RadioButton) inflater.inflate(R.layout.trainer_nav_clubrd_item, null);
			// The id is the page index, as in Trainer_Myclub.
			rb.setId(i);
			rb.setText(tabTitle[i]);
			// Each button is exactly indicatorWidth wide, which is what lets checkedId *
			// indicatorWidth locate a tab.
			rb.setLayoutParams(new RadioGroup.LayoutParams(indicatorWidth, RadioGroup.LayoutParams.MATCH_PARENT));
			rg_nav_content.addView(rb);
		}

		mViewPager.setAdapter(new PortalPagerAdapter(getSupportFragmentManager()));
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// performClick checks the button, which runs the group's listener below and so
				// updates the indicator and the strip.
				if (rg_nav_content.getChildAt(position) != null) {
					((RadioButton) rg_nav_content.getChildAt(position)).performClick();
				}
			}
		});
		rg_nav_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The ids equal child indexes, so an id with no child, such as -1 when the check
				// is cleared, is ignored.
				if (group.getChildAt(checkedId) == null) {
					return;
				}
				// Example: on a 1080 px wide screen the width is 270, so checking tab 2 moves the
				// indicator 540 px.
				iv_nav_indicator.setTranslationX(checkedId * indicatorWidth);
				mViewPager.setCurrentItem(checkedId);
				// Keeps the tab before the chosen one in view.
				mHsv.smoothScrollTo((checkedId > 1 ? checkedId - 1 : 0) * indicatorWidth, 0);
				// With checkedId 3 the strip scrolls to 2 * indicatorWidth, hiding the first tabs,
				// so the left arrow is shown. For tabs 0 and 1 the strip stays at 0 and the arrow
				// is hidden.
				iv_nav_left.setVisibility(checkedId > 1 ? View.VISIBLE : View.GONE);
				// The right arrow is hidden only on the last tab, where nothing is left to the
				// right.
				iv_nav_right.setVisibility(checkedId < tabTitle.length - 1 ? View.VISIBLE : View.GONE);
			}
		});
		((RadioButton) rg_nav_content.getChildAt(0)).setChecked(true);
	}

	/** The portal's pages, in the order of the tab titles. */
	private class PortalPagerAdapter extends FragmentPagerAdapter {
		PortalPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Positions 0 to 3 map to fixed pages, and any higher position gets the training-channel
		 * page. A new fragment is built only when the manager has none for that position.
		 */
		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					return new Trainer_Club_Mainfragment();
				case 1:
					return new Trainer_Club_Newfragment();
				case 2:
					return new Trainer_Club_Honourfragment();
				case 3:
					return new Trainer_Club_Mienfragment();
				default:
					return new Trainer_Club_Prefecturefragment();
			}
		}

		@Override
		public int getCount() {
			return tabTitle.length;
		}
	}
}
