/*
 * Lists Train records as rows with a check mark, a name with a sex icon, a growth rank, an address
 * and an avatar image. Avatars come through a Volley ImageLoader backed by BitmapCache, and each
 * adapter has its own request queue. Tapping a row flips the record's checked flag and redraws.
 * showCheck, fixed at construction, only hides or shows the check image; taps still toggle the
 * flag when it is hidden.
 */
package com.example.wangqiuhui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.utils.BitmapCache;

import java.util.List;

public class Student_Adapter extends BaseAdapter {
	private Context mctx;
	private LayoutInflater inflater;
	private List<Train> mList;
	
	private boolean showCheck;
	private RequestQueue mQueue ;
	/**
	 * Reused across binds; it holds whichever sex drawable was picked last.
	 */
	private Drawable sex = null;
	private ImageLoader mImageLoader;

	public Student_Adapter(Context ctx, List<Train> list,
			boolean showCheckBox) {
		mctx = ctx;
		inflater = (LayoutInflater) mctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mList = list;
		showCheck = showCheckBox;
		// A new Volley queue is created per adapter instance.
		mQueue = Volley.newRequestQueue(mctx);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.trainer_syllabus_student_item,
					null);
			holder = new ViewHolder();
			holder.cb_op = (ImageView) convertView.findViewById(R.id.check);
			holder.iv_heading = (ImageView) convertView.findViewById(R.id.headimg);
			holder.tv_appName = (TextView) convertView.findViewById(R.id.name);
			holder.tv_appDescribe = (TextView) convertView.findViewById(R.id.describe);
			holder.tv_appaddress = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Train train = mList.get(position);
		if (showCheck) {
			holder.cb_op.setVisibility(View.VISIBLE);
		} else {
			holder.cb_op.setVisibility(View.GONE);
		}
		if (train.isChecked()) {
			holder.cb_op.setImageResource(R.drawable.xueyuan_xuanzhong);
		} else {
			holder.cb_op.setImageResource(R.drawable.xueyuan_wxuanzhong);
		}
		holder.tv_appName.setText(train.getTrain_name());
		// The literal text "null" counts as empty. For example, rank "null" shows 暂无.
		// getGrowth_rank() must return non-null.
		if(train.getGrowth_rank().equals("null")||train.getGrowth_rank().equals("")){
			holder.tv_appDescribe.setText("暂无");
		}else{
			holder.tv_appDescribe.setText(train.getGrowth_rank());
		}
		// Any address containing the substring "null" anywhere shows 地区：暂无, as does a blank one.
		if(train.getTrain_address().contains("null")||"".equals(train.getTrain_address().toString().trim())){
			holder.tv_appaddress.setText("地区：暂无");
		}else{
			holder.tv_appaddress.setText("地区："+train.getTrain_address());
		}
		if(!train.getSex().equals("null")&&!train.getSex().equals("")){
			// "0" selects drawable nan; any other non-empty value selects nv.
			if(train.getSex().equals("0")){
			 sex = mctx.getResources().getDrawable(R.drawable.nan);
			}else{
			 sex = mctx.getResources().getDrawable(R.drawable.nv);
			}
			// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
			sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
			holder.tv_appName.setCompoundDrawables(null, null, sex, null);
		}else{
			// Clears the icon so a recycled row does not keep the previous student's drawable.
			holder.tv_appName.setCompoundDrawables(null, null, null, null);
		}
		// The path is appended directly, so a null path becomes the text "null" in the URL.
		String imageUrl = "http://203.0.113.10:18180/ImagesUpload/upload" +train.getTrain_path();
		// mrtp100px is shown while loading and again if loading fails.
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(
				holder.iv_heading, R.drawable.mrtp100px, R.drawable.mrtp100px);
		mImageLoader.get(imageUrl, plistener);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isCheck = train.isChecked();
				train.setChecked(!isCheck);
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	/**
	 * Static holder stored in the row's tag to skip repeated findViewById calls.
	 */
	static class ViewHolder {
		ImageView cb_op;
		ImageView iv_heading;
		TextView tv_appName;
		TextView tv_appDescribe;
		TextView tv_appaddress;
	}

}
