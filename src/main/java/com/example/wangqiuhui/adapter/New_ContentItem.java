/*
 * Wraps one Mien as a list row whose layout depends on the item's type: 0 gives a news row, 1 a
 * player row, and any other value an empty View. getView calls getLayout, which records the chosen
 * kind in a static field, then reads that field at once to build a holder over a freshly inflated
 * view and bind the item's text.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Mien;

public class New_ContentItem implements ListItems {
	private Mien mItem;
	/**
	 * Static, so every instance shares it; it is only meaningful right after getLayout sets it,
	 * which is why getView calls getLayout before reading it.
	 */
	private static int type;
	private static final int TYPE_NEW = 0;
	private static final int TYPE_INCANGE = 1;
	private static final int TYPE_TEXT = 2;
	public New_ContentItem(Mien item) {

		mItem = item;
	}

	@Override
	public int getLayout() {
		int layout = 0;
		// A type of 2 or any other value leaves layout at 0, and getView then returns an empty row.
		if (mItem.getType() == 0) {
			type = TYPE_NEW;
			layout = R.layout.trainer_club_newitem;
		} else if (mItem.getType() == 1) {
			type=TYPE_INCANGE;
			layout=R.layout.train_play_item;
		} else {
			type = TYPE_TEXT;
		}
		return layout;
	}

	@Override
	public boolean isClickabele() {
		return true;
	}

	@Override
	public View getView(Context context, View converView,
			LayoutInflater inflater) {
		Handle_New holder = null;
		Handle_Inange h = null;
		int layout = getLayout();
		// A row is inflated on every call, and the holders built below are not stored as tags.
		View view = layout == 0 ? new View(context) : inflater.inflate(layout, null);
		switch (type) {
		case TYPE_NEW:
			holder= new Handle_New();
			holder.iv = (ImageView) view.findViewById(R.id.club_new_listitem_img);
			holder.title = (TextView) view.findViewById(R.id.club_new_listitem_title);
			holder.content = (TextView) view.findViewById(R.id.club_new_listitem_content);
			holder.comment = (TextView) view.findViewById(R.id.club_new_listitem_comment);
			holder.date = (TextView) view.findViewById(R.id.club_new_listitem_date);	
			break;
		case TYPE_INCANGE:
			h = new Handle_Inange();
			h.train_play_img=(ImageView) view.findViewById(R.id.train_play_img);
			h.train_play_name=(TextView) view.findViewById(R.id.train_play_name);
			h.train_play_leavel=(TextView) view.findViewById(R.id.train_play_leavel);
			h.train_play_address=(TextView) view.findViewById(R.id.train_play_address);
			h.train_play_linear=(LinearLayout) view.findViewById(R.id.train_play_linear);
			break;
		default:
			break;

		}
		switch (type) {
		case TYPE_NEW:
			// News rows map name to title, description to content, uploading to comment and date
			// to date; the image view is not set.
			holder.title.setText(mItem.getName().toString());
			holder.content.setText(mItem.getDescription().toString());
			holder.comment.setText(mItem.getUploading().toString());
			holder.date.setText(mItem.getDate().toString());
			break;
		case TYPE_INCANGE:
			// Player rows show the description as the level and the uploading text as the address.
			h.train_play_name.setText(mItem.getName().toString());
			h.train_play_leavel.setText(mItem.getDescription().toString());
			h.train_play_address.setText(mItem.getUploading().toString());
			break;
		default:
			break;
		}

		return view;
	}

	class Handle_New {
		ImageView iv;
		TextView title;
		TextView content;
		TextView comment;
		TextView date;

	}
	class Handle_Inange{
		ImageView train_play_img;
		TextView train_play_name;
		TextView train_play_leavel;
		TextView train_play_address;
		LinearLayout train_play_linear;
	}

}
