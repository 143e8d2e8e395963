/*
 * Shows messages in a list with two row types chosen from Message.getType: type 1 gives share
 * rows, and every other value gives job rows. Both types inflate megssage_item but keep different
 * holder classes as the tag: job rows show the username, date and "target:content", and share rows
 * show the username, a floor number, date and content. Because getViewTypeCount reports two types,
 * the list recycles rows separately per type, so a recycled row's tag always matches the holder
 * class cast for its type. Every time a row is shown, its reply area is emptied and refilled with
 * one message_reply_item TextView per reply.
 */
package com.example.wangqiuhui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Message;
import com.example.wangqiuhui.enity.ReplyMessage;

import java.util.List;

public class Message_Adapter extends BaseAdapter{
	
	private Context context = null;
	private List<Message> messages = null;
	private LayoutInflater inflater;
	/**
	 * Overwritten at the start of each getView call, so it only describes the row currently being
	 * bound.
	 */
	private int currentType;
	private static final int TYPE_JOB = 0;
	private static final int TYPE_SHARE = 1;
	private static final int TYPE_COUNT = 2;
	
	public Message_Adapter(Context context,List<Message> messages) {
		this.context = context;
		this.messages = messages;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only type 1 gives TYPE_SHARE; 0 and any other value fall back to TYPE_JOB.
	 */
	@Override
	public int getItemViewType(int position) {
		int type = 0;
		if (messages.get(position).getType() == 0) {
			type = TYPE_JOB;
		} else if (1 == messages.get(position).getType()) {
			type = TYPE_SHARE;
		}
		return type;
	}

	// 获取可以见布局的数量
	public static int getTypeCount() {
		// Static copy of the count that getViewTypeCount reports to the list view.
		return TYPE_COUNT;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns, so that the list keeps
		// separate recycling pools for the two holder types.
		return TYPE_COUNT;
	}
	// 通过不同的类型，来定义不同的布局
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Handle_Mjob hold_Mjob = null;
		Handle_Mshare handMshare = null;
		// The reply list must be non-null, since both branches below call size on it.
		List<ReplyMessage> replyMessage = messages.get(position).getList();
		currentType= getItemViewType(position);
		if (convertView == null) {
			switch (currentType) {
			case TYPE_JOB:
				// Passing parent with attachToRoot false lets the row layout's own layout
				// parameters apply without adding the row to the list yet.
				convertView = inflater.inflate(R.layout.megssage_item, parent, false);
				hold_Mjob = new Handle_Mjob();
				hold_Mjob.item_message_title= (TextView) convertView.findViewById(R.id.item_message_title);
				hold_Mjob.item_message_date= (TextView) convertView.findViewById(R.id.item_message_date);
				hold_Mjob.item_message_content= (TextView) convertView.findViewById(R.id.item_message_content);
				hold_Mjob.item_message_replylinear=(LinearLayout) convertView.findViewById(R.id.item_message_replylinear);
				convertView.setTag(hold_Mjob);
				break;
			case TYPE_SHARE:
				// The row holds the listshare_ views, which are in megssage_item; message_reply_item is
				// the single TextView of one reply.
				convertView = inflater.inflate(R.layout.megssage_item,parent, false);
				handMshare = new Handle_Mshare();
				handMshare.listshare_linear = (LinearLayout) convertView.findViewById(R.id.listshare_linear); 
				handMshare.listshare_headimg = (ImageView) convertView.findViewById(R.id.listshare_headimg);
				handMshare.listshare_comment = (ImageView) convertView.findViewById(R.id.listshare_comment);
				handMshare.listshare_shtype = (TextView) convertView.findViewById(R.id.listshare_shtype);
				handMshare.listshare_tvshtype = (TextView) convertView.findViewById(R.id.listshare_tvshtype);
				handMshare.listshare_shfloor = (TextView) convertView.findViewById(R.id.listshare_shfloor);
				handMshare.listshare_tvdate = (TextView) convertView.findViewById(R.id.listshare_tvdate);
				handMshare.listshare_content = (TextView) convertView.findViewById(R.id.listshare_content);
				convertView.setTag(handMshare);
				break;
			}
		} else {
			// These casts rely on rows being recycled per type, as getViewTypeCount declares.
			switch (currentType) {
			case TYPE_JOB:
				hold_Mjob= (Handle_Mjob) convertView.getTag();
				break;
			case TYPE_SHARE:
				handMshare = (Handle_Mshare) convertView.getTag();
				break;
			}
		}
		switch (currentType) {
		case TYPE_JOB:
			hold_Mjob.item_message_title.setText(messages.get(position).getUsername());
			hold_Mjob.item_message_date.setText(messages.get(position).getDate());
			// For example, target "Li" and content "hello" give the text "Li:hello".
			hold_Mjob.item_message_content.setText(messages.get(position).getTargetname()+":"+messages.get(position).getContent());
			// Reply rows are rebuilt each time a row is shown, so recycled rows show the
			// replies of their current message.
			hold_Mjob.item_message_replylinear.removeAllViews();
			for (int i = 0; i < replyMessage.size(); i++) {
				ReplyMessage reply = replyMessage.get(i);
				TextView textView = (TextView) inflater.inflate(R.layout.message_reply_item,null);
				String re = "回复";
				SpannableString spre = new SpannableString(re);
				// Colours the two characters of 回复 red.
				spre.setSpan(new ForegroundColorSpan(Color.RED), 0, 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				Spannable spdate = new SpannableString(reply.getDate());
				spdate.setSpan(new BackgroundColorSpan(R.color.train_date),0,reply.getDate().length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				spdate.setSpan(new AbsoluteSizeSpan(24),0, reply.getDate().length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				// The row reads 回复, then the reply's user name, a colon, the content and the date.
				textView.setText(spre + reply.getUserName() + ":"+ reply.getContent()+Html.fromHtml(spdate.toString()));
				hold_Mjob.item_message_replylinear.addView(textView);
			}
			break;
		case  TYPE_SHARE:
			handMshare.listshare_tvshtype.setText(messages.get(position).getUsername());
			// Floors count from 1, so the first row reads "1楼".
			handMshare.listshare_shfloor.setText(position+1+"楼");
			handMshare.listshare_tvdate.setText(messages.get(position).getDate());
			handMshare.listshare_content.setText(messages.get(position).getContent());
			// The share row's reply area is rebuilt the same way, so recycled rows show only their
			// current replies.
			handMshare.listshare_linear.removeAllViews();
			for (int i = 0; i < replyMessage.size(); i++) {
				ReplyMessage recopy = replyMessage.get(i);
				String re = "回复";
				TextView textView = (TextView) inflater.inflate(R.layout.message_reply_item, null);
				// getTageruser must be non-null. When it is empty the reply reads "user:content";
				// otherwise it reads "target回复user:content", so target "A", user "B" and content
				// "hi" give "A回复B:hi".
				if (recopy.getTageruser().isEmpty()) {
					textView.setText(recopy.getUserName() + ":"+ recopy.getContent());// 回复文本
				} else {
					textView.setText(recopy.getTageruser() + re+ recopy.getUserName() + ":" + recopy.getContent());
				}
				handMshare.listshare_linear.addView(textView);// 添加文本到LinearLayout布局-小回复布局
			}
			break;
		}
		return convertView;
	}
	
	/**
	 * Holder for job rows: the title, date, content and the container that gets one TextView per
	 * reply.
	 */
	class Handle_Mjob {
		TextView item_message_title;
		TextView item_message_date;
		TextView item_message_content;
		LinearLayout item_message_replylinear;
	}
	
	/**
	 * Holder for share rows; getView sets the type, floor, date and content texts and refills
	 * listshare_linear with replies.
	 */
	class Handle_Mshare {
		LinearLayout listshare_linear;
		ImageView listshare_headimg;
		ImageView listshare_comment;
		TextView listshare_shtype;
		TextView listshare_tvshtype;
		TextView listshare_shfloor;
		TextView listshare_tvdate;
		TextView listshare_content;
	}
	
}
