/*
 * Builds and edits one course entry for a coach. The screen gets date, time and a type extra: "0"
 * loads an existing course by its id, and "1" creates a new one. Popups and child screens fill the
 * fields, the students and the course items, and onActivityResult turns the returned lists into
 * the avatar row and the item list. On save, addcontent_student copies students and items into
 * JSON lists, the text fields are checked, and a worker thread calls Class_Json to insert or
 * update. Each server call runs off the main thread and posts its result to handler, whose message
 * codes reuse the request constants; a "succeed" reply closes the screen.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.Course_Detail;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.MyListView;
import com.example.wangqiuhui.ui.Pop_Syllabus;
import com.example.wangqiuhui.ui.Pop_Syllabus_Date;
import com.example.wangqiuhui.ui.Pop_Syllabus_Remind;
import com.example.wangqiuhui.ui.Pop_Syllabus_Time;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to clicks on all its own views, so onClick dispatches by view id.
 */
public class Trainer_Syllabus_Add extends Activity implements OnClickListener {// 添加编辑功能

	/**
	 * 添加学员
	 */
	private static final int STUDENT_ADD = 1;
	/**
	 * Doubles as the request code for the skill picker and as the message code posted once course
	 * details have loaded, since CourseInfo sends 2.
	 */
	private static final int SKILL_CHOOSE = 2;
	/**
	 * Message code for the update reply; only handler reads it.
	 */
	private static final int STUDENT_AMEND = 3;
	/**
	 * Message code for the delete reply posted from the course popup.
	 */
	private static final int STUDENT_DELECT = 4;
	
	/**
	 * Students as returned by the student picker; used only to rebuild list_student2.
	 */
	private List<Train> list_student = new ArrayList<Train>();
	/**
	 * Students shown in the avatar row and sent on save; replaced either by the picker result or
	 * by the loaded course's list.
	 */
	private List<Club_Student> list_student2 = new ArrayList<Club_Student>();
	/**
	 * Skill groups last chosen or loaded; handed back to the skill picker when it is opened again.
	 */
	private List<Syllabus_Kill> syllabus_kills = new ArrayList<Syllabus_Kill>();
	/**
	 * Reminder labels; the first three entries map to 30, 60 and 90 minutes in Warn_time_coach,
	 * and the array fills both reminder popups.
	 */
	private String[] repeat;
	/**
	 * Repeat labels; index 0 is read as no repeat and index 1 as repeat by Is_repeat.
	 */
	private String[] repeatnum;
	/**
	 * Practice-length labels offered from each course item row.
	 */
	private String[] practicetime;
	/**
	 * Payment labels offered for the price status field.
	 */
	private String[] pay;

	private TextView mtrain_addsyllabus_date = null;// 日期
	private TextView mtrain_addsyllabus_time = null;// 时间
	private TextView mtrain_addsyllabus_repeat = null;// 重复

	private TextView mtrain_addsyllabus_endrepeat = null;// 结束重复
	private TextView mtrain_addsyllabus_trainerremind = null;// 教练提醒
	private TextView mtrain_addsyllabus_studentremind = null;// 学员提醒
	private TextView mtrain_addsyllabus_tvprice = null;// 收费
	private TextView mtrain_addsyllabus_content = null;// 内容
	private TextView train_addsyllabus_lineartitle = null;
	private EditText mtrain_addsyllabus_title = null;// 课程标题

	private EditText mtrain_addsyllabus_address = null;// 地址
	private EditText mtrain_addsyllabus_edprice = null;// 价格
	private ImageView add_content = null;// 添加课程项
	private ImageView mtrain_addsyllabus_ok = null;// 课程操作弹出框
	private LinearLayout mtrain_syllabus_add = null;// 添加学员头像

