/*
 * Shows a security information web page for the logged-in user in a WebView, with a back button
 * that closes the screen. The page URL is built from the stored user id and a fixed type of 1.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.SPFUtil;

//教练页面设置(社会在线安全保险)
public class Trainer_Persinal_Socialinear extends Activity implements View.OnClickListener{
	private String murl;
	private ImageView train_back=null;
	private WebView web_socialinear=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.trainer_persinal_socialinear);
			SysApplication.getInstance().addActivity(this); 
			initViews();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		train_back=(ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(this);
		web_socialinear=(WebView) findViewById(R.id.web_socialinear);
		// JavaScript is switched on so the loaded page can run its scripts.
		web_socialinear.getSettings().setJavaScriptEnabled(true);
		// The user id comes from SPFUtil and is added to the query string as-is.
		murl="http://admin.service.example/security/querySecurityInfo.do?suser_id="+SPFUtil.getUser_id(this)+"&type=1";
		web_socialinear.loadUrl(murl);
		// Returning false lets the WebView load every link itself rather than passing it to an
		// external browser.
		web_socialinear.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.train_back:
			finish();
			break;
		default:
			break;
		}
	}
}
