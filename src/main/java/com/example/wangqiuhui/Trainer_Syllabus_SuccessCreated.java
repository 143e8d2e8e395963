/*
 * Shows one course's details, reached either from the course schedule or right after the course is
 * created; the SIGN extra picks the title, and COURSEID gives the course to load. onCreate and
 * onRestart both start a plain thread that runs the shared `run` task. That task stores the result
 * of Class_Json.queryCourseInfoNew in the shared `course` field and sends message 0 on success or
 * 1 on a null result. The handler then fills the text views and the two grids on the main thread.
 * The top-right button reads the same `course` field to open either the edit screen or the
 * evaluation screen.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.garnetix.koqeeC.annotation.ContentView;
import com.garnetix.koqeeC.annotation.OnClick;
import com.example.wangqiuhui.adapter.CustomAdapter;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * 课程详情 / 创建课程成功后界面
 */
@ContentView(R.layout.activity_trainer__syllabus__success_created)
public class Trainer_Syllabus_SuccessCreated extends BaseActivity
{
	// 课程id
	String idCourse = "";
	private ImageView syllabus_successCre_back;
	private ImageView syllabus_successCre_Update;
	private TextView syllabus_successCre_curriculum;
	private TextView syllabus_successCre_date;
	private TextView syllabus_successCre_address;
	private TextView syllabus_successCre_remind_coach;
	private TextView syllabus_successCre_remind_student;
	private TextView syllabus_successCre_title;
	private MyGridView syllabus_successCre_curGrid;
	private MyGridView syllabus_successCre_studentGrid;
	Course course;
	private TextView syllabus_successCre_paytype;
	ViewGroup.LayoutParams paramsCur;
	ViewGroup.LayoutParams paramsStu;
	RequestQueue queue;
	ImageLoader imgLoader;
	/**
	 * Side length in pixels of each student avatar cell, set to one fifth of the screen width in
	 * onCreate; it is also passed to the image loader as the maximum decoded width and height.
	 */
	int headRadius = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The Volley queue and bitmap-cached image loader are used only by the student grid to
		// fetch avatars.
		queue = Volley.newRequestQueue(this);
		imgLoader = new ImageLoader(queue, new com.example.wangqiuhui.utils.BitmapCache());
		// Must run before the SIGN check below, because that check writes into the title view that
		// initView binds.
		initView();

		Intent intent = getIntent();
		// 判断是从课程详情过来的，还是从 创建成功 过来的
		String sign = intent.getStringExtra("SIGN");

		// 从课程表页面跳转
		if ( "TRAINER_SYLLABUS_COURSEFRAGMENT".equals(sign)) {
			// 课程
			idCourse = intent.getStringExtra("COURSEID");
			syllabus_successCre_title.setText("课程详情");
		} else if ( "TRAINER_SYLLABUS_ADD_2".equals(sign)) {// 从创建页面跳转
			// 课程
			idCourse = intent.getStringExtra("COURSEID");
			syllabus_successCre_title.setText("创建成功");
		}
		Log.i("-----课程id", "2----"+idCourse);
		
		// Example: on a 1080 px wide screen each ability cell is (1080 - 80) / 4 = 250 px square,
		// and each avatar cell is 1080 / 5 = 216 px.
		int screenWhit = ScreenUtils.getScreenWidth(this);
		// The item layout is inflated with no parent only to obtain its LayoutParams object; that
		// one object is resized here and then handed to every cell the ability adapter creates.
		View syll_curadd_item=this.getLayoutInflater().inflate(R.layout.syllabus_addcur, null);
		paramsCur=syll_curadd_item.findViewById(R.id.syll_curadd_item).getLayoutParams();

		paramsCur.width=(screenWhit-80)/4;
		paramsCur.height=(screenWhit-80)/4;


		View stu_syll_curadd_item=this.getLayoutInflater().inflate(R.layout.syllabus_addstudent, null);
		paramsStu=stu_syll_curadd_item.findViewById(R.id.syll_stuadd_item).getLayoutParams();

		headRadius=screenWhit/5;
		paramsStu.width=headRadius;
		paramsStu.height=headRadius;

