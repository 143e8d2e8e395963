/*
 * Shows a swipeable set of comment pages, one per student, for a course session. onCreate reads
 * the class time, address, course id, serialized student list and starting position from the
 * intent. initView inflates one page per student and passes the pages, the course data and the
 * current user id to SyllabusEvaluateItemViewpagerAdapter1, then opens the pager at the requested
 * position. While the pager scrolls, the scrolled page index is pushed to the adapter, and a tap
 * on the root layout closes the activity.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.SyllabusEvaluateItemViewpagerAdapter1;
import com.example.wangqiuhui.enity.Student;
import com.example.wangqiuhui.utils.SPFUtil;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Syllabus_Evaluate_Item extends Activity implements View.OnClickListener{
	private String class_time;// 上课时间
	private String class_address;// 上课地址
	private String course_id;// 课程ID
	RelativeLayout syllabus_add_view;// 根视图
	private ViewPager viewPager_evaluate;
	SyllabusEvaluateItemViewpagerAdapter1 viewpagerAdapter;
	/**
	 * Starts at 0 and is passed to the adapter constructor, so the adapter begins at index 0 even
	 * when the pager opens at another page; scrolling updates it.
	 */
	private int currentPos;
	private List<View> viewList = new ArrayList<View>();
	private List<Student> list_student;
	private int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trainer_syllabus_evaluate_item);
		SysApplication.getInstance().addActivity(this);
		class_time = getIntent().getStringExtra("class_time");
		class_address = getIntent().getStringExtra("class_address");
		course_id = getIntent().getStringExtra("course_id");
		list_student = null;
		// The list must be present, because initView creates one page per entry.
		list_student = (List<Student>) getIntent().getSerializableExtra("list_student");
		// Defaults to page 0 when no position is passed.
		position = getIntent().getIntExtra("position", 0);
		initView();
	}
	private void initView() {
		syllabus_add_view = (RelativeLayout) findViewById(R.id.syllabus_add_view);
		syllabus_add_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getLayoutInflater();
		LayoutInflater lf = LayoutInflater.from(this);
		// One inflated page per student, so page index i matches list_student index i.
		for (int i = 0; i < list_student.size(); i++) {
			View view = lf.inflate(R.layout.item_trainer_syllabus_comment, null);
			viewList.add(view);
		}
		
		viewPager_evaluate = (ViewPager) findViewById(R.id.gallery_evaluate);
		viewpagerAdapter = new SyllabusEvaluateItemViewpagerAdapter1(this, viewList, class_time, class_address, list_student, course_id, SPFUtil.getUser_id(this), 
				currentPos);
		viewPager_evaluate.setAdapter(viewpagerAdapter);
		// Runs after setAdapter so the pager has pages to move to.
		viewPager_evaluate.setCurrentItem(position);
		viewPager_evaluate.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				// Called repeatedly during a swipe; arg0 is the position of the leftmost page
				// currently in view, and the adapter is updated with it each time.
				currentPos = arg0;
				viewpagerAdapter.setCurrentPos(currentPos);
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
