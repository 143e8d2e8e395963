/*
 * Shows the order form and sends the submit button's clicks to onClick, which switches on the
 * clicked view's id.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garnetix.koqeeC.R;

public class Personal_Seektrain_Order extends Activity implements View.OnClickListener{
	private Button personal_seektrain_submint;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_seektrain_order);
		SysApplication.getInstance().addActivity(this);
		personal_seektrain_submint = (Button) findViewById(R.id.personal_seektrain_submint);
		personal_seektrain_submint.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.personal_seektrain_submint:
			break;

		default:
			break;
		}
		
	}
}
