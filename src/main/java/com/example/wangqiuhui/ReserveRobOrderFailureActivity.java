package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

/**
 * A failed grab of a reserve order: shows the server's reason (extra "result_desc"; the code is
 * in "result_code"). "继续抢单" goes back to the orders, the other button to the main screen.
 */
public class ReserveRobOrderFailureActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_roborder_failure);
		SysApplication.getInstance().addActivity(this);
		((TextView) findViewById(R.id.tv_down)).setText(getIntent().getStringExtra("result_desc"));
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.bt_toreserve).setOnClickListener(this);
		findViewById(R.id.bt_tohome).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
			case R.id.bt_toreserve:
				finish();
				break;
			case R.id.bt_tohome:
				startActivity(new Intent(this, Main_Trainer.class));
				finish();
				break;
			default:
				break;
		}
	}
}
