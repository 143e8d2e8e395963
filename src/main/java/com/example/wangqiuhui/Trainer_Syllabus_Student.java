/*
 * Lists the club's students for selection and returns the checked ones. onCreate reads a boolean
 * type flag and a student list from the intent. It then runs Query_Student on a worker thread with
 * the club id and user id from SPFUtil, and the handler shows either the list or the empty-state
 * text. The type flag both shows or hides the wang button and is passed to Student_Adapter.
 * showSelectAuthors returns the checked Train entries under STUDENT.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Student_Adapter;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生选择界面
 */
public class Trainer_Syllabus_Student extends Activity implements
		View.OnClickListener {
	/**
	 * Read from the "type" extra and false when it is absent.
	 */
	private boolean ss;
	private final static int SYLLABUS_STUDENT = 1;
	private ListView listView = null;
	private TextView textView;
	private List<Train> list_train = new ArrayList<Train>();
	private List<Club_Student> list_student = new ArrayList<Club_Student>();
	/**
	 * Filled only by showSelectAuthors and sent back as the result.
	 */
	private List<Train> checkedList = new ArrayList<Train>();
	private Student_Adapter adapter = null;
	private ImageView train_back;
	private Button wang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_syllabus_student);
		SysApplication.getInstance().addActivity(this);
		listView = (ListView) findViewById(R.id.list);
		textView = (TextView) findViewById(R.id.tv);
		train_back = (ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(this);
		wang = (Button) findViewById(R.id.wang);
		ss = getIntent().getBooleanExtra("type", false);
		// The incoming student list is read from this extra key and passed to Query_Student with
		// the two ids.
		list_student = (List<Club_Student>) getIntent().getSerializableExtra(
				"/sdcard/myImage/");
		// The query runs off the UI thread, and the handler applies the result.
		new Thread(new Runnable() {

			@Override
			public void run() {
				list_train = Class_Json.Query_Student(
						SPFUtil.getClub_Id(Trainer_Syllabus_Student.this),
						SPFUtil.getUser_id(Trainer_Syllabus_Student.this),
						list_student);
				handler.sendEmptyMessage(SYLLABUS_STUDENT);
			}
		}).start();

		if (ss == true) {
			wang.setVisibility(View.VISIBLE);
		} else {
			wang.setVisibility(View.GONE);
		}

	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message m) {

			switch (m.what) {
			case SYLLABUS_STUDENT:
				// A null result shows an error dialog; an empty list shows textView in place of
				// the list.
				if (list_train != null) {
					if (list_train.size() > 0) {
						textView.setVisibility(View.GONE);
						adapter = new Student_Adapter(
								Trainer_Syllabus_Student.this, list_train, ss);
						listView.setAdapter(adapter);
					} else {
						textView.setVisibility(View.VISIBLE);
					}
				} else {
					ScreenUtils.createAlertDialog(
							Trainer_Syllabus_Student.this, "网络异常!");
				}
				break;

			}
		}
	};

	public void showSelectAuthors(View v) {
		// Before the query returns, list_train is still the initial empty list, so an empty result
		// is sent; it is null only when the query itself returned null.
		if (list_train == null) {
			return;
		}
		for (Train ai : list_train) {
			if (ai.isChecked()) {
				checkedList.add(ai);
			}
		}
		Intent intent = new Intent();
		// The cast picks the Serializable overload of putExtra.
		intent.putExtra("STUDENT",(Serializable) checkedList);
		Log.i("checkedList", checkedList.toString());
		this.setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Closes without setResult, so the caller receives RESULT_CANCELED.
		case R.id.train_back:
			finish();
			break;

		}

	}

}
