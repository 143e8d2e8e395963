/*
 * Shows the order number, price, site and contact of the Order passed under "Ability_Type", in the
 * success or failure look chosen by "paid". The order button opens ApproveOrderList with a
 * Pay_Result marker. The home button, the back button and the hardware back key call
 * SysApplication.exitPay first.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Order;

/**
 * The outcome of paying a certification order (extras "Ability_Type", the Order, and "paid").
 * Leaving it ends the payment flow (SysApplication.exitPay), to the order list or the main screen.
 */
public class PayResultActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		SysApplication.getInstance().addActivity(this);
		// The Order is stored under the key "Ability_Type", as Pay_Order puts it.
		Order order = (Order) getIntent().getSerializableExtra("Ability_Type");
		// A missing extra reads as false, so the screen falls back to the failure look.
		boolean paid = getIntent().getBooleanExtra("paid", false);
		((TextView) findViewById(R.id.pay_result_tvnumber)).setText(order.order_num);
		((TextView) findViewById(R.id.pay_result_tvmoney)).setText("￥" + order.goods_price);
		((TextView) findViewById(R.id.pay_result_tvsite)).setText(order.approve_address);
		((TextView) findViewById(R.id.pay_result_tvmessage)).setText(order.approve_name + "  "
				+ order.contact_phone + "  " + order.appointment_time);
		ImageView pay_detail_img = (ImageView) findViewById(R.id.pay_detail_img);
		TextView pay_detail_frist = (TextView) findViewById(R.id.pay_detail_frist);
		TextView pay_detail_scend = (TextView) findViewById(R.id.pay_detail_scend);
		// A paid order hides the failure header. An unpaid order hides the success header and also
		// the site and contact rows.
		if (paid) {
			findViewById(R.id.pay_result_type_failure).setVisibility(View.GONE);
			pay_detail_img.setImageResource(R.drawable.jycg);
			pay_detail_frist.setText(R.string.pay_detail_succeed_f);
			pay_detail_scend.setText(R.string.pay_detail_succeed_s);
		} else {
			findViewById(R.id.pay_result_type).setVisibility(View.GONE);
			// An unpaid order has no appointment yet.
			findViewById(R.id.pay_result_linearsite).setVisibility(View.GONE);
			findViewById(R.id.pay_result_linearmessage).setVisibility(View.GONE);
			pay_detail_img.setImageResource(R.drawable.zfsb);
			pay_detail_frist.setText(R.string.pay_detail_failure_f);
			pay_detail_scend.setText(R.string.pay_detail_failure_s);
		}
		findViewById(R.id.pay_result_back).setOnClickListener(this);
		findViewById(R.id.pay_result_order).setOnClickListener(this);
		findViewById(R.id.pay_result_home).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pay_result_order:
				// The order list ends the payment flow when it is left.
				Intent intent = new Intent(this, ApproveOrderList.class);
				// A marker extra that tells ApproveOrderList it was opened from here.
				intent.putExtra("Pay_Result", "Pay_Result");
				startActivity(intent);
				finish();
				break;
			case R.id.pay_result_home:
				// exitPay runs before Main_Trainer is started.
				SysApplication.getInstance().exitPay();
				startActivity(new Intent(this, Main_Trainer.class));
				finish();
				break;
			case R.id.pay_result_back:
				SysApplication.getInstance().exitPay();
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key acts like the back button. Returning true consumes the key so the
		// default handling does not run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SysApplication.getInstance().exitPay();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
