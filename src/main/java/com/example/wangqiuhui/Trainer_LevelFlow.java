/*
 * Shows one static web page chosen by the "Ability_Type" string extra. Each of "0", "1" and "2"
 * sets both the title text and the URL, and the page load is then posted to the WebView as the run
 * task. Without a network connection, ConfigureNetwork is called instead and no page is loaded.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_LevelFlow extends Activity {
	private WebView web = null;
	private ImageView train_back = null;
	private TextView mtrain_club_ti2 = null;
	private String url = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_leaveflow);
		SysApplication.getInstance().addActivity(this);
		mtrain_club_ti2 = (TextView) findViewById(R.id.train_club_ti2);
		web = (WebView) findViewById(R.id.trainer_lf_web);
		// The extra must be present when the device is online, because type.equals is called on it
		// directly.
		String type = getIntent().getStringExtra("Ability_Type");
		if (ScreenUtils.isNetworkConnected(this)) {
			if (type.equals("0")) {
				mtrain_club_ti2.setText(getResources().getString(
						R.string.trainer_levelflow));
				url = "http://static.tennisguide.example/ratings.html";
			} else if (type.equals("1")) {
				mtrain_club_ti2.setText(getResources().getString(
						R.string.trainer_levelproblem));
				url = "http://static.tennisguide.example/FrequentlyQuestions.html";
			}else if(type.equals("2")){

				mtrain_club_ti2.setText("价格说明");
				url = "http://static.tennisguide.example/pingjishuoming.html";

			}
			// The load is posted rather than run inline, so it executes on the UI thread after
			// onCreate finishes and url has been set above.
			web.post(run);
		} else {
			ScreenUtils.ConfigureNetwork(this);
		}
		train_back = (ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	Runnable run = new Runnable() {

		@SuppressLint("NewApi")
		@Override
		public void run() {
			// In ARGB, 0x02 has an alpha byte of zero, so the WebView background is fully
			// transparent.
			web.setBackgroundColor(0x02);
			web.getSettings().setLoadWithOverviewMode(true);
			web.loadUrl(url);
		}
	};
}
