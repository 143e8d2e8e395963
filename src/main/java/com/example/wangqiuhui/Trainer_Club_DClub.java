/*
 * Sets up a club detail screen in one pass of onCreate: a strip of tappable images, one per entry
 * of img, each opening Detail_Newimg, and a message list with an inflated header row and three
 * sample messages built in code. The back image finishes the activity.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Message_Adapter;
import com.example.wangqiuhui.enity.Message;
import com.example.wangqiuhui.enity.ReplyMessage;
import com.example.wangqiuhui.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Club_DClub extends Activity{
	private LinearLayout  mclub_dclub_img=null;
	private WebView mclub_dclub_web=null;
	private MyListView mclub_dclub_list=null;
	private List<Message> messages=null;
	private List<ReplyMessage> replyMessages=null;
	private ImageView mclub_dclub_back=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_club_dclub);
		// Registers this activity with the object returned by SysApplication.getInstance().
		SysApplication.getInstance().addActivity(this);
		mclub_dclub_img=(LinearLayout) 
				findViewById(R.id.club_dclub_img);
		mclub_dclub_web=(WebView) findViewById(R.id.club_dclub_web);
		mclub_dclub_list=(MyListView) 
				findViewById(R.id.club_dclub_list);
		mclub_dclub_back=(ImageView) findViewById(R.id.club_dclub_back);
		// img is an instance field set during construction, so it is filled before onCreate runs;
		// its three entries give three image views.
		for(int i=0;i<img.length;i++){
			ImageView imageView=new ImageView(this);
			LayoutParams layoutParams=new LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			imageView.setLayoutParams(layoutParams);
			// setPadding takes pixels, so this gap does not scale with screen density.
			imageView.setPadding(5, 5, 5, 5);
			imageView.setImageResource(img[i]);
			mclub_dclub_img.addView(imageView);
			// Every image opens the same screen with no extras, so which image was tapped is not
			// passed on.
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					startActivity(new Intent(Trainer_Club_DClub.this, Detail_Newimg.class));
				}
			});
		}
        messages=new ArrayList<Message>();
        replyMessages=new ArrayList<ReplyMessage>();
		LayoutInflater inflater=LayoutInflater.from(this);
		// Inflated with a null parent, so the header joins the list only through addHeaderView
		// below.
		View view=inflater.inflate(R.layout.messge_lable, null);
		mclub_dclub_list.addHeaderView(view);
        for(int i=0;i<5;i++){
        	String str="";
        	// For i from 0 to 4, indexes 0, 2 and 4 get the non-empty first argument, while 1 and
        	// 3 keep an empty string.
        	if(i%2==0){
        		str="绿水亦无忧";
        	}
        	ReplyMessage replyMessage=new ReplyMessage(str,
        			null, "绿水亦无忧"+i,
        			"新手该如何学习网球，等级不同价位不同.", "2014-10-10 13:14");
        	replyMessages.add(replyMessage);
        }
        for(int i=0;i<3;i++){
        	// All three messages receive the same replyMessages list object, which already holds
        	// the five replies.
        	Message message=new Message(1, null, "绿水亦无忧", "@网球中心", "新手该如何学习网球，多钱一节课.", "2014-10-10 13:14", replyMessages);
        	messages.add(message);
        }
        mclub_dclub_list.setAdapter(new Message_Adapter(this, messages));
        mclub_dclub_back.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	int []img={R.drawable.tu2x,R.drawable.tu2x,R.drawable.tu2x};
}
