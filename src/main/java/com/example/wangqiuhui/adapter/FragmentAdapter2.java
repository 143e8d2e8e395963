package com.example.wangqiuhui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the week timetable (Trainer_Syllabus_Course2): one Trainer_Syllabus_Coursefragment2 per
 * page. The pages do not hold their week; the activity moves its shared Monday date by a week on
 * each page change, and the page that becomes visible loads that week.
 */
public class FragmentAdapter2 extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public FragmentAdapter2(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * Tells the new page it is visible only once the pager is done with the change, after its
	 * pages are attached and its page listener has moved the shared Monday: the page then loads
	 * that week, and needs its activity for that.
	 */
	@Override
	public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
		// Posting runs the call after the pager's current update returns, so the page listener has
		// already moved the shared Monday.
		container.post(new Runnable() {
			@Override
			public void run() {
				// The qualified super is needed here. A plain super inside the Runnable would mean
				// the anonymous class's own superclass.
				FragmentAdapter2.super.setPrimaryItem(container, position, object);
			}
		});
	}
}
