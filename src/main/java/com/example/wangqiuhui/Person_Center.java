/*
 * Shows a trainer's personal centre. It reads the Train passed in the intent, queries that
 * trainer's Person_Data on a worker thread, and then fills the badges, levels, name, avatar,
 * gender icon, grade bar and ability chart on the main thread through the handler. The data field
 * is shared by both threads: the worker writes it before sending message 1, and the handler reads
 * it only after that message arrives. InitView runs again on every restart, so the badge row and
 * skill labels are cleared before they are rebuilt, and nothing is added twice.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Person_Data;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.ui.MyGrade;
import com.example.wangqiuhui.ui.PcapproveView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**教练个人中心
 *
 */
public class Person_Center extends Activity{
	private TextView mtrainer_persinal_official;
	private RelativeLayout rl_level, rl_level_official;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	private Drawable drawable  = null;
	/**
	 * Written by the worker thread in InitView and read by the handler after message 1; it stays
	 * null when the query returns nothing.
	 */
	private Person_Data data  = null;
	private RelativeLayout mtrainer_persinal_relative = null;
	/**
	 * Sizes are taken in InitView. width and height are the chart area's size, and Skill uses them
	 * to place labels; badgewidth is the width of one badge image.
	 */
	private int width =0, height = 0 ,badgewidth = 0;
	private PcapproveView mtrainer_persinal_pcapprove = null;
	private MyGrade mgrade = null;
	/**
	 * One entry per ability, holding its weight divided by 100 (80 becomes 0.8), and handed to the
	 * ability chart.
	 */
	private double [] num = null;
	private List<Ability> abilitys = null;
	/**
	 * Holds the labels added by the last Skill call, so the next call can remove them from the
	 * layout.
	 */
	private List<TextView> skillViews = new ArrayList<TextView>();
	private TextView mtrainer_persinal_tvslogan_top = null,mtrainer_persinal_tvslogan_middle = null,
			mtrainer_persinal_tvslogan_bottom =null, mtrainer_persinal_name = null, mtrainer_persinal_tvlevel = null,
			 mtrainer_persinal_glevel = null,  mtrainer_persinal_dlevel = null,trainer_persinal_tvtitle = null;
	private CircleImageView mtrainer_persinal_headimg = null;
	private ImageView mtrainer_persinal_imgfh = null; 
	private LinearLayout mtrainer_persinal_badgelinear = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_center);
		 // The queue and image loader must exist before the handler runs, because it loads the
		 // avatar through mImageLoader.
		 mQueue = Volley.newRequestQueue(this);  
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		SysApplication.getInstance().addActivity(this);
		InitView();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to the activity runs the whole query again, so the screen shows fresh data.
		InitView();
	}
	@SuppressLint("NewApi")
	public void InitView() {
		rl_level = (RelativeLayout) findViewById(R.id.rl_level);
		rl_level_official = (RelativeLayout) findViewById(R.id.rl_level_official);
		mtrainer_persinal_official = (TextView) findViewById(R.id.trainer_persinal_official);
		mtrainer_persinal_imgfh = (ImageView) findViewById(R.id.trainer_persinal_imgfh);
		mtrainer_persinal_headimg = (CircleImageView) findViewById(R.id.trainer_persinal_headimg);
		trainer_persinal_tvtitle = (TextView) findViewById(R.id.trainer_persinal_tvtitle);
		mtrainer_persinal_tvslogan_top = (TextView) findViewById(R.id.trainer_persinal_tvslogan_top);
		mtrainer_persinal_tvslogan_middle= (TextView) findViewById(R.id.trainer_persinal_tvslogan_middle);
		mtrainer_persinal_tvslogan_bottom = (TextView) findViewById(R.id.trainer_persinal_tvslogan_bottom);
		mtrainer_persinal_name = (TextView) findViewById(R.id.trainer_persinal_name);
		mtrainer_persinal_tvlevel = (TextView) findViewById(R.id.trainer_persinal_tvlevel);
		mtrainer_persinal_glevel = (TextView) findViewById(R.id.trainer_persinal_glevel);
		mtrainer_persinal_dlevel = (TextView) findViewById(R.id.trainer_persinal_dlevel);
		mtrainer_persinal_badgelinear = (LinearLayout) findViewById(R.id.trainer_persinal_badgelinear);
		mtrainer_persinal_pcapprove = (PcapproveView) findViewById(R.id.trainer_persinal_pcapprove);
		mgrade = (MyGrade) findViewById(R.id.grade);
		mtrainer_persinal_relative = (RelativeLayout) findViewById(R.id.trainer_persinal_relative);
		
		// Five badges, each with 5dp margins on both sides, share the row: (row width - 50dp) / 5.
		// For example, a 600 px row with 50dp = 100 px gives 100 px per badge.
		badgewidth = (ScreenUtils.getWidth(mtrainer_persinal_badgelinear) - DensityUtil.dip2px(this, 50))/5;
		width = ScreenUtils.getWidth(mtrainer_persinal_relative);
		height = ScreenUtils.getHeight(mtrainer_persinal_relative);
		// Clears the badges from an earlier run, or the handler would add a second set after
		// onRestart.
		mtrainer_persinal_badgelinear.removeAllViews();
		// The intent must carry a Train under the key "Ability_Id"; the code uses it with no null
		// check.
		final Train train =(Train) getIntent().getSerializableExtra("Ability_Id");
		// The name field can hold the literal text "null", and then the default title is kept.
		if(!train.getTrain_name().toString().trim().equals("null")) {
			trainer_persinal_tvtitle.setText(train.getTrain_name()+getString(R.string.train_personal));
		}
		Log.i("train", train.toString());
		// The network query runs off the main thread. The handler then updates the views on the
		// thread that created it, and it ignores the message code.
		new Thread(new Runnable() {
			@Override
			public void run() {
				data = Class_Json.QueryStudentInfo(train.getTrain_id());
				handler.sendEmptyMessage(1);
			}
		}).start();
		mtrainer_persinal_imgfh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * Built while the activity is constructed, so it is bound to the main thread's looper.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Connectivity is checked when the result arrives. Offline goes to network settings;
			// online with no data shows the "网络异常" alert.
			if(ScreenUtils.isNetworkConnected(Person_Center.this)) {
				if(data !=null) {
					Log.i("ld---data.is_official", data.is_official);
					// growth_rank is a numeric string that gives the badge count, so "3" adds
					// three badge images.
					int growth_rank = Integer.parseInt(data.growth_rank);
					//等级
					for(int i = 0; i < growth_rank; i++) {
						int margin = DensityUtil.dip2px(Person_Center.this, 5);
						ImageView imageView = new ImageView(Person_Center.this);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(badgewidth, LinearLayout.LayoutParams.WRAP_CONTENT);
						layoutParams.setMargins(margin, margin, margin, margin);
						imageView.setLayoutParams(layoutParams);
						imageView.setImageResource(R.drawable.xunzhang);
						mtrainer_persinal_badgelinear.addView(imageView);
					}
					// is_official "0" shows the numbered level panel with a "级" suffix. Any other
					// value shows the official panel with the rank text instead.
					if("0".equals(data.is_official)) {
						rl_level.setVisibility(View.VISIBLE);
						rl_level_official.setVisibility(View.GONE);
						mtrainer_persinal_tvlevel.setText(data.rank.toString()+"级");
					}else {
						rl_level.setVisibility(View.GONE);
						rl_level_official.setVisibility(View.VISIBLE);
						mtrainer_persinal_official.setText("    "+data.rank.toString());
					}
					mtrainer_persinal_glevel.setText(data.next_rank.toString()+"级");
					mtrainer_persinal_dlevel.setText(data.rank.toString()+"级");
					mtrainer_persinal_tvslogan_top.setText("以目前训练节奏,达到下一级还需");
					mtrainer_persinal_tvslogan_middle.setText(data.class_hour+"");
					mtrainer_persinal_tvslogan_bottom.setText("课时,加油");
					// A name that is empty or the text "null" shows the placeholder "暂无".
					if(data.student_name.toString().equals("null")||data.student_name.toString().equals("")) {
						mtrainer_persinal_name.setText("暂无");
					}else {
						mtrainer_persinal_name.setText(data.student_name.toString());
					}
					//头像
					String imageUrl = "http://203.0.113.10:18180/ImagesUpload/upload"+data.head_portrait;
					// The same default image shows while the avatar loads and when loading fails.
					ImageLoader.ImageListener plistener = ImageLoader.getImageListener(mtrainer_persinal_headimg, R.drawable.mrtp100px, R.drawable.mrtp100px);
					mImageLoader.get(imageUrl, plistener);
					
					// "0" and "1" put an icon to the right of the name, and "null" removes it. Any
					// other value leaves whatever icon was set before.
					if(data.sex.equals("null")) {
						mtrainer_persinal_name.setCompoundDrawables(null, null, null, null);
					}else if(data.sex.equals("0")) {
						drawable = getResources().getDrawable(R.drawable.nan);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						mtrainer_persinal_name.setCompoundDrawables(null, null, drawable, null);
					}else if(data.sex.equals("1")) {
						drawable = getResources().getDrawable(R.drawable.nv);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						mtrainer_persinal_name.setCompoundDrawables(null, null, drawable, null);
					}
					// Example: current_point 30 and goup_point 70 give s = 100, so num = 30 * 50 /
					// 100 = 15. If s is 0 the earned share is 0.
					int s = (int) (Double.valueOf(data.current_point)+Double.valueOf(data.goup_point));
					int d = (int) (Double.valueOf(data.current_point) + 0);
					int num  = s == 0 ? 0 : d*50/s;
					// The grade bar has 50 units and holds the part not yet earned: with num 15,
					// holdnum is 35.
					mgrade.setTotalnum(50);
					mgrade.setHoldnum(50-num);
					mgrade.invalidate();
					abilitys = data.ability_list;
					// With no abilities, Skill is skipped and the labels from an earlier call stay
					// in place.
					if(abilitys!= null && abilitys.size() > 0) {
						Skill(abilitys);
					}
					//成功显示个人信息
				}else {  //失败获取个人信息失败
					ScreenUtils.createAlertDialog(Person_Center.this, "网络异常");
				}
			}else {  //网络连接失败
				ScreenUtils.ConfigureNetwork(Person_Center.this);
			}
		}
	};
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void Skill(List<Ability> abilitys) {
		for(TextView old : skillViews) {
			mtrainer_persinal_relative.removeView(old);
		}
		skillViews.clear();
		num = new double[abilitys.size()];
		for(int i =0; i< abilitys.size(); i++) {
			TextView textView = new TextView(this);
			skillViews.add(textView);
			textView.setText(abilitys.get(i).ability_name.toString());
			// Label ids are the ability indexes 0, 1, 2 and so on.
			textView.setId(i);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(rl);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(R.drawable.grzx_icon);
			textView.setTextColor(getResources().getColor(R.color.white));
			float x,y;
			// The angle is (4i+1)·18°, so i = 0..4 gives 18°, 90°, 162°, 234° and 306°, five
			// points 72° apart. The circle's radius is 0.80·width and its centre is (0.77·width,
			// 0.4·height); y subtracts the sine because screen y grows downward.
			x =(float) (width*0.77+width*0.80*Math.cos(2.0*((4*i+1)/20.0)*Math.PI));
			y=(float) (height*0.4-width*0.80*Math.sin(2.0*((4*i+1)/20.0)*Math.PI));
			
			textView.setX(x);
			textView.setY(y);
			// Counts half-steps up to the next rank: next_rank "3.5" gives 7. The value is the
			// same on every pass.
			int n = (int) (Double.valueOf(data.next_rank)/0.5);
			mtrainer_persinal_pcapprove.setN(n);
			mtrainer_persinal_relative.addView(textView);
			num[i] = abilitys.get(i).weight/100.0;
		}
		// The array is handed over only after the loop has filled it, and invalidate makes the
		// chart redraw with it.
		mtrainer_persinal_pcapprove.setNum(num);
		mtrainer_persinal_pcapprove.invalidate();
	}
}
