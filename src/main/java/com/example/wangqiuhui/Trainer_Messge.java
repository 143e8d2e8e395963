/*
 * Lists the trainer's messages. QueryMyMessageList fetches them on a worker thread with the stored
 * user and club ids and then posts to handler. The handler fills the ListView on the main thread.
 * The refresh text repeats the same fetch.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.News_Adapter;
import com.example.wangqiuhui.enity.News;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class Trainer_Messge extends Activity {

	/**
	 * Message code the worker thread posts once news has been assigned.
	 */
	private static final int TRAINER_MESSGE = 0;
	private List<News> news = null;
	private News_Adapter adapter = null;
	private ListView mtrainer_message_list = null;
	private TextView tv_refresh;
	private LinearLayout ll_nonetwork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_messge);
		SysApplication.getInstance().addActivity(this);
		tv_refresh = (TextView) findViewById(R.id.tv_refresh);
		mtrainer_message_list = (ListView) findViewById(R.id.trainer_message_list);
		ll_nonetwork = (LinearLayout) findViewById(R.id.ll_nonetwork);
		QueryMyMessageList();
		findViewById(R.id.trainer_message_back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				QueryMyMessageList();
			}
		});
	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TRAINER_MESSGE:
				if (ScreenUtils.isNetworkConnected(Trainer_Messge.this)) {
					// While connected, a null list shows an alert and an empty list shows the
					// MessageNonexistence view. Otherwise a new News_Adapter is built each time,
					// passed the "type" extra of the Intent that launched this screen.
					if (news != null) {
						ll_nonetwork.setVisibility(View.GONE);
						if (news.size() > 0) {
							adapter = new News_Adapter(news, Trainer_Messge.this, getIntent().getStringExtra("type"));
							mtrainer_message_list.setAdapter(adapter);
						} else {
							findViewById(R.id.MessageNonexistence).setVisibility(View.VISIBLE);
						}
					} else {
						ScreenUtils.createAlertDialog(Trainer_Messge.this, "网络异常");
					}
				} else {
					// With no connection the no-network panel is shown, and its tv_refresh reruns
					// the query.
					ll_nonetwork.setVisibility(View.VISIBLE);
					ScreenUtils.ConfigureNetwork(Trainer_Messge.this);
				}
				break;

			default:
				break;
			}
		};
	};

	public void QueryMyMessageList() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Each call replaces news, and the handler reads whatever value was stored last.
				news = Class_Json.QueryMyMessageList(SPFUtil.getUser_id(Trainer_Messge.this), SPFUtil.getClub_Id(Trainer_Messge.this), "50");
				handler.sendEmptyMessage(TRAINER_MESSGE);
			}
		}).start();
	}

}