	private MyListView mtrain_addsyllabus_addcontent = null;// 课程内容列表
	private Pop_Syllabus_Remind popupWindows = null;// 提醒弹出框
	private Pop_Syllabus_Time pop_syllabus_time = null;// 时间弹出框
	private Pop_Syllabus_Date pop_syllabus_date = null;// 日期弹出框
	private Pop_Syllabus pop_syllabus = null;// 课程弹出框
	/**
	 * Course items flattened from every skill group; the source of the adapter rows and of
	 * content_list.
	 */
	private List<Ability> list_item = null;
	private Course_Detail course_detail = null;// 课程详细信息对象
	private String course_id = null;// 课程ID
	private Trainer_Syllabus_Adapter syllabus_adapter = null;
	private Button mtrain_addsyllabus_btok = null;

	// 服务器参数
	private RequestQueue mQueue;
	private com.android.volley.toolbox.ImageLoader mImageLoader;
	/**
	 * Student id/name JSON rows, rebuilt by addcontent_student on the main thread just before the
	 * save thread reads them.
	 */
	private List<JSONObject> stu_list = new ArrayList<JSONObject>();
	/**
	 * Course item id/name JSON rows, rebuilt the same way as stu_list.
	 */
	private List<JSONObject> content_list = new ArrayList<JSONObject>();
	/**
	 * "0" means editing an existing course and "1" adding one; with any other value the save
	 * button does nothing after validation.
	 */
	private String type = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_syllabus_add);
		// The Volley queue and BitmapCache-backed image loader are used only to fetch student
		// avatars in addstudent.
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new com.android.volley.toolbox.ImageLoader(mQueue,
				new BitmapCache());
		SysApplication.getInstance().addActivity(this);

		repeat = this.getResources().getStringArray(R.array.repeat);
		repeatnum = this.getResources().getStringArray(R.array.repeatnum);
		practicetime = this.getResources().getStringArray(R.array.practicetime);
		pay = this.getResources().getStringArray(R.array.pay);
		// initView must run before the intent values are written into the text views.
		initView();
		String time = getIntent().getStringExtra("time");
		String date = getIntent().getStringExtra("date");
		type = getIntent().getStringExtra("type");
		mtrain_addsyllabus_date.setText(date);
		mtrain_addsyllabus_time.setText(time);
		// The type extra must be present, since equals is called on it directly. In edit mode the
		// course details are fetched, and when they arrive they overwrite the date and time set
		// just above.
		if (type.equals("0")) {// 修改
			course_id = getIntent().getStringExtra("Ability_Id");
			CourseInfo(course_id);
		}
	}

	// 初始化页面
	private void initView() {

		mtrain_addsyllabus_btok = (Button) findViewById(R.id.train_addsyllabus_btok);
		mtrain_addsyllabus_ok = (ImageView) findViewById(R.id.train_addsyllabus_ok);
		train_addsyllabus_lineartitle = (TextView) findViewById(R.id.train_addsyllabus_lineartitle);
		mtrain_addsyllabus_date = (TextView) findViewById(R.id.train_addsyllabus_date);
		mtrain_addsyllabus_time = (TextView) findViewById(R.id.train_addsyllabus_time);
		mtrain_addsyllabus_repeat = (TextView) findViewById(R.id.train_addsyllabus_repeat);
		mtrain_addsyllabus_endrepeat = (TextView) findViewById(R.id.train_addsyllabus_endrepeat);
		mtrain_addsyllabus_trainerremind = (TextView) findViewById(R.id.train_addsyllabus_trainerremind);
		mtrain_addsyllabus_studentremind = (TextView) findViewById(R.id.train_addsyllabus_studentremind);
		mtrain_addsyllabus_content = (TextView) findViewById(R.id.train_addsyllabus_content);
		mtrain_addsyllabus_address = (EditText) findViewById(R.id.train_addsyllabus_address);
		mtrain_addsyllabus_tvprice = (TextView) findViewById(R.id.train_addsyllabus_tvprice);
		mtrain_addsyllabus_title = (EditText) findViewById(R.id.train_addsyllabus_title);

		mtrain_addsyllabus_edprice = (EditText) findViewById(R.id.train_addsyllabus_edprice);
		mtrain_addsyllabus_addcontent = (MyListView) findViewById(R.id.train_addsyllabus_addcontent);
		mtrain_syllabus_add = (LinearLayout) findViewById(R.id.train_syllabus_add);
		add_content = (ImageView) findViewById(R.id.add_content);

		mtrain_addsyllabus_repeat.setOnClickListener(this);
		mtrain_addsyllabus_time.setOnClickListener(this);
		mtrain_addsyllabus_date.setOnClickListener(this);
		mtrain_addsyllabus_endrepeat.setOnClickListener(this);
		mtrain_addsyllabus_trainerremind.setOnClickListener(this);
		mtrain_addsyllabus_studentremind.setOnClickListener(this);
		mtrain_syllabus_add.setOnClickListener(this);
		add_content.setOnClickListener(this);
		mtrain_addsyllabus_ok.setOnClickListener(this);
		mtrain_addsyllabus_tvprice.setOnClickListener(this);
		mtrain_addsyllabus_address.setOnClickListener(this);
		mtrain_addsyllabus_btok.setOnClickListener(this);

	}

	// 点击事件
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		// Each popup gets the TextView it fills and the label array to offer; from this screen no
		// row index or Ability is passed.
		case R.id.train_addsyllabus_tvprice:
			Showpopup(mtrain_addsyllabus_tvprice, pay, 0, null, false);
			break;

		case R.id.train_addsyllabus_date:
			Showpopup_date(mtrain_addsyllabus_date);
			break;
		case R.id.train_addsyllabus_time:
			Showpopup_time(mtrain_addsyllabus_time);
			break;
		case R.id.train_addsyllabus_ok:
			Showpopup_Syllabus();// 点击确定弹出框
			break;
		case R.id.train_addsyllabus_repeat:
			// Only the repeat popup passes true as the last flag.
			Showpopup(mtrain_addsyllabus_repeat, repeatnum, 0, null, true);
			break;

		case R.id.train_addsyllabus_endrepeat:
			Showpopup_date(mtrain_addsyllabus_endrepeat);
			break;

		case R.id.train_addsyllabus_trainerremind:
			Showpopup(mtrain_addsyllabus_trainerremind, repeat, 0, null, false);
			break;
		case R.id.train_addsyllabus_studentremind:
			Showpopup(mtrain_addsyllabus_studentremind, repeat, 0, null, false);
			break;

		case R.id.train_syllabus_add:
			// Opens the student picker with the students shown now; its result returns to
			// onActivityResult under STUDENT_ADD.
			Intent intent = new Intent(this, Trainer_Syllabus_Student.class);
			intent.putExtra("type", true);
			intent.putExtra("/sdcard/myImage/", (Serializable) list_student2);
			startActivityForResult(intent, STUDENT_ADD);
			break;

		case R.id.train_addsyllabus_btok:
			// Runs first, on the main thread, so stu_list and content_list are ready before the
			// worker thread reads them; it runs even when validation then fails.
			addcontent_student();
			// Checks title, then date, then time; the first empty one shows its alert and nothing
			// is sent.
			if (!TextUtils.isEmpty(mtrain_addsyllabus_title.getText())) {
				if (!TextUtils.isEmpty(mtrain_addsyllabus_date.getText())) {
					if (!TextUtils.isEmpty(mtrain_addsyllabus_time.getText())) {
						// The network call runs on a worker thread, and its result reaches the UI
						// only through handler.
						new Thread(new Runnable() {

							@Override
							public void run() {
								try {
									Log.i("train_addsyllabus_btok", "修改");
									if (type.equals("0")) {// 修改
										// The time text is split on "-" into start and end, e.g.
										// "09:00-10:30" gives "09:00" and "10:30". Without a dash,
										// index 1 throws, the exception is only printed and no
										// message is posted. Reminder labels become clock times
										// via Warn_time_coach, and the repeat label becomes "0" or
										// "1".
										String result = Class_Json
												.UpdateCourseInfo(
														course_id,
														SPFUtil
																.getUser_id(Trainer_Syllabus_Add.this),
														mtrain_addsyllabus_title
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_time
																.getText()
																.toString()
																.trim()
																.split("-")[0],
														mtrain_addsyllabus_time
																.getText()
																.toString()
																.trim()
																.split("-")[1],
														mtrain_addsyllabus_edprice
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_tvprice
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_address
																.getText()
																.toString()
																.trim(),
														Warn_time_coach(mtrain_addsyllabus_trainerremind
																.getText()
																.toString()
																.trim()),
														Is_repeat(mtrain_addsyllabus_repeat
																.getText()
																.toString()
																.trim()),
														Warn_time_coach(mtrain_addsyllabus_studentremind
																.getText()
																.toString()
																.trim()),
														mtrain_addsyllabus_endrepeat
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_date
																.getText()
																.toString()
																.trim(),
														content_list, stu_list);
										// Posts the server reply under STUDENT_AMEND; handler
										// closes the screen on "succeed".
										handler.sendMessage(handler
												.obtainMessage(STUDENT_AMEND,
														result));
									} else if (type.equals("1")) {
										// Sends the same fields as the update call, without the
										// course id, and the reply is posted under STUDENT_ADD.
										String result = Class_Json
												.InsertCourseInfo(
														SPFUtil
																.getUser_id(Trainer_Syllabus_Add.this),
														mtrain_addsyllabus_title
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_time
																.getText()
																.toString()
																.trim()
																.split("-")[0],
														mtrain_addsyllabus_time
																.getText()
																.toString()
																.trim()
																.split("-")[1],
														mtrain_addsyllabus_edprice
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_tvprice
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_address
																.getText()
																.toString()
																.trim(),
														Warn_time_coach(mtrain_addsyllabus_trainerremind
																.getText()
																.toString()
																.trim()),
														Is_repeat(mtrain_addsyllabus_repeat
																.getText()
																.toString()
																.trim()),
														Warn_time_coach(mtrain_addsyllabus_studentremind
																.getText()
																.toString()
																.trim()),
														mtrain_addsyllabus_endrepeat
																.getText()
																.toString()
																.trim(),
														mtrain_addsyllabus_date
																.getText()
																.toString()
																.trim(),
														stu_list, content_list);
										handler.sendMessage(handler
												.obtainMessage(STUDENT_ADD,
														result));
									}
								} catch (ParseException e) {
									e.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}).start();
					} else {
						ScreenUtils.createAlertDialog(this, "请添加时间");
					}
				} else {
					ScreenUtils.createAlertDialog(this, "请添加日期");
				}
			} else {
				ScreenUtils.createAlertDialog(this, "请添加标题");
			}
			break;
		case R.id.add_content:
			// Opens the skill picker with the current groups; the result returns under
			// SKILL_CHOOSE.
			Intent s = new Intent(this, Trainer_Syllabus_Skill.class);
			s.putExtra("Syllabus_Skill", (Serializable) syllabus_kills);
			startActivityForResult(s, SKILL_CHOOSE);
			break;
		}
	}

	/**
	 * 是否重复
	 */
	private String Is_repeat(String is_repeat) throws ParseException {
		// Returns "0" for repeatnum[0], "1" for repeatnum[1], and null for any other text, an
		// empty field included.
		String num = null;

		if (is_repeat.equals(repeatnum[0])) {// 不重复
			num = "0";
		} else if (is_repeat.equals(repeatnum[1])) {// 重复
			num = "1";
		}
		return num;

	}

	/**
	 * 按提醒选项计算相对当前时间提前的提醒时间
	 */
	private String Warn_time_coach(String mwarn_time_coach) {
		// Empty input yields an empty string rather than a time.
		String s = "";
		if (!TextUtils.isEmpty(mwarn_time_coach)) {
			// Formatting now as "HH:mm" and parsing it back leaves only the time of day. The
			// chosen offset is then subtracted: 1800000 ms is 30 minutes, 3600000 is 60 and
			// 5400000 is 90. At 14:20 with repeat[1] the result is "13:20", and at 00:10 with
			// repeat[0] it wraps to "23:40". Text matching none of the three returns the current
			// time.
			SimpleDateFormat d = new SimpleDateFormat("HH:mm");// 获取当前时间
			String nowtime = d.format(new Date());
			Date date = null;
			try {
				date = d.parse(nowtime);
				if (mwarn_time_coach.equals(repeat[0])) {
					date.setTime(date.getTime() - 1800000);
				} else if (mwarn_time_coach.equals(repeat[1])) {
					date.setTime(date.getTime() - 3600000);
				} else if (mwarn_time_coach.equals(repeat[2])) {
					date.setTime(date.getTime() - 5400000);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			s = d.format(date);
		}
		return s;
	}

	// 显示pop，提醒弹出框
	public void Showpopup(TextView textView, String[] re, int a,
			Ability imageItem, boolean s) {
		// Builds a new popup on every call, passing two anchor views, the TextView to fill, the
		// labels, the row index, the item and the flag.
		popupWindows = new Pop_Syllabus_Remind(Trainer_Syllabus_Add.this,
				findViewById(R.id.train_addsyllabus_relative),
				findViewById(R.id.trainer_syllabu), textView, re, a, imageItem,
				s);
	}

	// 显示pop，时间弹出框
	public void Showpopup_time(TextView textView) {
		pop_syllabus_time = new Pop_Syllabus_Time(Trainer_Syllabus_Add.this,
				findViewById(R.id.train_addsyllabus_relative),
				findViewById(R.id.trainer_syllabu), textView, null);
	}

	public void Showpopup_date(TextView textView) {

	}

	// 显示pop，课程内容，添加，删除
	public void Showpopup_Syllabus() {
		ScreenUtils.Hideimport(Trainer_Syllabus_Add.this);
		View.OnClickListener clickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.pop_syllabus_delete:
					// Delete acts only in edit mode, where a course id exists; in add mode the
					// click does nothing.
					if (type.equals("0")) {
						new Thread(new Runnable() {

							@Override
							public void run() {
								String result = Class_Json.DeleteCourseInfo(
										course_id,
										SPFUtil.getUser_id(Trainer_Syllabus_Add.this));
								handler.sendMessage(handler.obtainMessage(
										STUDENT_DELECT, result));
							}
						}).start();
					}
					break;

				default:
					break;
				}
			}
		};
		// The popup is placed using the measured height of the header layout.
		int top_height = ScreenUtils.getHeight(findViewById(R.id.train_addsyllabus_relative));
		pop_syllabus = new Pop_Syllabus(Trainer_Syllabus_Add.this,
				findViewById(R.id.trainer_syllabu), top_height,clickListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than OK leaves the current selection as it was.
		if (resultCode == RESULT_OK) {
			if (requestCode == STUDENT_ADD) {
				list_student = (List<Train>) data.getSerializableExtra("STUDENT");
				Log.i("amisn", list_student.toString());
				// The avatar row shows the students just picked.
				list_student2 = new ArrayList<Club_Student>();
				// Each Train becomes a Club_Student with name, id, avatar path, true and null,
				// kept in the same order.
				for (Train train : list_student) {
					list_student2.add(new Club_Student(train.train_name, train.getTrain_id(), train.train_path, true, null));
				}
				addstudent(list_student2);
			} else if (requestCode == SKILL_CHOOSE) {
				// The returned groups replace the previous ones and are flattened by addlist.
				syllabus_kills = (List<Syllabus_Kill>) data.getSerializableExtra("KEY_SKILL");
				addlist(syllabus_kills);
			}
		}
	}

	/**
	 * 添加课程内容
	 * 
	 * @param list
	 */
	public void addlist(List<Syllabus_Kill> list) {
		// list_item is reset before the null check. A null or empty list therefore clears the
		// items sent on save, while the list view and its visibility stay as they were.
		list_item = new ArrayList<Ability>();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				List<Ability> s = list.get(i).items;
				for (int j = 0; j < s.size(); j++) {
					Ability imageItem = s.get(j);
					list_item.add(imageItem);
				}
			}
			// When items exist, the list is shown and the placeholder title and content label are
			// hidden; if the groups hold no items, the reverse happens.
			if (list_item != null && list_item.size() > 0) {
				syllabus_adapter = new Trainer_Syllabus_Adapter(this, list_item);
				mtrain_addsyllabus_addcontent.setAdapter(syllabus_adapter);
				findViewById(R.id.view2).setVisibility(View.VISIBLE);
				train_addsyllabus_lineartitle.setVisibility(View.INVISIBLE);
				mtrain_addsyllabus_content.setVisibility(View.INVISIBLE);
			} else {
				findViewById(R.id.view2).setVisibility(View.GONE);
				train_addsyllabus_lineartitle.setVisibility(View.VISIBLE);
				mtrain_addsyllabus_content.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * 添加学员头像
	 * 
	 * @param list
	 */
	public void addstudent(List<Club_Student> list) {
		// Clears earlier avatars so the row shows exactly the given list.
		mtrain_syllabus_add.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			// Each avatar is a square of the row height minus padding, with half the padding as
			// left and right margins. If dip2px returns 20 and the row is 120px high, the squares
			// are 100px with 10px margins.
			int padding = DensityUtil.dip2px(this, 10);
			int hei = mtrain_syllabus_add.getHeight() - padding;
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					hei, hei);
			imageView.setLayoutParams(layoutParams);
			imageView.setBackgroundColor(getResources().getColor(
					R.color.default_img));
			layoutParams.setMargins(padding / 2, 0, padding / 2, 0);
			// 从服务器获取学员头像

			String path = "http://203.0.113.10:18180/ImagesUpload/upload" + list.get(i).head_portrait;
			// The same placeholder drawable is shown while loading and on error.
			ImageLoader.ImageListener plistener = ImageLoader.getImageListener(imageView,
					R.drawable.mrtp100px, R.drawable.mrtp100px);

			mImageLoader.get(path, plistener);
			mtrain_syllabus_add.addView(imageView);
		}
	}

	/**
	 * Fills the form from a loaded course; for each field, the server text "null" is shown as
	 * empty.
	 */
	@SuppressLint("ResourceAsColor")
	public void CourseShow(Course_Detail course_detail) {
		// 课程标题
		if (course_detail.getCourse_title().equals("null")) {
			mtrain_addsyllabus_title.setText("");
		} else {
			mtrain_addsyllabus_title.setText(course_detail.getCourse_title());
		}
		// 课程内容
		syllabus_kills = course_detail.getSyllabus_Kill();
		if (syllabus_kills != null) {
			addlist(syllabus_kills);
		}
		// 学员
		addstudent(course_detail.getStu_list());
		// 日期
		if (course_detail.getStart_date().equals("null")) {
			mtrain_addsyllabus_date.setText("");
		} else {
			mtrain_addsyllabus_date.setText(course_detail.getStart_date()
					.toString());
		}
		// 时间
		if (course_detail.getEnd_time().equals("null") && course_detail.getStart_time().equals(
				"null")) {
			mtrain_addsyllabus_time.setText("");
		} else {
			mtrain_addsyllabus_time.setText(course_detail.getStart_time() + "-"
					+ course_detail.getEnd_time());
		}
		// 结束重复
		if (course_detail.getEnd_date().equals("null")) {
			mtrain_addsyllabus_endrepeat.setText("");
		} else {
			mtrain_addsyllabus_endrepeat.setText(course_detail.getEnd_date());
		}

		// 地址
		if (course_detail.getSite_name().equals("null")) {
			mtrain_addsyllabus_address.setText("");
		} else {
			mtrain_addsyllabus_address.setText(course_detail.getSite_name());
		}
		// 价格
		if (course_detail.getCourse_price().equals("null")) {
			mtrain_addsyllabus_edprice.setText("");
		} else {
			mtrain_addsyllabus_edprice.setText(course_detail.getCourse_price());
		}
		// Picks one of two colours by comparing the paid status with the 已付 label, then sets the
		// text.
		if (course_detail.getIs_paid().equals("null")) {
			mtrain_addsyllabus_tvprice.setText("");
		} else {
			if ("已付".equals(course_detail.getIs_paid())) {
				mtrain_addsyllabus_tvprice.setTextColor(R.color.train_bg);
			} else {
				mtrain_addsyllabus_tvprice.setTextColor(R.color.train_red);
			}
			mtrain_addsyllabus_tvprice.setText(course_detail.getIs_paid());
		}

	}

	/**
	 * 学员课程信息详情
	 */
	public void CourseInfo(final String id) {
		// Queries on a worker thread, stores the result in course_detail, then posts message 2,
		// which handler reads as SKILL_CHOOSE.
		new Thread(new Runnable() {

			@Override
			public void run() {
				course_detail = Class_Json.QueryCourseInfo(id);
				handler.sendEmptyMessage(2);

			}
		}).start();

	}

	/**
	 * Converts the selected students and course items into JSON objects of id and name for the
	 * request. stu_list and content_list, which are fields, are cleared first and then refilled.
	 * A row whose getter throws is skipped and the rest are still added.
	 */
	public void addcontent_student() {
		stu_list.clear();
		content_list.clear();
		// list_student2 holds the students shown: the course's own, or those picked since.
		if (list_student2 != null && list_student2.size() > 0) {
			Log.i("sfds", list_student2.toString());
			for (int i = 0; i < list_student2.size(); i++) {
				try {
					JSONObject map1 = new JSONObject();
					map1.put("student_name", list_student2.get(i).student_name
							.toString());
					map1.put("student_id", list_student2.get(i).student_id
							.toString());
					stu_list.add(map1);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		if (list_item != null && list_item.size() > 0) {
			for (int i = 0; i < list_item.size(); i++) {
				JSONObject map2 = new JSONObject();
				try {
					map2.put("ability_id", list_item.get(i).ability_id
							.toString());
					map2.put("ability_name", list_item.get(i).ability_name
							.toString());
					content_list.add(map2);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Runs on the main thread. When no connection is detected at delivery time, the message is
	 * dropped and the network settings prompt is shown instead.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Add.this)) {
				// 服务器返回
				switch (msg.what) {
				// Once course details have loaded, the form is filled and the student and skill
				// selections come from the course, so saving without changes sends them again. A
				// null detail means the query returned nothing.
				case SKILL_CHOOSE:
					if (course_detail != null) {
						CourseShow(course_detail);
						list_student2 = course_detail.getStu_list();
						syllabus_kills = course_detail.getSyllabus_Kill();
					} else {
						ScreenUtils.createAlertDialog(Trainer_Syllabus_Add.this,
								"网络异常");
					}

					break;
				// Insert reply: "succeed" closes the screen, other text is turned into an alert
				// through Error_Desc, and null is reported as a network error.
				case STUDENT_ADD:
					if (msg.obj != null) {
						if (msg.obj.toString().equals("succeed")) {
							finish();
						} else {
							ScreenUtils.createAlertDialog(
									Trainer_Syllabus_Add.this,
									ScreenUtils.Error_Desc(msg.obj.toString()));
						}
					} else {
						ScreenUtils.createAlertDialog(Trainer_Syllabus_Add.this,
								"网络异常");
					}
					break;

				case STUDENT_AMEND:// 修改成功
					// Handled the same way as the insert reply.
					if (msg.obj != null) {
						if (msg.obj.toString().equals("succeed")) {
							finish();
						} else {
							ScreenUtils.createAlertDialog(
									Trainer_Syllabus_Add.this,
									ScreenUtils.Error_Desc(msg.obj.toString()));
						}
					} else {
						ScreenUtils.createAlertDialog(Trainer_Syllabus_Add.this,
								"网络异常");
					}
					break;

				case STUDENT_DELECT:// 删除
					// Handled the same way; a successful delete closes the screen with no further
					// notice.
					if (msg.obj != null) {
						if (msg.obj.toString().equals("succeed")) {
							finish();
						} else {
							ScreenUtils.createAlertDialog(
									Trainer_Syllabus_Add.this,
									ScreenUtils.Error_Desc(msg.obj.toString()));
						}
					} else {
						ScreenUtils.createAlertDialog(Trainer_Syllabus_Add.this,
								"网络异常");
					}
					break;
				}

			} else {
				ScreenUtils.ConfigureNetwork(Trainer_Syllabus_Add.this);
			}
		}

	};

	/********************************************* 内部类 *************************************************************************/
	/**
	 * 课程内容
	 */
	class Trainer_Syllabus_Adapter extends BaseAdapter {
		/**
		 * Rows are Ability items; tapping a row's time opens the practice-length popup for that
		 * row.
		 */
		private Activity mcontext = null;
		private List<Ability> imageItems = null;
		private LayoutInflater inflater;

		public Trainer_Syllabus_Adapter(Activity context, List<Ability> imageItems) {
			this.mcontext = context;
			this.imageItems = imageItems;
			inflater = (LayoutInflater) mcontext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows.
			return imageItems == null ? 0 : imageItems.size();
		}

		@Override
		public Object getItem(int arg0) {
			// Returns the position itself, not the Ability.
			return arg0;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int arg0, View arg1, ViewGroup arg2) {
			Handler_Content content;
			// A row is inflated only when no recycled view is given, and the holder is kept in the
			// view tag so later calls skip the lookups.
			if (arg1 == null) {
				content = new Handler_Content();
				arg1 = inflater.inflate(R.layout.trainer_addcontent_item, null);
				content.tvcontent = (TextView) arg1
						.findViewById(R.id.train_addsyllabus_content);
				content.tvtime = (TextView) arg1
						.findViewById(R.id.train_addsyllabus_time);
				content.tvtitle = (TextView) arg1
						.findViewById(R.id.train_addsyllabus_title);
				arg1.setTag(content);
			} else {
				content = (Handler_Content) arg1.getTag();
			}
			// Only the first row shows the title; INVISIBLE keeps its space so the rows stay
			// aligned.
			if (arg0 == 0) {
				content.tvtitle.setVisibility(View.VISIBLE);
			} else {
				content.tvtitle.setVisibility(View.INVISIBLE);
			}
			content.tvcontent.setText(imageItems.get(arg0).ability_name);
			// A final copy is needed for the anonymous listener. The listener is set again on
			// every bind, so a recycled view acts on its current position.
			final Handler_Content content2 = content;
			// 点击时间弹出练习时长选择框
			content.tvtime.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg) {
					// Passes the row index and its Ability along with the TextView the chosen
					// label goes into.
					Showpopup(content2.tvtime, practicetime, arg0,
							imageItems.get(arg0), false);
				}
			});
			return arg1;
		}

		/**
		 * Holds the three row views and is stored in each row's tag.
		 */
		class Handler_Content {
			TextView tvtitle;
			TextView tvcontent;
			TextView tvtime;

		}
	}

}
