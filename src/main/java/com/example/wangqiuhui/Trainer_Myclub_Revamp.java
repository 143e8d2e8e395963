/*
 * Lets the user edit a club's description. The text box is prefilled from the desc extra, and the
 * button sends the trimmed text, together with the club id stored by SPFUtil, from a worker
 * thread. The worker posts the reply string to handler. handler closes the screen on "succeed",
 * shows any other reply in a dialog, shows a network dialog for a null reply, and offers network
 * settings when the device is offline.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * 
 * 修改俱乐部简介
 * 
 */
public class Trainer_Myclub_Revamp extends Activity {

	private static final int TRAINER_MYCLUB_REVAMP = 0x001;
	private Button mrevamp_bt = null;
	private EditText mrevamp_message = null;
	private ImageView invitation_fh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myclub_revamp);
		SysApplication.getInstance().addActivity(this);

		invitation_fh = (ImageView) findViewById(R.id.invitation_fh);

		mrevamp_bt = (Button) findViewById(R.id.revamp_bt);
		mrevamp_message = (EditText) findViewById(R.id.revamp_message);

		String jianjie = getIntent().getStringExtra("desc");
		mrevamp_message.setText(jianjie);

		mrevamp_bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				new Thread(new Runnable() {

					@Override
					public void run() {

						// The server call runs off the main thread, and each click starts a new
						// thread with its own request.
						String result = Class_Json.UpdateClubInfo(SPFUtil.getClub_Id(Trainer_Myclub_Revamp.this), mrevamp_message.getText().toString().trim());
						handler.sendMessage(handler.obtainMessage(TRAINER_MYCLUB_REVAMP, result));

					}
				}).start();
			}
		});

		invitation_fh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case TRAINER_MYCLUB_REVAMP:
					
				// Connectivity is checked first when the reply arrives, so an offline device gets
				// the settings prompt whatever the reply was.
				if (ScreenUtils.isNetworkConnected(Trainer_Myclub_Revamp.this)) {
					if (msg.obj != null) {
						// Only the exact string "succeed" counts as success; any other text is
						// shown to the user as the reason.
						if (msg.obj.toString().equals("succeed")) {
							finish();
						} else {
							ScreenUtils.CreateKaoQiDialog(Trainer_Myclub_Revamp.this, "提醒", msg.obj.toString(), null);
						}
					} else {
						//网络异常
						ScreenUtils.createAlertDialog(Trainer_Myclub_Revamp.this, "网络异常!");
					}
				} else {
					ScreenUtils.ConfigureNetwork(Trainer_Myclub_Revamp.this);
				}
				break;
			default:
				break;
			}
		}
	};
}