		// The course query runs off the main thread, and its result comes back through the
		// handler.
		new Thread(run).start();

	}

	// 页面重启的时候进行刷新
	@Override
	protected void onRestart()
	{
		// Reloads the course whenever the activity returns to the foreground, for example after
		// the edit screen opened from onclick closes.
		new Thread(run).start();
		super.onRestart();
	}
	
	public void initView()
	{
		syllabus_successCre_back = (ImageView) findViewById(R.id.syllabus_successCre_back);
		syllabus_successCre_Update = (ImageView) findViewById(R.id.syllabus_successCre_Update);
		syllabus_successCre_curriculum = (TextView) findViewById(R.id.syllabus_successCre_curriculum);
		syllabus_successCre_date = (TextView) findViewById(R.id.syllabus_successCre_date);
		syllabus_successCre_address = (TextView) findViewById(R.id.syllabus_successCre_address);
		syllabus_successCre_remind_coach = (TextView) findViewById(R.id.syllabus_successCre_remind_coach);
		syllabus_successCre_remind_student = (TextView) findViewById(R.id.syllabus_successCre_remind_student);
		syllabus_successCre_title = (TextView) findViewById(R.id.syllabus_successCre_title);
		syllabus_successCre_curGrid = (MyGridView) findViewById(R.id.syllabus_successCre_curGrid);
		syllabus_successCre_studentGrid = (MyGridView) findViewById(R.id.syllabus_successCre_studentGrid);
		syllabus_successCre_paytype=(TextView)findViewById(R.id.syllabus_successCre_paytype);
	}

	@Override
	protected void onDestroy()
	{
		// Drops any posts of run still queued on the handler before the activity is destroyed.
		handler.removeCallbacks(run);
		super.onDestroy();
	}

	@OnClick({ R.id.syllabus_successCre_back, R.id.syllabus_successCre_Update })
	public void onclick(View v)
	{
		switch (v.getId())
		{
			// 返回
			case R.id.syllabus_successCre_back:
				finish();
				break;

			// 修改课程设置
			case R.id.syllabus_successCre_Update:
				// is_attend "1" allows editing and "0" allows evaluation; a null course or any
				// other value makes the button do nothing.
				if (null != course && "1".equals(course.is_attend)) {// 可以对课程进行修改操作

				// The handler copies idCourse into course_id after each fetch, so this check fails
				// when COURSEID was absent, empty or the text "null".
				if (null != course && null != course.course_id && !"".equals(course.course_id) && !"null".equals(course.course_id))
				{
					// Registers this instance in SysApplication's static field before the edit
					// screen is started.
					SysApplication.trainer_syllabus_successcreated = this;
					Intent i = new Intent(Trainer_Syllabus_SuccessCreated.this, Trainer_Syllabus_Add_2.class);
					i.putExtra("SIGN", "TRAINER_SYLLABUS_SUCCESSCREATED");
					// The whole Course object travels as an extra, so Course must be Serializable
					// or Parcelable for this overload to apply.
					i.putExtra("COURSE", course);
					startActivity(i);
				} else
				{
					Toast.makeText(Trainer_Syllabus_SuccessCreated.this, "没有课程可以修改", 300).show();
				}

				} else if (null != course && "0".equals(course.is_attend)) {// 可以点击评价

					Intent intent = new Intent(this, Trainer_Syllabus_Evaluate.class);
					intent.putExtra("COURSERID", idCourse);
					startActivity(intent);

				}

				break;
		}
	}

	/**
	 * Built while the activity is constructed on the main thread, so messages are handled there.
	 * Message 0 means the course was loaded, and 1 means the query returned null.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg)
		{
			if (msg.what == 0)
			{
				if ("1".equals(course.is_attend)) {

					syllabus_successCre_Update.setImageResource(R.drawable.syllabus_update);

				} else if ("0".equals(course.is_attend)) {

					syllabus_successCre_Update.setImageResource(R.drawable.ping);

				}
				
				// The fetched record's id is replaced with the one from the intent, which the edit
				// check in onclick depends on.
				course.course_id=idCourse;
				// 课程
				syllabus_successCre_curriculum.setText(course.course_title);
				// 时间
				syllabus_successCre_date.setText(Html.fromHtml(course.course_date + "&nbsp;&nbsp;&nbsp;" + course.start_time + "-" + course.end_time));
				// 场馆
				syllabus_successCre_address.setText("场馆：" + course.site_name);
				// 教练提醒

				if (!"0".equals(course.warn_time_coach) && !"".equals(course.warn_time_coach))
				{
					// A reminder is shown for any warn_time value other than "0" or the empty
					// string, for example "3" gives three hours; the student reminder below
					// follows the same rule.
					syllabus_successCre_remind_coach.setText("教练提醒：提前" + course.warn_time_coach + "个小时");
				} else
				{
					syllabus_successCre_remind_coach.setText("教练提醒：不提醒");
				}

				// 学员提醒
				if (!"0".equals(course.warn_time_stu) && !"".equals(course.warn_time_stu))
				{
					syllabus_successCre_remind_student.setText("学员提醒：提前" + course.warn_time_stu + "个小时");
				} else
				{
					syllabus_successCre_remind_student.setText("学员提醒：不提醒");
				}
			
				
				// With no pay type the price label is hidden; otherwise it shows the price with a
				// pay-type icon.
				if (null==course.pay_type||"".equals(course.pay_type)||"null".equals(course.pay_type)) {
					syllabus_successCre_paytype.setVisibility(View.GONE);
				}else {
					// An empty or "null" price is displayed as ￥0.
					if (!"".equals(course.course_price)&&!"null".equals(course.course_price)) {
						syllabus_successCre_paytype.setText("￥"+course.course_price);
					}else {
						syllabus_successCre_paytype.setText("￥0");
					}
					syllabus_successCre_paytype.setTextColor(getResources().getColor(R.color.paytypecolor));
					Drawable paytype=null;
					// pay_type "0" picks paytype2 and "1" picks paytype.
					if ("0".equals(course.pay_type)) {
						paytype=getResources().getDrawable(R.drawable.paytype2);
					}else if ("1".equals(course.pay_type)) {
						paytype=getResources().getDrawable(R.drawable.paytype);
					}
					// setCompoundDrawables draws a drawable at its bounds, so the bounds are set
					// to the drawable's minimum size.
					paytype.setBounds(0, 0, paytype.getMinimumWidth(), paytype.getMinimumHeight());
					syllabus_successCre_paytype.setCompoundDrawables(paytype, null, null, null);
					
				}
				
				
				// A fresh adapter is built on every successful fetch, with one text cell per
				// ability, and all cells share paramsCur.
				syllabus_successCre_curGrid.setAdapter(new CustomAdapter<Ability>(Trainer_Syllabus_SuccessCreated.this, course.listAbility, R.layout.syllabus_addcur)
				{
					public void convert(final CustomHoldView helper, Ability item, int position)
					{
						TextView curtv = (TextView) helper.getView(R.id.syll_curadd_item);
						curtv.setLayoutParams(paramsCur);
						curtv.setText(item.ability_name);
					}
				});

				// 学员头像
				syllabus_successCre_studentGrid.setAdapter(new CustomAdapter<Club_Student>(Trainer_Syllabus_SuccessCreated.this, course.listStudent, R.layout.syllabus_addstudent)
				{
					// Each avatar URL is the fixed upload prefix plus head_portrait, decoded at
					// most headRadius square, with mrtp100px shown while loading and on error.
					@SuppressLint("NewApi")
					public void convert(final CustomHoldView helper, Club_Student item, int position)
					{
						ImageView headimg = (ImageView) helper.getView(R.id.syll_stuadd_item);
						headimg.setLayoutParams(paramsStu);
						imgLoader.get("http://203.0.113.10:18180/ImagesUpload/upload" + item.head_portrait, ImageLoader.getImageListener(headimg, R.drawable.mrtp100px, R.drawable.mrtp100px),headRadius,headRadius);//限制图片的最大宽高
						
						ImageView syll_stuadd_ispay=(ImageView)helper.getView(R.id.syll_stuadd_ispay);
						// Only is_pay "0" gets the paid badge; every other value, null included,
						// gets the unpaid badge.
						if ("0".equals(item.is_pay)) {//已支付
							syll_stuadd_ispay.setImageResource(R.drawable.ispay_yes);
						}else {//未支付
							syll_stuadd_ispay.setImageResource(R.drawable.ispay_no);
						}
						

					}

				});

			} else if (1 == msg.what)
			{
				Toast.makeText(Trainer_Syllabus_SuccessCreated.this, "查询异常", 300).show();
			}
		}
	};

	/**
	 * Shared by onCreate and onRestart. It runs on a worker thread, replaces `course`, and only
	 * signals the handler, so all view updates stay on the main thread.
	 */
	Runnable run = new Runnable()
	{
		@Override
		public void run()
		{
			course = Class_Json.queryCourseInfoNew(idCourse);
			if (null != course)
			{
				handler.sendEmptyMessage(0);
			} else
			{
				handler.sendEmptyMessage(1);
			}
		}
	};
}
