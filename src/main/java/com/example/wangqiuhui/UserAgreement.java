/*
 * Shows the user agreement page in a WebView with a transparent background, and back() closes the
 * screen.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.garnetix.koqeeC.R;

public class UserAgreement extends Activity {

	WebView webview_useragreement;
	String sign="";
	String url="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_useragreement_html);
		
		SysApplication.getInstance().addActivity(this);
		
		webview_useragreement= (WebView) findViewById(R.id.webview_useragreement);
		int id = getResources().getColor(R.color.touming);
		webview_useragreement.setBackgroundColor(id);
		// The load is posted rather than called directly, so it runs after onCreate returns. By
		// then `url` has been assigned on the line below.
		webview_useragreement.post(run);
		
		
		//用户协议
		url="http://static.agreement-site.example/protocol.html";

	}
	
	Runnable run=new Runnable() {
		
		@SuppressLint("NewApi")
		@Override
		public void run() {
			webview_useragreement.loadUrl(url);
		}
	};
	
	public void back(View view)
	{
		finish();
	}

}
