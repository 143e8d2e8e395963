/*
 * Shows the outcome of a refund request, chosen by the "result" string extra in the starting
 * Intent. Title and two text lines get success wording only when the extra equals "success"; a
 * missing extra or any other value shows the failure wording. The Back key and the reserve button
 * both call SysApplication's exitPay before finishing. The main-screen button starts Main_Trainer
 * and leaves this screen on the stack.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

public class RefundResultReserveOrder extends Activity implements View.OnClickListener {

	private TextView tv_title, tv_textup, tv_textdown;
	private Button bt_toreserve, bt_tomain;
	private String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refund_result_reserve_order);
		SysApplication.getInstance().addActivity(this);
		InitView();
		// InitView runs first, so the text views exist before either branch sets their text.
		result = getIntent().getStringExtra("result");
		// Calling equals on the literal keeps a null extra from throwing; null simply selects the
		// failure texts.
		if ("success".equals(result)) {
			tv_title.setText("申请退款成功");
			tv_textup.setText("申请退款成功，我们客服稍后会");
			tv_textdown.setText("与您取得联系！请您耐心等待！");
		} else {
			tv_title.setText("申请退款失败");
			tv_textup.setText("对不起！您申请退款失败，");
			tv_textdown.setText("请您重新提交申请信息。");
		}

	}

	private void InitView() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_textup = (TextView) findViewById(R.id.tv_textup);
		tv_textdown = (TextView) findViewById(R.id.tv_textdown);
		bt_toreserve = (Button) findViewById(R.id.bt_toreserve);
		bt_toreserve.setOnClickListener(this);
		bt_tomain = (Button) findViewById(R.id.bt_tomain);
		bt_tomain.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This local shadows the field of the same name.
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Returning true consumes the Back key, so the default Back handling never runs; all
			// other keys go to the superclass.
			SysApplication.getInstance().exitPay();
			finish();
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.bt_toreserve:
			SysApplication.getInstance().exitPay();
			finish();
			break;
		case R.id.bt_tomain:
			// Unlike the other branches, this branch does not call finish().
			startActivity(new Intent(this,Main_Trainer.class));
			break;
		default:
			break;
		}

	}

}
