/*
 * Shows the Order passed under "Ability_Type" and pays it. The pay button disables itself, then a
 * worker thread runs PayTask.pay on the orderInfo string and reports STATUS_PAID or STATUS_UNPAID
 * through Class_Json.checkPaymentStatus. The handler on the main thread then opens
 * PayResultActivity with the order and the outcome. With no network it only re-enables the button.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Order;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import paystub.PayTask;

/**
 * Pays a certification order (extra "Ability_Type", an Order): shows it, hands it to the payment
 * SDK, tells the server the outcome (checkPaymentStatus) and shows the pay result.
 */
@SuppressLint("HandlerLeak")
public class Pay_Order extends Activity implements View.OnClickListener {
	private static final int PAY_ORDER = 1;
	/** Order statuses sent to the server, as the order list reads them. */
	private static final String STATUS_PAID = "2";
	private static final String STATUS_UNPAID = "0";
	/**
	 * Read once in onCreate. It is shown here and passed on to the result screen.
	 */
	private Order order;
	private View product_btpay;
	/**
	 * Written on the worker thread before the message is sent, and read by the handler once the
	 * message arrives.
	 */
	private boolean paid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_order);
		SysApplication.getInstance().addActivity(this);
		order = (Order) getIntent().getSerializableExtra("Ability_Type");
		((TextView) findViewById(R.id.product_stadium)).setText(order.approve_address);
		((TextView) findViewById(R.id.product_price)).setText("￥" + order.goods_price);
		((TextView) findViewById(R.id.product_description)).setText(order.goods_brief);
		((TextView) findViewById(R.id.product_realname)).setText(order.approve_name);
		((TextView) findViewById(R.id.product_phone)).setText(order.contact_phone);
		((TextView) findViewById(R.id.product_date)).setText(order.appointment_time);
		findViewById(R.id.pay_order_back).setOnClickListener(this);
		product_btpay = findViewById(R.id.product_btpay);
		product_btpay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pay_order_back:
				finish();
				break;
			case R.id.product_btpay:
				// Disabled so that a second tap cannot start a second payment. It is re-enabled
				// only when the network check fails.
				product_btpay.setClickable(false);
				new Thread(new Runnable() {
					public void run() {
						// PayTask.pay blocks until the SDK returns, which is why it runs off the
						// main thread.
						paid = new PayTask().pay(orderInfo());
						String result = Class_Json.checkPaymentStatus(SPFUtil.getUser_id(Pay_Order.this),
								order.order_num, paid ? STATUS_PAID : STATUS_UNPAID);
						handler.sendMessage(handler.obtainMessage(PAY_ORDER, result));
					}
				}).start();
				break;
			default:
				break;
		}
	}

	/** The order in the payment SDK's "key=\"value\"&..." form. */
	private String orderInfo() {
		// Every value is wrapped in quotes. For example, order_num "A1" and price "0.01" give
		// out_trade_no="A1"&...&total_fee="0.01"&notify_url="...".
		return "out_trade_no=\"" + order.order_num + "\"&subject=\"" + order.goods_name
				+ "\"&body=\"" + order.goods_brief + "\"&total_fee=\"" + order.goods_price
				+ "\"&notify_url=\"" + order.notify_url + "\"";
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what != PAY_ORDER) {
				return;
			}
			// With no network the user stays on this screen and can tap pay again.
			if (!ScreenUtils.isNetworkConnected(Pay_Order.this)) {
				product_btpay.setClickable(true);
				ScreenUtils.ConfigureNetwork(Pay_Order.this);
				return;
			}
			// The outcome is the payment's; a failed sync leaves it to the payment notification.
			Log.i("Pay_Order", "checkPaymentStatus: " + msg.obj);
			// The result screen gets the same Order under the same key, together with the SDK's
			// outcome.
			Intent intent = new Intent(Pay_Order.this, PayResultActivity.class);
			intent.putExtra("Ability_Type", order);
			intent.putExtra("paid", paid);
			startActivity(intent);
			finish();
		}
	};
}
