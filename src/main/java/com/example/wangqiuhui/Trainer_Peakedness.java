/*
 * Shows three ranking pages in a swipeable pager and keeps them in step with a row of radio-button
 * tabs. onCreate registers the screen with the application and stores it in a static field that
 * the pages read. It checks the network, then binds views, attaches the pager adapter and wires
 * the listeners, in that order. A swipe clicks the matching tab, and a tab check moves the pager,
 * so either control drives the other. Picking the third tab also hides a banner layout that sits
 * outside the pager.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Peakedness extends FragmentActivity {
	private RadioGroup mTrain_peake_rg = null;
	private ViewPager mTrain_peake_vp = null;
	private TabFragmentPagerAdapter mAdapter = null;
	/**
	 * Points at the most recently created instance; the Club page reads the network state and the
	 * stored user id through it.
	 */
	public static  Trainer_Peakedness trainer_Peakedness;
	private RelativeLayout mtrain_peake_relative;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_peakedness);
		SysApplication.getInstance().addActivity(this);
		// Set before the pages are created, so page code that runs early already finds a non-null
		// screen here.
		trainer_Peakedness = this;
		if (!ScreenUtils.isNetworkConnected(Trainer_Peakedness.this)) {
			ScreenUtils.ConfigureNetwork(Trainer_Peakedness.this);
		}
		// findViewById must run first, because initView and setListener dereference the fields it
		// assigns.
		findViewById();
		initView();
		setListener();
	}

	private void setListener() {
		mTrain_peake_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
				// The child-count check keeps a page index with no matching button from reaching
				// getChildAt.
				if(mTrain_peake_rg!=null&&mTrain_peake_rg.getChildCount()>position){
					((RadioButton)mTrain_peake_rg.getChildAt(position)).performClick();
				}
			}
			
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			public void onPageScrollStateChanged(int arg0) {}
		});
		mTrain_peake_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				// Button ids map to pages 0, 1 and 2 in the same order that getItem builds the
				// fragments.
				case R.id.train_peakedness_rbclub:
					mTrain_peake_vp.setCurrentItem(0);
				    break;
				case R.id.train_peakedness_rbtrainer:
					mTrain_peake_vp.setCurrentItem(1);
					break;
				case R.id.train_peakedness_rbpersonal:
					mTrain_peake_vp.setCurrentItem(2);	
					// Only the third tab changes the banner, and it only hides it; the other tabs
					// leave its visibility as it was.
					mtrain_peake_relative.setVisibility(View.GONE);
					break;
				default:
					break;
				}				
			}
		});
	}

	private void initView() {
		mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
		mTrain_peake_vp.setAdapter(mAdapter);
		// A limit of 1 keeps one page alive on each side of the current one, so from the middle
		// page all three stay attached.
		mTrain_peake_vp.setOffscreenPageLimit(1);
	}
	private void findViewById() {
		mtrain_peake_relative = (RelativeLayout)findViewById(R.id.train_peake_relative);
		findViewById(R.id.trainer_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTrain_peake_rg = (RadioGroup)findViewById(R.id.train_peakedness_rg);
		mTrain_peake_vp = (ViewPager)findViewById(R.id.train_peakedness_viewpager);
	}
	/**
	 * A state adapter can destroy fragments that leave the kept range and later call getItem
	 * again, which builds a new fragment for that index.
	 */
	public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter{

		public TabFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			// Any index other than 0, 1 or 2 returns null; getCount of 3 keeps the pager inside
			// that range.
			Fragment ft = null;
			switch (position) {
			case 0:
				Log.i("ft","Club");
				ft = new Trainer_Peakedness_Club();
				break;
			case 1:
				Log.i("ft","Trainer");
				ft = new Trainer_Peakedness_Trainer();
				break;
			case 2:
				Log.i("ft","Personal");
				ft = new Trainer_Peakedness_Personal();
				break;

			default:
				break;
			}
			return ft;
		}
		@Override
        public Object instantiateItem(ViewGroup container, int position){
			return super.instantiateItem(container, position);  
        }  
		@Override
        public void destroyItem(ViewGroup container, int position, Object object){  
			super.destroyItem(container, position, object);  
        } 
		@Override
		public int getCount() {
			return 3;
		}
		
	}
}
