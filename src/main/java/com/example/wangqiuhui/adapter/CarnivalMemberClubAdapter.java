/*
 * Lists the clubs in a carnival, each row showing the club name, its member count, the club's head
 * portrait and a nested MyGridView of member portraits and names. Each getView call builds a new
 * CustomAdapter over that club's user list; its convert callback sizes each portrait with the
 * shared params and loads it through the shared Volley ImageLoader, scaled to headRadius.
 * headRadius and params are recomputed in getView and read later by the grid callbacks when their
 * cells are drawn. onLoadMore appends and onRefresh prepends, both notifying the list, while clear
 * empties the list without notifying.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.CarnivalMemberPersonal;
import com.example.wangqiuhui.enity.Club;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class CarnivalMemberClubAdapter extends BaseAdapter{
	
	Activity context;
	List<Club> carnivallist;

	private ImageLoader mImageLoader;
	private RequestQueue mQueue;
	int screenHeight;//屏幕高度
	int screenWidth;//屏幕宽度
	int imageHeight;
	/**
	 * Side length in pixels of each member portrait in the grid, recomputed from the screen width
	 * on every getView call.
	 */
	int headRadius = 0;
	
	/**
	 * Taken from a freshly inflated grid item and resized; the same instance is applied to every
	 * grid cell's portrait.
	 */
	RelativeLayout.LayoutParams params;
	private MyGridView myGridView;
	/**
	 * Grid adapter of the row bound most recently; it is replaced on each getView call.
	 */
	CustomAdapter<CarnivalMemberPersonal> adapter;
	public CarnivalMemberClubAdapter(Activity mcontext,List<Club> mcarnivallist){

		context = mcontext;
		carnivallist = mcarnivallist;
		if(mcontext != null){
			screenHeight = ScreenUtils.getScreenHeight(mcontext);
			screenWidth = ScreenUtils.getScreenWidth(mcontext);
			mQueue = Volley.newRequestQueue(context);
		}
		imageHeight = screenWidth/3;
		mImageLoader = new ImageLoader(mQueue,new BitmapCache());
	}

	@Override
	public int getCount() {
		return carnivallist.size();
	}

	@Override
	public Object getItem(int position) {
		return carnivallist.get(position);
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
			convertView = context.getLayoutInflater().inflate(R.layout.carnival_member_club_item, null);
			hold.tv_clubname = (TextView) convertView.findViewById(R.id.tv_clubname);
			hold.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			hold.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
			hold.myGridView = (MyGridView) convertView.findViewById(R.id.myGridView);
			convertView.setTag(hold);
		} else {
			hold = (HoleView) convertView.getTag();
		}
		Club club = carnivallist.get(position);
		hold.tv_clubname.setText(club.getClub_name());
		// The count text is written only when the club has at least one user.
		if(club.getUser_list() != null && club.getUser_list().size()>0){
			hold.tv_num.setText("报名人数:"+club.getUser_list().size()+"人");
		}
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(hold.iv_head,R.drawable.mrtp100px, R.drawable.mrtp100px);
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+carnivallist.get(position).getHead_portrait(),plistener);
		// The screen width minus 30 pixels is split into six; for example, a width of 1080 gives
		// (1080-30)/6 = 175.
		headRadius = (ScreenUtils.getScreenWidth(context)-30)/6;
		LayoutInflater inflate = context.getLayoutInflater();
		// A grid item is inflated here only to obtain its portrait's layout params, and the cast
		// requires the iv_head in that layout to sit in a RelativeLayout.
		View gridviewLayout = inflate.inflate(R.layout.carnival_member_club_grid_item, null);
		ImageView grid_head = (ImageView) gridviewLayout.findViewById(R.id.iv_head);
		params = (RelativeLayout.LayoutParams) grid_head.getLayoutParams();
		params.width = headRadius;
		params.height = headRadius;
		List<CarnivalMemberPersonal> user_list = club.getUser_list();
		// A club without users has its grid adapter cleared.
		if(user_list != null && user_list.size()>0){
			adapter = new CustomAdapter<CarnivalMemberPersonal>(context, user_list,R.layout.carnival_member_club_grid_item){
				@Override
				public void convert(CustomHoldView helper, CarnivalMemberPersonal item, int position) {
					helper.setText(R.id.tv_student_name, item.getUser_name());
					ImageView headimg = (ImageView) helper.getView(R.id.iv_head);
					headimg.setLayoutParams(params);
					mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+item.getHead_portrait(),
							ImageLoader.getImageListener(headimg,R.drawable.mrtp100px, R.drawable.mrtp100px),headRadius,headRadius);
				}
			};
			hold.myGridView.setAdapter(adapter);
		} else {
			hold.myGridView.setAdapter(null);
		}
		return convertView;
	}

	public void onLoadMore(List<Club> list) {
		if(carnivallist != null){
			carnivallist.addAll(list);
			this.notifyDataSetChanged();
		}
	}

	/**
	 * Prepends refreshed clubs at index 0 and notifies the list so it redraws.
	 */
	public void onRefresh(List<Club> list) {
		if(carnivallist != null){
			carnivallist.addAll(0, list);
			this.notifyDataSetChanged();
		}
	}

	public void clear() {
		if(carnivallist != null && !carnivallist.isEmpty()){
			carnivallist.clear();
		}
	}
	
	public List<Club> getlist(){

		return carnivallist!=null ? carnivallist : null;
	}
	
	class HoleView {
		TextView tv_clubname;
		TextView tv_num;
		ImageView iv_head;
		MyGridView myGridView;
	}
}
