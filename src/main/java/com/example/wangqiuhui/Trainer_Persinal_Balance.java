/*
 * Shows the coach's account balance. onCreate builds the screen, then a background thread queries
 * the balance for the stored user id into a field and signals the handler. The handler shows the
 * balance with a 元 suffix, or a network error dialog when the query returned null.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * 教练--我的霸  账户余额
 */
public class Trainer_Persinal_Balance extends Activity implements View.OnClickListener {
	
	private ImageView train_back;
	private TextView tv_balance;
	/**
	 * Written by the query thread and read by the handler after the empty message arrives.
	 */
	private String balance;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_persinal_balance);
		SysApplication.getInstance().addActivity(this);
		initViews();
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				balance = Class_Json.QueryCoachAccount(SPFUtil.getUser_id(Trainer_Persinal_Balance.this));
				// The message carries no data, because the handler reads the balance field.
				handler.sendEmptyMessage(0);
			}
		}).start();
		
	}

	private void initViews() {
		train_back = (ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(this);
		tv_balance = (TextView) findViewById(R.id.tv_balance);
	}
	
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if (balance!=null) {
				tv_balance.setText(balance+"元");
			}else {
				ScreenUtils.createAlertDialog(Trainer_Persinal_Balance.this, "网络异常");
			}
		}
	};
	
	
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
