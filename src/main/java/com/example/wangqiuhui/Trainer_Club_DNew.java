/*
 * Shows a club news detail: onCreate starts the advertising gallery with the four drawables in
 * imgeid, fills the message list with a header row and three sample messages built in code, and
 * wires the back image to finish the activity.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Message_Adapter;
import com.example.wangqiuhui.enity.Message;
import com.example.wangqiuhui.enity.ReplyMessage;
import com.example.wangqiuhui.ui.MyAdGallery;
import com.example.wangqiuhui.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部详细新闻
 */
public class Trainer_Club_DNew extends Activity{
	private WebView mclub_dnew_web=null;
	private MyListView mclub_dnew_list=null;
	private List<Message> messages=null;
	private List<ReplyMessage> replyMessages=null;
	private MyAdGallery adGallery=null;
	private ImageView mclub_dnew_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_club_dnew);
		SysApplication.getInstance().addActivity(this);
		mclub_dnew_web=(WebView) findViewById(R.id.club_dnew_web);
		mclub_dnew_list=(MyListView) findViewById(R.id.club_dnew_list);
		adGallery=(MyAdGallery) findViewById(R.id.club_dnew_advertis);
		mclub_dnew_back=(ImageView) findViewById(R.id.club_dnew_back);
		// 设置广告
		adGallery.start(Trainer_Club_DNew.this,
				null, imgeid, 3000, null, 0, 0, false);
        messages=new ArrayList<Message>();
        replyMessages=new ArrayList<ReplyMessage>();
		LayoutInflater inflater=LayoutInflater.from(this);
		View view=inflater.inflate(R.layout.messge_lable, null);
		// The header is added before setAdapter, so it is in place when the adapter first builds
		// rows.
		mclub_dnew_list.addHeaderView(view);
        for(int i=0;i<5;i++){
        	String str="";
        	// Replies at indexes 0, 2 and 4 get the non-empty first argument; 1 and 3 get an empty
        	// string.
        	if(i%2==0){
        		str="绿水亦无忧";
        	}
        	ReplyMessage replyMessage=new ReplyMessage(str,
        			null, "绿水亦无忧"+i,
        			"新手该如何学习网球，等级不同价位不同.", "2014-10-10 13:14");
        	replyMessages.add(replyMessage);
        }
        for(int i=0;i<3;i++){
        	Message message=new Message(
        			1, null, "绿水亦无忧", "@网球中心", "新手该如何学习网球，多钱一节课.", 
        			"2014-10-10 13:14", replyMessages);
        	messages.add(message);
        }
        mclub_dnew_list.setAdapter(new Message_Adapter(this, messages));
        mclub_dnew_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Closing needs no saved state, since all content is rebuilt in onCreate.
				finish();
			}
		});
	}
	int []imgeid={R.drawable.jlsy_jnh,R.drawable.jlsy_cdyd, R.drawable.jlsy_dfb,
					R.drawable.jlsy_kcb};
}
