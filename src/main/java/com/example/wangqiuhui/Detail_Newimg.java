/*
 * Pages through four fixed drawables in a ViewPager and keeps a counter text in step with the
 * selected page, showing the first of four resource strings in the text view.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Viewpager_Adapter;

public class Detail_Newimg extends Activity {
	private ViewPager mviewpager = null;

	private View[] imageView;

	private TextView club_detailimg_num, club_detailimg_title,
			club_detailimg_text;

	/**
	 * One drawable per page; InitView reads four entries, so this array needs at least four.
	 */
	private int[] img = { R.drawable.tu2x, R.drawable.hztx2x, R.drawable.tu2x,
			R.drawable.hztx2x };

	/* 介绍的名称 */
	private String[] s = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_img);
		SysApplication.getInstance().addActivity(this);
		s = new String[] {
				getResources().getString(R.string.clubIntroduction),
				getResources().getString(R.string.train_club_content),
				getResources().getString(R.string.train_frament_honor),
				getResources().getString(R.string.listshare_content) };

		// Must run before the listener is set, because it assigns mviewpager.
		InitView();

		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Puts the page count first, then the 1-based page: selecting the second page
				// shows "4/2".
				club_detailimg_num.setText(s.length + "/" + (position + 1));
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

	}

	/* 初始化数据 */
	private void InitView() {
		// The four page views are ImageViews that fill the width and keep their own height.
		imageView = new View[4];
		int len = imageView.length;
		for (int i = 0; i < len; i++) {

			ImageView image = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			image.setLayoutParams(layoutParams);
			image.setImageResource(img[i]);
			imageView[i] = image;
		}

		mviewpager = (ViewPager) findViewById(R.id.club_detailimg_viewpager);
		club_detailimg_num = (TextView) findViewById(R.id.club_detailimg_num);
		club_detailimg_title = (TextView) findViewById(R.id.club_detailimg_title);
		club_detailimg_text = (TextView) findViewById(R.id.club_detailimg_text);
		mviewpager.setAdapter(new Viewpager_Adapter(this, imageView));

		// Only s[0] is shown; the title view is looked up but not filled here.
		club_detailimg_text.setText(s[0]);
	}
}
