/*
 * Collects a contact name and phone and, for the team form, a set of picked students, then submits
 * an enrollment for the Carnival passed in the launching Intent. onCreate prefills the contact
 * fields from saved preferences and builds a grid whose last tile opens a student picker. It also
 * uses the enroll form to decide whether the team section shows. The picker's reply in
 * onActivityResult rebuilds the grid and the id list sent to the server. Submitting runs
 * Class_Json.enrollCarnival on a worker thread, which stores the reply in result and posts message
 * 0 so the handler, on the main thread, finishes or reports failure.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CustomAdapter;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarnivalApplayActivity extends Activity implements View.OnClickListener {
	
	private TextView tv_clubname;

	private EditText et_name; 
	private EditText et_phone; 
	private TextView tv_apply; 
	private ImageView iv_back;
	
    private TextView tv_people_num;
	private  MyGridView mygrideview_add_student; //添加学员显示
	private List<Club_Student> list_student = new ArrayList<Club_Student>();
	ViewGroup.LayoutParams paramsStu;
	CustomAdapter<Club_Student> stuGridadater;
	int screenWhit,stuHeadWhit;  //屏幕宽度，学员头像宽度
	/**
	 * Ids sent with the enrollment: the current user's id for a non-team form, or one entry per
	 * grid item after a pick.
	 */
	private List<String>  student_list;  //传到后台 多个student_id

	RequestQueue queue; //请求队列
	ImageLoader imgLoader; //图片加载
	
	private Carnival carnival;
	private RelativeLayout rl_people;
	private static final int STUDENT_ADD = 1;  //增加
	
	/**
	 * Written by the worker thread and read by the handler once message 0 arrives; empty until a
	 * reply comes back.
	 */
	private String result="";
	Handler handler=new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			// Message 0 is posted only after enrollCarnival has returned, so result already holds
			// its reply. A reply of "0" counts as success: it is handed back with code 0 and the
			// screen closes. Any other reply, or no network, re-enables the apply button so the
			// user can retry.
			switch (msg.what) {
			case 0:
				if (ScreenUtils.isNetworkConnected(CarnivalApplayActivity.this)) {
					if ("0".equals(result)) {
						Intent mIntent = new Intent();
						mIntent.putExtra("result",result);
						setResult(0, mIntent);
						finish();
					} else {
						ScreenUtils.createAlertDialog(CarnivalApplayActivity.this, "报名失败");
						tv_apply.setClickable(true);
					}
				} else {
					ScreenUtils.ConfigureNetwork(CarnivalApplayActivity.this);
					tv_apply.setClickable(true);
				}
				break;

			}
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carnival_applay);
		queue = Volley.newRequestQueue(this);//创建请求队列
		imgLoader = new ImageLoader(queue, new BitmapCache());//创建图片加载器
		carnival = (Carnival) getIntent().getSerializableExtra("carnival");
		rl_people = (RelativeLayout) findViewById(R.id.rl_people);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_clubname = (TextView) findViewById(R.id.tv_clubname);
		tv_apply = (TextView) findViewById(R.id.tv_apply);
		tv_apply.setOnClickListener(this);
		
		et_name = (EditText) findViewById(R.id.et_name);
		et_name.setText(SPFUtil.getReal_name(this));
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_phone.setText(SPFUtil.getPhone(this));
		
	    tv_people_num = (TextView) findViewById(R.id.tv_people_num);
		//学员显示
		screenWhit = ScreenUtils.getScreenWidth(this);//获取屏幕宽度
		// Each grid tile is a square one fifth of the screen width; a 1080 px wide screen gives
		// 216 px tiles.
		stuHeadWhit = screenWhit/5;                    //图片宽度
		// The layout is inflated only to borrow its tile's LayoutParams, which are resized here
		// and then shared by every tile in convert.
		View itemView = this.getLayoutInflater().inflate(R.layout.syllabus_addstudent, null);
		View  addstu_bt = itemView.findViewById(R.id.syll_stuadd_item);
		  paramsStu = addstu_bt.getLayoutParams();
				paramsStu.width = stuHeadWhit;
				paramsStu.height = stuHeadWhit;
		
				//添加学员按钮
				Club_Student stu_last = new Club_Student(true);
				list_student.add(stu_last);
				
				mygrideview_add_student = (MyGridView) findViewById(R.id.mygrideview_add_student);
				stuGridadater = new CustomAdapter<Club_Student>(this, list_student, R.layout.syllabus_addstudent) {
					@SuppressLint("NewApi") @Override
					public void convert(CustomHoldView helper, final Club_Student item, int position) {
						
						CircleImageView headimg = (CircleImageView) helper.getView(R.id.syll_stuadd_item);

						headimg.setLayoutParams(paramsStu);
							// The add tile opens CarnivalAddStudent for a result. Real students
							// load their head portrait at tile size, with the default drawable
							// shown while loading and on error, and their tiles are not clickable.
							if (item.is_lastone){
								headimg.setImageResource(R.drawable.addstu);
								headimg.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										// Passes a copy without the trailing add placeholder so
										// the picker receives only real students; the grid
										// keeps its add tile.
										ArrayList<Club_Student> picked = new ArrayList<Club_Student>(list_student.subList(0, list_student.size()-1));
										Intent intent = new Intent(CarnivalApplayActivity.this,CarnivalAddStudent.class);
										intent.putExtra("SIGN", "TRAINER_SYLLABUS_ADD_2");
										intent.putExtra("type", true);
										intent.putExtra("/sdcard/myImage/", (Serializable)picked);
										startActivityForResult(intent, STUDENT_ADD);
									}
								});
							} else{
								
								String url = "http://203.0.113.10:18180/ImagesUpload/upload"+item.head_portrait;
								imgLoader.get(url, ImageLoader.getImageListener(headimg, R.drawable.mrtp100px, R.drawable.mrtp100px),stuHeadWhit,stuHeadWhit);
								headimg.setClickable(false);
							}
						
							stuGridadater.notifyDataSetChanged();
					}
					
				};
				mygrideview_add_student.setAdapter(stuGridadater);
		student_list = new ArrayList<String>();
		// Enroll form "1" is the team form: the people section and grid are shown, and
		// student_list stays empty until a pick. Any other form hides them and enrolls the current
		// user alone.
		if ("1".equals(carnival.getEnroll_form())) {
			rl_people.setVisibility(View.VISIBLE);
			mygrideview_add_student.setVisibility(View.VISIBLE);
		}else {
			rl_people.setVisibility(View.GONE);
			mygrideview_add_student.setVisibility(View.GONE);
			student_list.add(SPFUtil.getUser_id(this));
		}
		// Presets the result so that leaving via back before a successful enrollment still returns
		// code 0 with an empty result.
		Intent mIntent = new Intent();
		mIntent.putExtra("result",result);
		setResult(0, mIntent);

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			 finish();

			break;
		case R.id.tv_apply:
			// Checks run in order and stop at the first failure: name, phone present, phone
			// format, then the team-form id count. After a pick, student_list also holds an entry
			// for the add tile, so two entries mean one picked student.
			if (TextUtils.isEmpty(et_name.getText())) {
				Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
			}else if (TextUtils.isEmpty(et_phone.getText())) {
				Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
			}else if (!ScreenUtils.isMobileNum(et_phone.getText().toString())) {
				Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			}else if ("1".equals(carnival.getEnroll_form())&&student_list.size()<2) {
				Toast.makeText(this, "请添加参赛队员", Toast.LENGTH_SHORT).show();
			} else {
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						result= Class_Json.enrollCarnival(carnival.getCarnival_id(), carnival.getEnroll_form(),
								et_name.getText().toString(), et_phone.getText().toString(), student_list, SPFUtil.getClub_Id(CarnivalApplayActivity.this), SPFUtil.getUser_id(CarnivalApplayActivity.this), SPFUtil.getUser_id(CarnivalApplayActivity.this));
						handler.sendEmptyMessage(0);
					}
				}).start();
				// Disabled right after the thread starts so a second tap cannot send a duplicate
				// enrollment; the handler re-enables it only on failure.
				tv_apply.setClickable(false);
			}
			
			break;

		default:
			break;
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == STUDENT_ADD ){
				// Replaces list_student with the picker's list, then re-appends the add tile so
				// the grid keeps its trailing tile. The shown count leaves that tile out, so three
				// picked students give "(3)".
				list_student = (List<Club_Student>) data.getSerializableExtra("STUDENT");
				Log.i("-------选择的学员", list_student.toString());
				Club_Student stu_last = new Club_Student(true);
				list_student.add(stu_last);
				Log.i("-------选择的学员", list_student.toString());
				stuGridadater.resetData(list_student);
				tv_people_num.setText("("+(list_student.size()-1)+")");
				// Rebuilt from every grid entry, the add tile included, so after a pick it has one
				// more element than there are picked students.
				student_list.clear();
				for (int i = 0; i < list_student.size(); i++) {
					student_list.add(list_student.get(i).student_id);
				}

			}
		}
	}
	
}
