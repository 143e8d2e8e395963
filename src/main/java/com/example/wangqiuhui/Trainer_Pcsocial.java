/*
 * Shows the coach-center social settings screen. InitView looks up three text views, two buttons
 * and a back image from trainer_pcsocial and routes the clicks of the buttons and the image to
 * this activity's onClick.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

/*
 * 教练中心社交设置
 */
public class Trainer_Pcsocial extends Activity implements OnClickListener {
	private TextView mtrain_pcsocial_tvorderId = null;
	private TextView mtrain_pcsocial_tvpeople = null;
	private TextView mtrain_pcsocial_tvmoney = null;
	private Button mtrain_pcsocial_btok = null;
	private Button mtrain_pcsocial_btcancel = null;
	private ImageView mtrain_pcsocialback = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_pcsocial);
		SysApplication.getInstance().addActivity(this);
		InitView();

	}

	/**
	 * The text views are only looked up here. Nothing in this class writes to them.
	 */
	private void InitView() {
		mtrain_pcsocial_tvorderId = (TextView) findViewById(R.id.train_pcsocial_tvorderId);
		mtrain_pcsocial_tvpeople = (TextView) findViewById(R.id.train_pcsocial_tvpeople);
		mtrain_pcsocial_tvmoney = (TextView) findViewById(R.id.train_pcsocial_tvmoney);
		mtrain_pcsocial_btok = (Button) findViewById(R.id.train_pcsocial_btok);
		mtrain_pcsocial_btcancel = (Button) findViewById(R.id.train_pcsocial_btcancel);
		mtrain_pcsocialback = (ImageView) findViewById(R.id.train_pcsocialback);
		mtrain_pcsocial_btok.setOnClickListener(this);
		mtrain_pcsocial_btcancel.setOnClickListener(this);
		mtrain_pcsocialback.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		// Clicks are dispatched by view id. Only the back image closes the screen through
		// finish(). The ok and cancel buttons fall to default and leave the screen as it is.
		switch (arg0.getId()) {
		case R.id.train_pcsocialback:
			finish();
			break;
		default:
			break;

		}
	}


}
