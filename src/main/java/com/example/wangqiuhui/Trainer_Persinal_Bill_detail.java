/*
 * Shows the bill detail screen from its layout, registers it with the application's activity list,
 * and closes it when the back image is tapped.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;

/**
 * 教练--我的霸  账单明细
 */
public class Trainer_Persinal_Bill_detail extends Activity implements View.OnClickListener {
	
	private ImageView train_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_persinal_bill_detail);
		SysApplication.getInstance().addActivity(this);
		initViews();
	}

	private void initViews() {
		train_back = (ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(this);
	}

	/**
	 * Only the back image is handled, and it finishes the screen.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.train_back:
			finish();
			break;

		default:
			break;
		}
	}
}
