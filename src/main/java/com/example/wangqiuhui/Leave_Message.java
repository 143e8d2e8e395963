/*
 * Shows a leave-message screen with a back image and a submit text view, and registers itself with
 * SysApplication. One onClick handles both views; only the back view acts, by finishing the
 * activity.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

public class Leave_Message extends Activity implements View.OnClickListener {

	private ImageView mclub_leave_message_back = null;//返回
	private TextView mclub_leave_message_ok = null;//提交
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leave_message);
		// 将Activity加入到容器中
		SysApplication.getInstance().addActivity(this);
		InitView();

	}


	/**
	 * Must run after setContentView, since both views are looked up in the leave_message layout;
	 * their clicks go to this activity's onClick.
	 */
	private void InitView() {
		mclub_leave_message_back=(ImageView) findViewById(R.id.club_leave_message_back);
		mclub_leave_message_ok=(TextView) findViewById(R.id.club_leave_message_ok);
		mclub_leave_message_back.setOnClickListener(this);
		mclub_leave_message_ok.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.club_leave_message_back:
			this.finish();
			break;
		default:
			break;
		}

	}



}
