/*
 * Shows carnival events as list rows with a date range, a status label and a banner image loaded
 * through Volley. The constructor sizes the banner to a third of the screen width and creates one
 * ImageLoader with a BitmapCache that serves every row. onLoadMore appends and onRefresh prepends
 * into the same list passed to the constructor, each then calling notifyDataSetChanged, while
 * clear empties the list without notifying.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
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
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class CarnivalAllAdapter extends BaseAdapter{
	
	Activity context;
	List<Carnival> carnivallist;
	HoleView hold;

	private ImageLoader mImageLoader;
	private RequestQueue mQueue;
	int screenHeight;//屏幕高度
	int screenWidth;//屏幕宽度
	int imageHeight;
	public CarnivalAllAdapter(Activity mcontext,List<Carnival> mcarnivallist){

		context = mcontext;
		carnivallist = mcarnivallist;
		// With a null Activity no request queue is created and screenWidth stays 0, so imageHeight
		// becomes 0.
		if(mcontext != null){
			screenHeight = ScreenUtils.getScreenHeight(mcontext);
			screenWidth = ScreenUtils.getScreenWidth(mcontext);
			mQueue = Volley.newRequestQueue(context);
		}
		// For example, a 1080-pixel-wide screen gives 360-pixel banners.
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
		if (convertView == null) {
			hold = new HoleView();
			convertView = context.getLayoutInflater().inflate(R.layout.carnival_all_item, null);
			hold.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			hold.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			hold.iv_background = (ImageView) convertView.findViewById(R.id.iv_background);
			// The banner height is applied once when the row is inflated, and recycled rows keep
			// it.
			hold.iv_background.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,imageHeight));
			convertView.setTag(hold);
		} else {
			hold = (HoleView) convertView.getTag();
		}
		Carnival carnival = carnivallist.get(position);
		hold.tv_date.setText(carnival.getStart_date()+"~"+carnival.getEnd_date());
		String state = carnival.getStatus();
		// Status "1" shows registration open, "2" shows in progress and "3" shows ended.
		if("1".equals(state)){
			hold.tv_state.setText("报名中");
		}else if("2".equals(state)){
			hold.tv_state.setText("进行中");
		}else if("3".equals(state)){
			hold.tv_state.setText("已结束");
		}
		// The image63 drawable is shown while loading and on error; the request URL is the upload
		// base followed by the carnival's first picture path.
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(hold.iv_background,R.drawable.image63, R.drawable.image63);
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+carnival.getFirst_pic(),plistener);
		
		return convertView;
	}

	public void onLoadMore(List<Carnival> list) {
		if(carnivallist != null){
			carnivallist.addAll(list);
			this.notifyDataSetChanged();
		}
	}

	public void onRefresh(List<Carnival> list) {
		if(carnivallist != null){
			// Refreshed items are inserted at index 0, so they appear above the rows already
			// loaded.
			carnivallist.addAll(0, list);
			this.notifyDataSetChanged();
		}
	}

	public void clear() {
		if(carnivallist != null && !carnivallist.isEmpty()){
			// No notifyDataSetChanged follows, so the caller must trigger a redraw or load new
			// data after clearing.
			carnivallist.clear();
		}
	}
	
	public List<Carnival> getlist(){

		// Returns the adapter's own list rather than a copy, so changes made through it show up
		// only after notifyDataSetChanged.
		return carnivallist!=null ? carnivallist : null;
	}
	
	class HoleView {
		TextView tv_date;
		TextView tv_state;
		ImageView iv_background;
	}
}
