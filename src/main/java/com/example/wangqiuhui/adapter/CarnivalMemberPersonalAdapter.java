/*
 * Binds carnival members to list rows showing each member's name, signature and head portrait.
 * getView reuses rows through a HoleView stored as the view tag. Each portrait is fetched through
 * one ImageLoader with a BitmapCache built in the constructor, and mrtp100px is shown while
 * loading or on failure.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.CarnivalMemberPersonal;
import com.example.wangqiuhui.utils.BitmapCache;

import java.util.List;

public class CarnivalMemberPersonalAdapter extends BaseAdapter {

	Activity context;
	List<CarnivalMemberPersonal> carnivallist;

	private ImageLoader mImageLoader;
	private RequestQueue mQueue;

	public CarnivalMemberPersonalAdapter(Activity mcontext,
			List<CarnivalMemberPersonal> mcarnivallist) {

		context = mcontext;
		carnivallist = mcarnivallist;
		// With a null Activity the queue stays null and the ImageLoader is still built on it.
		if (mcontext != null) {
			mQueue = Volley.newRequestQueue(context);
		}
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	}

	@Override
	public int getCount() {
		return carnivallist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer rather than the member, so callers that need
		// the member must index the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoleView hold;
		if (convertView == null) {
			hold = new HoleView();
			// Inflating with a null parent means the row's root layout parameters from the XML are
			// not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.carnival_member_personal_item, null);
			hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			hold.tv_brief = (TextView) convertView.findViewById(R.id.tv_brief);
			hold.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
			convertView.setTag(hold);
		} else {
			hold = (HoleView) convertView.getTag();
		}
		CarnivalMemberPersonal carnival = new CarnivalMemberPersonal();
		carnival = carnivallist.get(position);
		hold.tv_name.setText(carnival.getUser_name());
		hold.tv_brief.setText(carnival.getSignature());
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(hold.iv_head,R.drawable.mrtp100px, R.drawable.mrtp100px);
		// The URL is the upload base followed by the member's head_portrait path exactly as
		// stored.
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+carnival.getHead_portrait(),plistener);
		return convertView;
	}

	/**
	 * Caches a row's name, signature and portrait views so recycled rows skip the lookups.
	 */
	class HoleView {
		TextView tv_name;
		TextView tv_brief;
		ImageView iv_head;
	}
}
