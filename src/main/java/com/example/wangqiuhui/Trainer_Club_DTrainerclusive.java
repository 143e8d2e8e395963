/*
 * Sets up an exclusive-club screen whose onCreate starts an advertising gallery with four
 * drawables, makes the write image open Leave_Message, and fills the message list with a header
 * row and three sample messages that share one list of five replies. The class is its own click
 * listener, but that listener only reaches its default branch and returns.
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
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Message_Adapter;
import com.example.wangqiuhui.enity.Message;
import com.example.wangqiuhui.enity.ReplyMessage;
import com.example.wangqiuhui.ui.MyAdGallery;
import com.example.wangqiuhui.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属俱乐部
 */
public class Trainer_Club_DTrainerclusive extends Activity implements OnClickListener{
	private WebView mclub_detrain_excweb=null;
	private MyListView mclub_detrain_exclist=null;
	private ImageView mclub_detrain_excwrite=null;
	private TextView mclub_detrain_exctitle=null,
			 mclub_detrain_exchonour=null;
	private MyAdGallery mclub_detrain_excadvertis=null;
	private List<Message> messages=null;
	private List<ReplyMessage> replyMessages=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_club_dtrainerclusive);
		SysApplication.getInstance().addActivity(this);
		 mclub_detrain_exclist=(MyListView)
				 findViewById(R.id.club_detrain_exclist);
		 mclub_detrain_excwrite=(ImageView)
				 findViewById(R.id.club_detrain_excwrite);
		 mclub_detrain_excadvertis=(MyAdGallery)
				findViewById(R.id.club_detrain_excadvertis);
		 mclub_detrain_exchonour=(TextView)
				 findViewById(R.id.club_detrain_exchonour);
		 // A view keeps a single click listener, so the setOnClickListener call below replaces
		 // this one, and taps on the write image run the anonymous listener instead.
		 mclub_detrain_excwrite.setOnClickListener(this);
         // A local array here; it lives only for this call and is passed straight to start.
         int []imgeid={R.drawable.jlsy_jnh,R.drawable.jlsy_cdyd, R.drawable.jlsy_dfb,
         					R.drawable.jlsy_kcb};
		 mclub_detrain_excadvertis
		 	.start(Trainer_Club_DTrainerclusive.this, null, imgeid, 3000, null, 0, 0, false);
		 mclub_detrain_excwrite.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Trainer_Club_DTrainerclusive.this, Leave_Message.class));
			}
		});
	    messages=new ArrayList<Message>();
	    replyMessages=new ArrayList<ReplyMessage>();
		LayoutInflater inflater=LayoutInflater.from(this);
		View view=inflater.inflate(R.layout.messge_lable, null);
		mclub_detrain_exclist.addHeaderView(view);
		for(int i=0;i<5;i++){
	       	// All five replies pass null as the first argument rather than alternating it by
	       	// index.
	       	ReplyMessage replyMessage=new ReplyMessage(null,
	       			null, "绿水亦无忧"+i,
	       			"新手该如何学习网球，等级不同价位不同.", 
	       			"2014-10-10 13:14");
	       	replyMessages.add(replyMessage);
	    }
	    for(int i=0;i<3;i++){
	      // The first argument is 0 here, and every message shares the same replyMessages list
	      // object.
	      Message message=new Message(0, null, "绿水亦无忧", "@网球中心", "新手该如何学习网球，多钱一节课.", "2014-10-10 13:14", replyMessages);
	       messages.add(message);
	    }
	    mclub_detrain_exclist.setAdapter(new Message_Adapter(this, messages));
	}
	@Override
	public void onClick(View arg0) {
		// There are no case labels, so every view id falls to default and the method returns
		// without acting.
		switch (arg0.getId()) {
		default:
			return;
		}
	}
}
