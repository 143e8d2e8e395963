/*
 * Shows a trainer's course timetable one week per page in a ViewPager of 1000 identical fragments,
 * starting on page 500 so the user can swipe in both directions. The static fields hold the Monday
 * of the week being shown, today's date and the table of time slots, and each page reads them when
 * it queries its data. Every page selection moves the shared Monday forward or back one week,
 * depending on whether the new page index is above or below the previous one. A page calls
 * onArticleSelected to jump back to page 500 without changing that Monday.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.FragmentAdapter2;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Trainer_Syllabus_Course2 extends FragmentActivity implements Trainer_Syllabus_Coursefragment2.OnArticleSelectedListener{

	ViewPager syllabus_course_viewpager;
	FragmentAdapter2 adapter;
	Trainer_Syllabus_Coursefragment2 newfragment;
	ArrayList<Fragment> listFragment = new ArrayList<Fragment>();
	/**
	 * Static so every page can read it when it queries. It is reset only when the activity is
	 * entered from the main trainer screen and is otherwise moved only by swipes, so on any other
	 * entry it keeps the week from the last visit.
	 */
	static String date = "";//本周周一的日期
	static String todatDate = "";//今天的日期
	/**
	 * Read by each page in onResume to decide whether to reload, and cleared by that page's
	 * getContent, so raising it once gives one reload.
	 */
	static boolean isMainIn = false;//判断是否是教练主界面以及日期翻页进入的
	static boolean isfirst = false;
	/**
	 * Raised only while onArticleSelected changes the page, so the onPageSelected call that the
	 * jump causes leaves date unchanged.
	 */
	static boolean isgoincan= false;
	/**
	 * Holds one single-entry map per time slot, from the slot label to its row index 0 to 15. It
	 * is passed with time into each page's course query.
	 */
	public static List<HashMap<String, Integer>> listmap = new ArrayList<HashMap<String, Integer>>();
	public static String[] time;
	
	 /**
	  * Index of the last selected page, starting at the middle of the 1000 pages. A new index is
	  * compared with it to tell whether the swipe went forward or back.
	  */
	 private   int itemCount=500;	 
	 @SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT > 9) {
	          StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	          StrictMode.setThreadPolicy(policy);
	        }
		//添加到Activity容器中
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_trainer__syllabus__course2);
        
        Intent intent = getIntent();
        todatDate = ScreenUtils.getDate();
        // Only the main trainer screen resets the shown week to the one containing today; other
        // callers keep the static date.
        if("MAIN_TRAINER".equals(intent.getStringExtra("SIGN"))){
        	date = ScreenUtils.getCurrentMonday(todatDate);
        }
        
        findViewById(R.id.syllabus_course_bottom_stuAbility).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Trainer_Syllabus_Course2.this, Trainer_Syllabus_Student2.class);
				intent.putExtra("SIGN", "TRAINER_SYLLABUS_COURSE2");
				startActivity(intent);
			}
		});
        //ViewPager
        syllabus_course_viewpager=(ViewPager) findViewById(R.id.syllabus_course_viewpager);
        for(int i=0;i<1000;i++){
        	newfragment = new Trainer_Syllabus_Coursefragment2();
        	listFragment.add(newfragment);
        }
        adapter=new FragmentAdapter2(getSupportFragmentManager(),listFragment);
        syllabus_course_viewpager.setAdapter(adapter);
        syllabus_course_viewpager.setCurrentItem(itemCount);
        
        syllabus_course_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				// Moves date by one week per selection event, not by the distance between pages:
				// from itemCount 500, selecting 501 moves to the next Monday and selecting 499 to
				// the previous one, then itemCount takes the new index.
				if(itemCount!=arg0){
				   if(arg0>itemCount){
			       	   if(!isgoincan){
			       		date = ScreenUtils.getNextMonday(date);
			       	   }
				   }else if(arg0<itemCount){
					   if(!isgoincan){
					    date = ScreenUtils.getPreviousMonday(date);
					   }
				   }
				}
				ScreenUtils.weeks = 0;
				itemCount = arg0;
			}
			//滑动时
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			//状态改变时
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		/**
		 * 返回
		 */
        findViewById(R.id.syllabus_course_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Trainer_Syllabus_Course2.this.finish();
			}
		});
        
        // The loop reads indexes 0 to 15, so the string array needs at least 16 entries.
        time = getResources().getStringArray(R.array.Cour_Detail_timelist);
        for(int i=0;i<16;i++){
        	HashMap<String,Integer> hashmap = new HashMap<String,Integer> ();
        	hashmap.put(time[i], i);
        	listmap.add(hashmap);
        }
        
    }
	 
	/**
	 * fragment回调后，将页面重置到初始位置
	 */
	@Override
	public void onArticleSelected(Fragment fragment) {
		// setCurrentItem reports the selection to onPageSelected before returning, so the flag
		// must be raised first and cleared afterwards. itemCount is then set to 500 so the next
		// swipe is measured from the reset page.
		isgoincan = true;
		syllabus_course_viewpager.setCurrentItem(500);
		this.itemCount = 500;
		ScreenUtils.weeks = 0;
		isgoincan = false;
	}
	
}
