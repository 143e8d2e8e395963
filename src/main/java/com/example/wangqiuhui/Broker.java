/*
 * Shows one web page in a WebView and lets that page's JavaScript open the phone dialer. onCreate
 * enables JavaScript and registers a bridge object under the name "injs". It then posts a runnable
 * that configures the view and loads the page, and onDestroy removes that runnable if it is still
 * queued.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnetix.koqeeC.R;

/**
 * 经纪人Activity
 */
public class Broker extends Activity {

	WebView broker_webview;
	/**
	 *  投递到webview上执行的runnable，配置并加载页面
	 */
	Runnable run = new Runnable(){

		@SuppressLint("NewApi")
		@Override
		public void run() {
			broker_webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			broker_webview.getSettings().setSupportMultipleWindows(true);
			broker_webview.getSettings().setBuiltInZoomControls(false);
			broker_webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
			broker_webview.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
			broker_webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
			broker_webview.loadUrl("http://192.168.1.202:8088/jingjirenHtml/webview.html");
			broker_webview.getSettings().setSupportZoom(false);
			
		}};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_broker);
		// Registers this activity with the app-wide SysApplication singleton.
		SysApplication.getInstance().addActivity(this);
		broker_webview= (WebView) findViewById(R.id.broker_webview);
		broker_webview.getSettings().setJavaScriptEnabled(true);
		// Page scripts reach InJavaScript as window.injs. JavaScript is enabled on the line above,
		// before the bridge is added.
		broker_webview.addJavascriptInterface(new InJavaScript(), "injs");
		// Posting defers configuration and loading until the view's message queue runs the
		// runnable, which happens after onCreate returns.
		broker_webview.post(run);
	}

	@Override
	protected void onDestroy() {
		// Drops the posted runnable if it has not run yet, so it cannot load into a destroyed
		// activity.
		broker_webview.removeCallbacks(run);
		broker_webview.removeAllViews();
		super.onDestroy();
	}
	
	/**
	 * 接受webview传过来的参数，打电话
	 */
	private class InJavaScript {
		/**
		 * This annotation is what exposes the method to page scripts on API 17 and later.
		 */
		@JavascriptInterface
		public void runOnAndroidJavaScript(String phone_url) {
			
			// The number is prefixed with "tel:", so "12345" becomes tel:12345. ACTION_DIAL only
			// opens the dialer with that number filled in; it does not place the call.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_url)));
		}
	}
}
