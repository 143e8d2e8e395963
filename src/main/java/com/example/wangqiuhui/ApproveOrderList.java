/*
 * Shows the approval orders returned by Class_Json.QueryApproveOrder in a ListView, or a
 * placeholder view when the query returns null. onCreate lets all operations run on the main
 * thread through StrictMode and posts run to handler, so the query runs on the handler's thread.
 * The query then sends message 0, which makes handler choose between the list and the placeholder.
 * When the activity is launched with extra "Pay_Result" equal to "Pay_Result", leaving through the
 * back key or back() also calls exitPay.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.ApproveOrderAdapter;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.List;

public class ApproveOrderList extends Activity {
	ListView approve_order_list;
	List<ApproveOrder> morderlist = null;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		setContentView(R.layout.activity_authentication_management);
		SysApplication.getInstance().addActivity(this);
		approve_order_list = (ListView) findViewById(R.id.approve_order_list);
		handler.post(run);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The only message sent has code 0, so the placeholder shows exactly when the query
			// returned null.
			if (1 != msg.what && morderlist == null) {
				findViewById(R.id.approve_order_nolist)
						.setVisibility(View.VISIBLE);
			} else
				approve_order_list.setAdapter(new ApproveOrderAdapter(
						ApproveOrderList.this, morderlist));
		}
	};
	Runnable run = new Runnable() {
		@Override
		public void run() {
			morderlist = Class_Json.QueryApproveOrder(ApproveOrderList.this);
			handler.sendEmptyMessage(0);
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ("Pay_Result".equals(getIntent().getStringExtra("Pay_Result"))
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			SysApplication.getInstance().exitPay();
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	// 点击退出
	public void back(View v) {
		if ("Pay_Result".equals(getIntent().getStringExtra("Pay_Result"))) {
			SysApplication.getInstance().exitPay();
			finish();
		} else
			finish();
	}
	@Override
	protected void onDestroy() {
		// Drops run if it is still queued, so the query does not start after the activity is gone.
		handler.removeCallbacks(run);
		super.onDestroy();
	}
}
