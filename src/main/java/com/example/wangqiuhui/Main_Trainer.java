/*
 * The coach's dashboard. onCreate points every tile at onClick, which maps the tile's id to a
 * target screen plus its extras and starts it. On each onResume a worker thread asks the server
 * for the unread message count using the stored user and club ids. The handler then shows that
 * count on the badge or hides the badge.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;

/**
 * The coach's main screen: a dashboard of tiles, each opening its part of the app, and a badge
 * with the number of unread messages. It works from the stored session alone.
 */
@SuppressLint("HandlerLeak")
public class Main_Trainer extends Activity implements View.OnClickListener {
	/**
	 * Message.what for the unread count reply.
	 */
	private static final int MAIN_TRAINER = 1;
	private TextView messge_num = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_trainer);
		SysApplication.getInstance().addActivity(this);
		// The badge itself is in this list, so tapping the count opens the message screen.
		int[] tiles = { R.id.train_peakedness, R.id.train_carnival, R.id.train_myclub, R.id.train_club,
				R.id.train_syllabus, R.id.train_order, R.id.train_personal, R.id.messge_num };
		for (int id : tiles) {
			findViewById(id).setOnClickListener(this);
		}
		messge_num = (TextView) findViewById(R.id.messge_num);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the count is refreshed when the user comes back from another
		// screen, for example after reading messages.
		new Thread() {
			public void run() {
				String num = Class_Json.QueryUnreadMessageNum(SPFUtil.getUser_id(Main_Trainer.this),
						SPFUtil.getClub_Id(Main_Trainer.this));
				handler.sendMessage(handler.obtainMessage(MAIN_TRAINER, num));
			}
		}.start();
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == MAIN_TRAINER) {
				// No count, or none unread, hides the badge.
				if (msg.obj == null || "0".equals(msg.obj) || "".equals(msg.obj)) {
					messge_num.setVisibility(View.GONE);
				} else {
					// Any other value is shown exactly as the server returned it.
					messge_num.setText(msg.obj.toString());
					messge_num.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
			case R.id.train_peakedness:
				intent = new Intent(this, Trainer_Peakedness.class);
				break;
			case R.id.train_carnival:
				intent = new Intent(this, CarnivalListActivity.class);
				break;
			case R.id.train_myclub:
				// As the personal centre does: the own club when there is one, else the club list.
				if (SPFUtil.getIs_Establish(this)) {
					// Is_Permission is true only on the way to the user's own club; both club-list
					// routes set it to false.
					SPFUtil.setIs_Permission(this, true);
					intent = new Intent(this, Trainer_Myclub2.class);
					intent.putExtra("type", "MAIN_TRAINER");
					intent.putExtra("club_id", SPFUtil.getClub_Id(this));
				} else {
					SPFUtil.setIs_Permission(this, false);
					intent = new Intent(this, Club_List.class);
					intent.putExtra("DEFAULT", true);
				}
				break;
			case R.id.train_club:
				// This tile always opens the club list, whatever Is_Establish holds.
				SPFUtil.setIs_Permission(this, false);
				intent = new Intent(this, Trainer_Club_List.class);
				intent.putExtra("DEFAULT", true);
				break;
			case R.id.train_syllabus:
				intent = new Intent(this, Trainer_Syllabus_Course2.class);
				intent.putExtra("SIGN", "MAIN_TRAINER");
				break;
			case R.id.train_order:
				intent = new Intent(this, ReserveOrderActivity.class);
				break;
			case R.id.train_personal:
				intent = new Intent(this, Trainer_Persinal_Center.class);
				// The personal centre is opened with type "0" and the stored user id as its
				// Ability_Id.
				intent.putExtra("Ability_Type", "0");
				intent.putExtra("Ability_Id", SPFUtil.getUser_id(this));
				break;
			case R.id.messge_num:
				intent = new Intent(this, Trainer_Messge.class);
				break;
		}
		// All tiles share this single start.
		startActivity(intent);
	}
}
