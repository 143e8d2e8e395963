/*
 * Chooses a title and a page address from the "SIGN" extra, then shows that page in a WebView with
 * JavaScript on. The page is loaded only when ScreenUtils reports a network connection; otherwise
 * an alert is shown and the view stays blank.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * A web page chosen by the "SIGN" extra: the club's honours (HONOR) or activities (CLUBACTIVITY),
 * the coach's points rules (TRAINER_PERSINAL_INTEGRA) or bonus rules (TRAINER_PERSINAL_BONUS).
 */
public class MyClubHtml extends Activity {
	private WebView myclub_html_webview;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_club_html);
		SysApplication.getInstance().addActivity(this);
		TextView myclub_html_title = (TextView) findViewById(R.id.myclub_html_title);
		String sign = getIntent().getStringExtra("SIGN");
		String url;
		// A missing or unknown SIGN falls through to the bonus rules page.
		if ("HONOR".equals(sign)) {
			myclub_html_title.setText("俱乐部荣誉");
			url = "http://static.site.example/honor.html";
		} else if ("CLUBACTIVITY".equals(sign)) {
			myclub_html_title.setText("俱乐部活动");
			url = "http://static.site.example/clubactivity.html";
		} else if ("TRAINER_PERSINAL_INTEGRA".equals(sign)) {
			myclub_html_title.setText("积分规则");
			url = "http://static.site.example/integral.html";
		} else {
			myclub_html_title.setText("奖金规则");
			url = "http://static.site.example/bonus.html";
		}
		myclub_html_webview = (WebView) findViewById(R.id.myclub_html_webview);
		myclub_html_webview.getSettings().setJavaScriptEnabled(true);
		// Returning false lets the WebView load tapped links itself instead of handing them to
		// another app.
		myclub_html_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});
		// The connection is checked once, when the screen opens; there is no retry.
		if (ScreenUtils.isNetworkConnected(this)) {
			myclub_html_webview.loadUrl(url);
		} else {
			ScreenUtils.createAlertDialog(this, "网络异常");
		}
	}

	/**
	 * Public with a single View parameter, the signature a layout onClick attribute needs.
	 */
	public void back(View v) {
		finish();
	}
}
