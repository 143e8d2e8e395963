/*
 * Fills the rows of a ranking list from Date_list entries. Each row shows a rank number, a name,
 * points, an area and a round avatar. Fields holding "" or the text "null" are shown as 暂无.
 * Avatars are fetched by a Volley ImageLoader backed by BitmapCache, through a request queue that
 * each adapter instance creates for itself.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Date_list;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;

import java.util.List;

public class Train_PeakeApadter extends BaseAdapter {
	private Context mcontext = null;
	private List<Date_list> date_list = null;
	private LayoutInflater inflater = null;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;

	public Train_PeakeApadter(Context context, List<Date_list> date_list) {
		this.mcontext = context;
		this.date_list = date_list;
		inflater = LayoutInflater.from(mcontext);
		// A new Volley queue is created for each adapter, and all of this adapter's image requests
		// go through it.
		this.mQueue = Volley.newRequestQueue(context);
		this.mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	}

	@Override
	public int getCount() {
		// A null list counts as empty, but getItem and getView still index the list directly.
		return date_list == null ? 0 : date_list.size();
	}

	@Override
	public Object getItem(int position) {
		return date_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Handle_Peake handle_peake = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.train_peake_item, null);
			handle_peake = new Handle_Peake();
			handle_peake.train_peake_itemnum = (TextView) convertView.findViewById(R.id.train_peake_itemnum);
			handle_peake.train_peake_itemclub = (TextView) convertView.findViewById(R.id.train_peake_itemclub);
			handle_peake.train_peake_itemji = (TextView) convertView.findViewById(R.id.train_peake_itemji);
			handle_peake.train_peake_itemaddress = (TextView) convertView.findViewById(R.id.train_peake_itemaddress);
			handle_peake.train_peake_itemimg = (CircleImageView) convertView.findViewById(R.id.train_peake_itemimg);
			convertView.setTag(handle_peake);
		} else {
			handle_peake = (Handle_Peake) convertView.getTag();
		}

		// The int sum is computed before the string is joined, so position 0 shows "5" and
		// position 3 shows "8".
		handle_peake.train_peake_itemnum.setText(position + 5 + "");

		// The fields must be non-null strings. The literal text "null" is treated the same as an
		// empty value.
		if (date_list.get(position).date_name.equals("null")
				|| date_list.get(position).date_name.equals("")) {
			handle_peake.train_peake_itemclub.setText("暂无");
		} else {
			handle_peake.train_peake_itemclub.setText(date_list.get(position).date_name);
		}

		if (date_list.get(position).growth_value.equals("null") 
				|| date_list.get(position).growth_value.equals("")) {
			handle_peake.train_peake_itemji.setText("积分：暂无");
		} else {
			handle_peake.train_peake_itemji.setText("积分：" + date_list.get(position).growth_value);
		}

		// Unlike the other fields, the city is tested with contains, so any city text that
		// includes "null" shows as 暂无.
		if (date_list.get(position).date_city.contains("null")
				|| date_list.get(position).date_city.equals("")) {
			handle_peake.train_peake_itemaddress.setText("地区：暂无");
		} else {
			handle_peake.train_peake_itemaddress.setText("地区：" + date_list.get(position).date_city);
		}

		// date_url is appended to the fixed upload prefix with no separator added between them.
		final String imageUrl = "http://203.0.113.10:18180/ImagesUpload/upload" + date_list.get(position).date_url;
		// The same default drawable is shown while the image loads and again if loading fails.
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(handle_peake.train_peake_itemimg, 
				R.drawable.mrtp100px, R.drawable.mrtp100px);
		mImageLoader.get(imageUrl, plistener);

		// Row 16 is hidden but still counted. Every other row is made visible again because a
		// recycled view may carry GONE.
		if (16 == position) {
			convertView.setVisibility(View.GONE);
		} else {
			convertView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	class Handle_Peake {
		TextView train_peake_itemnum;
		TextView train_peake_itemclub;
		TextView train_peake_itemji;
		TextView train_peake_itemaddress;
		CircleImageView train_peake_itemimg;
	}
}
