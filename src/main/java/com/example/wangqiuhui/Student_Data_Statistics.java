/*
 * Shows one club student's statistics page. onCreate reads a Club_Student from the Intent under
 * "STUDENT" and fills the name and the level, using the official or the ordinary level block
 * depending on is_official. It adds a sentence with the remaining class hours highlighted in red
 * and requests the head portrait. InitView gives the rank to the PcapproveView radar and places
 * one label per entry of the persinal string array around a circle. A worker thread then queries
 * the student's abilities through Class_Json and passes the weights to the radar on the UI thread.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.Person_Data;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.ui.PcapproveView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.ScreenUtils;

//学生个人信息统计
public class Student_Data_Statistics extends Activity implements View.OnClickListener {

	private PcapproveView myview = null;
	/**
	 * Labels from the persinal array resource. They are loaded in onCreate before InitView, and
	 * the array length sets how many labels InitView places.
	 */
	private String[] persinal = null;
	private RelativeLayout mperson_data_relative;
	private int width;
	private int height;
	private int radius;
	private LinearLayout ll_grade;
	private RelativeLayout rl_grade_official;
	/**
	 * A missing "STUDENT" extra leaves this null, and onCreate then throws at the first field
	 * read.
	 */
	Club_Student club_student = null;
	RequestQueue queue;
	ImageLoader imgLoader;
	TextView statistic_name,statistic_tvgrade,statistic_tvgrade_official,
	statistic_individuality;
	 CircleImageView statistic_head;
	private ImageView iv_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_data_statistics);
		SysApplication.getInstance().addActivity(this);
		queue = Volley.newRequestQueue(this);
		imgLoader = new ImageLoader(queue, new BitmapCache());
		club_student = (Club_Student) getIntent().getSerializableExtra(
				"STUDENT");
		statistic_name = (TextView) findViewById(R.id.statistic_name);
		statistic_tvgrade = (TextView) findViewById(R.id.statistic_tvgrade);
		statistic_tvgrade_official=(TextView) findViewById(R.id.statistic_tvgrade_official);
		statistic_individuality = (TextView) findViewById(R.id.statistic_individuality);
		rl_grade_official=(RelativeLayout) findViewById(R.id.rl_grade_official);
		ll_grade=(LinearLayout) findViewById(R.id.ll_grade);
		iv_back=(ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		statistic_name.setText(club_student.real_name);
		// Only one of the two level blocks is visible at a time. INVISIBLE rather than GONE keeps
		// the hidden block's space, so the surrounding layout does not shift.
		if(club_student.is_official){
			rl_grade_official.setVisibility(View.VISIBLE);
			ll_grade.setVisibility(View.INVISIBLE);
			statistic_tvgrade_official.setText(club_student.rank+"级");
		}else{
			rl_grade_official.setVisibility(View.INVISIBLE);
			ll_grade.setVisibility(View.VISIBLE);
			statistic_tvgrade.setText(club_student.rank+"级");
		}
		// This check rejects both a Java null and the literal text "null". Either case falls
		// through to the fixed sentence that shows 0 hours.
		if (club_student.class_hour != null && !"null".equals(club_student.class_hour)) {
			String str= "以目前训练节奏，达到下一等级还需"+club_student.class_hour+"课时，加油";
			// The fixed prefix before the hours is 16 characters long and contains no digits, so
			// indexOf finds the inserted value. For example, class_hour "12" gives fstart 16 and
			// fend 18, and only "12" turns red.
			int fstart= str.indexOf(club_student.class_hour);
			int fend=fstart+club_student.class_hour.length();
			SpannableStringBuilder style=new SpannableStringBuilder(str);
		    style.setSpan(new ForegroundColorSpan(Color.RED),fstart,fend,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			statistic_individuality.setText(style);
		} else {
			String str= "以目前训练节奏，达到下一等级还需0课时，加油";
			// The first "0" in this fixed sentence is the inserted hour count at index 16, so only
			// that character is highlighted.
			int fstart= str.indexOf("0");
			int fend=fstart+"0".length(); 
			SpannableStringBuilder style=new SpannableStringBuilder(str);
		    style.setSpan(new ForegroundColorSpan(Color.RED),fstart,fend,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			statistic_individuality.setText(style);
		}
		// This must run before InitView, which loops over this array.
		persinal = getResources().getStringArray(R.array.persinal);
		// The head view is looked up before the image request below binds its listener to it.
		statistic_head=(CircleImageView) findViewById(R.id.statistic_head);
		imgLoader.get(
				"http://203.0.113.10:18180/ImagesUpload/upload"
						+ club_student.head_portrait, ImageLoader
						.getImageListener(statistic_head,
								R.drawable.mrtp100px,
								R.drawable.mrtp100px));
		int[] is = { 60, 70, 80, 110, 200 };
		InitView();
		// The worker thread starts after InitView, so myview is already assigned when its result
		// reaches the UI thread.
		new Thread(run).start();
	}

	@SuppressLint("NewApi")
	private void InitView() {

		mperson_data_relative = (RelativeLayout) this
				.findViewById(R.id.person_data_relative);
		myview = (PcapproveView) this.findViewById(R.id.mygrade);
		// The cast applies to the parsed value before the multiplication, so rank "2.7" gives 2 *
		// 3 = 6. A null or non-numeric rank throws here.
		myview.setN((int) Double.parseDouble(club_student.rank) * 3);
		width = ScreenUtils.getScreenWidth(this);
		height = ScreenUtils.getScreenWidth(this);

		for (int i = 0; i < persinal.length; i++) {
			TextView textView = new TextView(this);
			textView.setText(persinal[i]);
			textView.setId(i);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(params);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(R.drawable.nlz_zhsz);
			textView.setTextColor(getResources().getColor(R.color.white));
			int fa = 4;
			// 沿圆周排布各项标签
			float x = (float) (width * 0.39 + width * 0.4 * Math.cos((double) (fa * i + 1)
					/ (double) 20 * 2 * Math.PI));
			// The sine is subtracted because screen y grows downward, so positive angles place
			// labels above the centre at 0.4 of height.
			float y = (float) (height * 0.4 - width * 0.4 * Math.sin((double) (fa * i + 1)
					/ (double) 20 * 2 * Math.PI));
			textView.setX(x);
			textView.setY(y);
			textView.setOnClickListener(this);
			mperson_data_relative.addView(textView);
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.iv_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Fetches the student's abilities and sets the radar from them as Person_Center does: each
	 * weight, out of 100, is that axis's share of the radius.
	 */
	Runnable run = new Runnable() {

		@Override
		public void run() {
			// This runs on the thread started at the end of onCreate, not on the UI thread.
			Person_Data data = Class_Json.QueryStudentInfo(club_student.student_id);
			// If the query returns nothing or has no ability list, the radar keeps whatever values
			// it already had.
			if (data != null && data.ability_list != null) {
				final double[] num = new double[data.ability_list.size()];
				for (int i = 0; i < num.length; i++) {
					num[i] = data.ability_list.get(i).weight / 100.0;
				}
				// The radar is updated and redrawn through runOnUiThread, because views may only
				// be changed on the UI thread. The final array carries the weights across.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						myview.setNum(num);
						myview.invalidate();
					}
				});
			}
		}
	};
}
