/*
 * A menu screen: back closes it, and each of the other three rows opens its own screen. No data is
 * loaded here. The screen registers itself with SysApplication so that it closes with the rest on
 * exit.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnetix.koqeeC.R;

/**
 * 我的账户: the coach's balance, settlement bills and withdrawal.
 */
public class Trainer_Persinal_Myaccount extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_persinal_myaccount);
		SysApplication.getInstance().addActivity(this);
		findViewById(R.id.train_back).setOnClickListener(this);
		findViewById(R.id.trainer_balance).setOnClickListener(this);
		findViewById(R.id.trainer_bill).setOnClickListener(this);
		findViewById(R.id.trainer_withdraw).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.train_back:
				finish();
				break;
			case R.id.trainer_balance:// 账户余额
				startActivity(new Intent(this, Trainer_Persinal_Balance.class));
				break;
			case R.id.trainer_bill:// 账单: the settlement bills
				startActivity(new Intent(this, AdviceSettlementActivity.class));
				break;
			case R.id.trainer_withdraw:// 提现
				// Withdrawal opens WaitReview with the SIGN extra naming this screen as the
				// caller.
				Intent intent = new Intent(this, WaitReview.class);
				intent.putExtra("SIGN", "TRAINERPERSINALMYACCOUNT");
				startActivity(intent);
				break;
			default:
				break;
		}
	}
}
