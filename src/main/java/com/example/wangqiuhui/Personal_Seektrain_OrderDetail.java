/*
 * Shows the order-detail layout and registers the screen with the application-wide SysApplication
 * instance.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;

import com.garnetix.koqeeC.R;

public class Personal_Seektrain_OrderDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_seektrain_orderdetail);
		SysApplication.getInstance().addActivity(this);
	}
}
