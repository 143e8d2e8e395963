/*
 * Hosts a WebView page chosen by the SIGN extra and lets that page call back into the app to dial
 * a number, start a QQ chat or open a QR code screen. onCreate picks the URL and, for four known
 * signs, shows a title bar. The page load is posted to the WebView only when a network is
 * connected. When a page finishes, the app calls the page's getFromAndroid function, and the page
 * answers through the injs bridge. Login_state runs a login on a worker thread, and the handler
 * reports the result in dialogs. The back key's destination also depends on SIGN.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.tencent.open.wpa.WPA;
import com.tencent.tauth.Tencent;

public class WaitReview extends Activity{
	private WebView wait_review_webview=null;
	private Tencent mTencent=null;
	private WPA mWPA = null;
	private String url="";
	private RelativeLayout wait_review_relative=null;
	private TextView wait_review_title=null;
	
	private static final int WAITREVIEW=1;

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case WAITREVIEW:
				// The reply is read as comma-separated text. For example, "succeed,1" opens the
				// enter prompt and "succeed,0" shows nothing. Any reply without "succeed" is shown
				// as-is in an alert.
				if (ScreenUtils.isNetworkConnected(WaitReview.this)) {
					if (msg.obj != null) {
						if (msg.obj.toString().contains("succeed")) {
							if (msg.obj.toString().split(",")[1].equals("1")) {
								ScreenUtils.Dialog(WaitReview.this,
										"您已经通过认证，是否进入星程？");
							}
						} else {
							ScreenUtils.createAlertDialog(WaitReview.this,
									msg.obj.toString());
						}

					} else {
						ScreenUtils.createAlertDialog(WaitReview.this, "网络异常");
					}
				} else {
					ScreenUtils.ConfigureNetwork(WaitReview.this);
				}
				break;
			}
		}
	};

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wait_review);
		
		SysApplication.getInstance().addActivity(this);
		
		String sign=getIntent().getStringExtra("SIGN");
		if("MAINVIEW".equals(sign)){
			wait_review_relative=(RelativeLayout)findViewById(R.id.wait_review_relative);
			wait_review_relative.setVisibility(View.VISIBLE);
			wait_review_title=(TextView)findViewById(R.id.wait_review_title);
			wait_review_title.setText("经纪人");
			
			url="http://static.site.example/broker.html";
		}else if("TRAINERPERSINALMYACCOUNT".equals(sign)){
			wait_review_relative=(RelativeLayout)findViewById(R.id.wait_review_relative);
			wait_review_relative.setVisibility(View.VISIBLE);
			wait_review_title=(TextView)findViewById(R.id.wait_review_title);
			wait_review_title.setText("提现");
			
			url="http://static.site.example/tx.html";
		}else if("ReserveOrderActivity".equals(sign)){
			wait_review_relative=(RelativeLayout)findViewById(R.id.wait_review_relative);
			wait_review_relative.setVisibility(View.VISIBLE);
			wait_review_title=(TextView)findViewById(R.id.wait_review_title);
			wait_review_title.setText("攻略");
			
			url="http://203.0.113.10:18180/app/grap/grap.html";
		}else if("TRAINERLEVELGRADE".equals(sign)){
			wait_review_relative=(RelativeLayout)findViewById(R.id.wait_review_relative);
			wait_review_relative.setVisibility(View.VISIBLE);
			wait_review_title=(TextView)findViewById(R.id.wait_review_title);
			wait_review_title.setText("评级须知");
			url="http://static.site.example/pingjixuzhi.html";
		}else{
			url="http://static.site.example/verifybroker.html";
		}
		wait_review_webview = (WebView) findViewById(R.id.wait_review_webview);
		wait_review_webview.getSettings().setJavaScriptEnabled(true);
		// Exposes InJavaScript to page scripts under the name injs. This works only because
		// JavaScript is enabled on the line above.
		wait_review_webview.addJavascriptInterface(new InJavaScript(), "injs");
		if (ScreenUtils.isNetworkConnected(WaitReview.this)) {
			wait_review_webview.post(run);
		} else {
			ScreenUtils.createAlertDialog(WaitReview.this, "网络异常");
		}
		// Although this is set after post, the posted load runs on a later pass of the main loop,
		// so this client is in place before the first page finishes.
		wait_review_webview.setWebViewClient(new WebViewClient(){
			@Override
		    public void onPageFinished(WebView view, String url) {
		        super.onPageFinished(view, url);
		        wait_review_webview.loadUrl("javascript:getFromAndroid('android')");
		    }
		});
	}

	Runnable run = new Runnable() {
		@SuppressLint("NewApi")
		public void run() {
			wait_review_webview.loadUrl(url);
		}
	};

	private class InJavaScript {
		/**
		 * Called by page script on a WebView thread rather than the main thread. key selects the
		 * action, value is its argument, and an unknown key does nothing.
		 */
		@JavascriptInterface
		public void runOnAndroidJavaScript(String key, String value) {
			if("tel".equals(key)){
				startActivity(new Intent(Intent.ACTION_DIAL,
						Uri.fromParts("tel", value, null)));
			}else if("qq".equals(key)){
				// A fresh client is created on each qq call and stored in the fields, replacing
				// the previous one.
				mTencent = Tencent.createInstance("QQ_APP_ID", WaitReview.this);
				mWPA = new WPA(WaitReview.this, mTencent.getQQToken());
				mWPA.startWPAConversation(WaitReview.this, value, "");
			}else if("weixin".equals(key)){
				startActivity(new Intent(WaitReview.this, QRCode.class));
			}
		}
	}
	
	public void back(View v){
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i("onRestart", "onRestart");
		String sign=getIntent().getStringExtra("SIGN");
		if("MAINVIEW".equals(sign)){
		}
	}
	
	public void Login_state(){
		new Thread(){
			public void run(){
				String re = Class_Json.Login(WaitReview.this,SPFUtil.getPhone(WaitReview.this), SPFUtil.getPwd(WaitReview.this));
				// What 1 matches WAITREVIEW, so the login reply goes through the handler's network
				// and status checks.
				handler.sendMessage(handler.obtainMessage(1, re));
			}
		}.start();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Keys other than back fall straight through. For back, the SIGN extra picks where to
			// go, and super.onKeyDown still receives every key afterwards.
			if(keyCode ==KeyEvent.KEYCODE_BACK)
			{
				if("MAINVIEW".equals(getIntent().getStringExtra("SIGN"))){
					String sign=getIntent().getStringExtra("SIGN2");
					if("MAINVIEW2".equals(sign)){
						finish();
					}else{
						// Main_Trainer is started without finishing this screen.
						startActivity(new Intent(WaitReview.this, Main_Trainer.class));
					}
					
				}else{
					if("SEVENTH".equals(getIntent().getStringExtra("SIGN"))||"TRAINER_REVISER_SIXTH".equals(getIntent().getStringExtra("SIGN"))){
						startActivity(new Intent(WaitReview.this, Trainer_Guide.class));
					}else{
						finish();
					}
				}
			}
		return super.onKeyDown(keyCode, event);
	}
}
