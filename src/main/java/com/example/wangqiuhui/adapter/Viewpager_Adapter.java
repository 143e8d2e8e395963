/*
 * Pages through a fixed array of views in a ViewPager. instantiateItem adds the view at a position
 * to the pager and returns that view as the page key, and destroyItem removes it again. Any click
 * on the pager container finishes the host activity.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 
 * @Description viewpager 适配器
 */
public class Viewpager_Adapter extends PagerAdapter {
	private View[] drawers = null;
	private Activity activity = null;

	public Viewpager_Adapter(Activity activity, View[] drawers) {
		this.activity = activity;
		this.drawers = drawers;
	}

	@Override
	public int getCount() {
		return drawers.length;
	}

	@Override
	public Object instantiateItem(View view, final int position) {
		((ViewPager) view).addView(drawers[position]);
		// The listener goes on the pager container, not on the page, and is set again each time a
		// page is created.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					activity.finish();
			}
		});

		return drawers[position];

	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(drawers[position]);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Comparing identity works because instantiateItem returns the page view itself as its
		// key.
		return view == object;
	}

}
