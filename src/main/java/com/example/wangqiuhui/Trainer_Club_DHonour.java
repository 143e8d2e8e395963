/*
 * Shows a detailed honour page: onCreate adds one padded, full-width ImageView per entry of img to
 * a container, makes each one open Detail_Newimg, and wires the back image to finish the activity.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.garnetix.koqeeC.R;

/**
 * 详细荣誉页面
 */
public class Trainer_Club_DHonour extends Activity{
	private LinearLayout mclub_dhonour_img=null;
	private WebView mclub_dhonour_web=null;
	private ImageView mclub_dhonour_back=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_club_dhonour);
		SysApplication.getInstance().addActivity(this);
		mclub_dhonour_img=(LinearLayout)
				findViewById(R.id.club_dhonour_img);
		mclub_dhonour_web=(WebView)
				findViewById(R.id.club_dhonour_web);
		mclub_dhonour_back=(ImageView) findViewById(R.id.club_dhonour_back);
		// Three identical drawable ids yield three image views; an empty img would add none and
		// leave the container empty.
		for(int i=0;i<img.length;i++){
			ImageView imageView=new ImageView(this);
			LayoutParams layoutParams=new LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			imageView.setLayoutParams(layoutParams);
			imageView.setPadding(5, 5, 5, 5);
			imageView.setImageResource(img[i]);
			mclub_dhonour_img.addView(imageView);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The intent carries no extras, so every image opens the same detail screen.
					startActivity(new Intent(Trainer_Club_DHonour.this, Detail_Newimg.class));
				}
			});
		}
		mclub_dhonour_back.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				// finish removes this activity from the stack and returns to whichever screen
				// started it.
				finish();
			}
		});
	}
	int []img={R.drawable.tu2x,R.drawable.tu2x,R.drawable.tu2x};
}
