/*
 * Shows one web page in a WebView, picking the URL from the "type" extra. When "type" equals one
 * of the first four entries of the trainer_name string array, a fixed page is loaded; otherwise
 * the "URL" extra is used. The same "type" text becomes the title unless it is null, empty or the
 * string "null". The load is posted to the WebView, so it runs on the main thread after onCreate
 * returns.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

@SuppressLint("NewApi")
/**
 * 星座
 */
public class Trainer_Constellation extends Activity
{
	private ImageView mtrainer_constell_back=null;
	private TextView  mtrainer_constell_title=null;
	private WebView mtrainer_constell_web=null;
	
	private String url;
	private String name;
	private String[] mtrainr_name=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_constellation);
		SysApplication.getInstance().addActivity(this);
		mtrainer_constell_back=(ImageView) findViewById(R.id.trainer_constell_back);
		mtrainer_constell_title=(TextView) findViewById(R.id.trainer_constell_title);
		mtrainer_constell_web=(WebView) findViewById(R.id.trainer_constell_web);
		mtrainer_constell_back.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				finish();
			}
		});
		
		name=getIntent().getStringExtra("type");
		// When the check fails, the title set in the layout is kept.
		if (name!=null&&!"".equals(name)&&!"null".equals(name)) 
		{
			mtrainer_constell_title.setText(name);
		}
		mtrainr_name=getResources().getStringArray(R.array.trainer_name);
		// equals(null) returns false, so a missing "type" skips all four matches and falls through
		// to the "URL" extra; the array needs at least four entries.
		if (mtrainr_name[0].equals(name)) 
		{
			url="http://static.sampleapp.example/xingzuo/chunv.html";
		}
		else if (mtrainr_name[1].equals(name))
		{
			url="http://static.sampleapp.example/xingzuo/juxie.html";
		}
		else if (mtrainr_name[2].equals(name))
		{
			url="http://static.sampleapp.example/xingzuo/jinniu.html";
		}
		else if (mtrainr_name[3].equals(name))
		{
			url="http://static.sampleapp.example/xingzuo/shuiping.html";
		}
		else
		{
			// url stays null if the caller sent no "URL" extra.
			url=getIntent().getStringExtra("URL");
		}
		mtrainer_constell_web.post(run);
	}
	Runnable run=new Runnable()
	{
		@Override
		public void run() 
		{
			mtrainer_constell_web.setBackgroundColor(2);
			// Overview mode zooms out so a wide page fits the width of the WebView.
			mtrainer_constell_web.getSettings().setLoadWithOverviewMode(true);
			mtrainer_constell_web.loadUrl(url);
		}
	};
	@Override
	protected void onDestroy() {
		mtrainer_constell_web.removeAllViews();
		// Drops the posted load if it has not yet run when the activity is destroyed.
		mtrainer_constell_web.removeCallbacks(run);
		super.onDestroy();
	}
}
