/*
 * Shows coach evaluations in rows built from item_findcoach_evaluate, reusing views through a
 * ViewHolder stored as each row's tag. Each row gets the student name, time, text and four rating
 * bars, whose scores are parsed from strings. The avatar is loaded asynchronously by a Volley
 * ImageLoader from a fixed server path followed by the evaluation's head_portrait value, with one
 * placeholder image for both the loading and error states. onLoadMore, onRefresh and clear edit
 * the list held by the adapter in place; clear does not notify the view.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Evaluate;
import com.example.wangqiuhui.utils.BitmapCache;

import java.util.ArrayList;
import java.util.List;

public class FindCoachEvaluateAdapter extends BaseAdapter {

	/**
	 * The empty ArrayList is replaced by the constructor argument, which is kept without copying.
	 */
	private List<Evaluate> list_evaluate = new ArrayList<Evaluate>();
	/**
	 * Reassigned on every getView call, so it only refers to the row currently being bound.
	 */
	private ViewHolder viewHolder;
	private Context context;
	private ImageLoader imgLoader;
	private static RequestQueue queue;

	public FindCoachEvaluateAdapter(Context context, List<Evaluate> list_evaluate) {
		this.context = context;
		this.list_evaluate = list_evaluate;
		// Adapter instances share one Volley request queue; each has its own bitmap cache.
		if (queue == null) {
			queue = Volley.newRequestQueue(context.getApplicationContext());
		}
		imgLoader = new ImageLoader(queue, new BitmapCache());
		
	}

	@Override
	public int getCount() {
		return list_evaluate.size();
	}

	@Override
	public Object getItem(int position) {
		return list_evaluate.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_findcoach_evaluate, null);
			viewHolder.iv_comment_head = (ImageView) convertView
					.findViewById(R.id.iv_comment_head);
			viewHolder.tv_comment_name = (TextView) convertView
					.findViewById(R.id.tv_comment_name);
			viewHolder.tv_comment_text = (TextView) convertView
					.findViewById(R.id.tv_comment_text);
			viewHolder.tv_comment_time = (TextView) convertView
					.findViewById(R.id.tv_comment_time);
			viewHolder.rb_communicate = (RatingBar) convertView
					.findViewById(R.id.rb_communicate);
			viewHolder.tb_linearsolve = (RatingBar) convertView
					.findViewById(R.id.tb_linearsolve);
			viewHolder.rb_manner = (RatingBar) convertView
					.findViewById(R.id.rb_manner);
			viewHolder.rb_time = (RatingBar) convertView
					.findViewById(R.id.rb_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 填充评论内容
		if (list_evaluate != null && list_evaluate.size() > 0) {
			Evaluate evaluate = list_evaluate.get(position);
			viewHolder.tv_comment_name.setText(evaluate.getStudent_name());
			viewHolder.tv_comment_time.setText(evaluate.getEvaluate_time());
			viewHolder.tv_comment_text.setText(evaluate.getEvaluate_content());
			// Each score string must hold an integer, or parseInt throws NumberFormatException;
			// "4" gives a rating of 4.0.
			viewHolder.rb_communicate.setRating((Integer.parseInt(evaluate
					.getCommunication())));
			viewHolder.tb_linearsolve.setRating(Integer.parseInt(evaluate
					.getSolve_problem()));
			viewHolder.rb_manner.setRating(Integer.parseInt(evaluate
					.getTeach_attitude()));
			viewHolder.rb_time.setRating(Integer.parseInt(evaluate
					.getTime_manage()));
			// 加载头像
			imgLoader.get(
					"http://203.0.113.10:18180/ImagesUpload/upload"
							+ evaluate.getHead_portrait(), ImageLoader
							.getImageListener(viewHolder.iv_comment_head,
									R.drawable.mrtp100px, R.drawable.mrtp100px));
		}
		// The image request finishes later and sets the bitmap on the ImageView held by this row
		// at request time.
		return convertView;
	}
	/**
	 * Adds the next page at the end of the list.
	 */
	public void onLoadMore(List<Evaluate> list) {
		if(list_evaluate != null){
			list_evaluate.addAll(list);
			notifyDataSetChanged();
		}
	}
	/**
	 * Puts newer items at the top, keeping their order.
	 */
	public void onRefresh(List<Evaluate> list) {
		if(list_evaluate != null){
			list_evaluate.addAll(0, list);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Empties the list without redrawing; the list view updates only after a later
	 * notifyDataSetChanged.
	 */
	public void clear() {
		if (list_evaluate != null && !list_evaluate.isEmpty()) {
			list_evaluate.clear();
		}
	}
	
	/**
	 * Hands out the adapter's own list, not a copy.
	 */
	public List<Evaluate> getlist() {
		if (list_evaluate != null) {
			return list_evaluate;
		}else
		return null;
	}
	/**
	 * tb_linearsolve shows the solve_problem score; the other three bars match their names.
	 */
	class ViewHolder {
		ImageView iv_comment_head;
		TextView tv_comment_name;
		TextView tv_comment_text;
		TextView tv_comment_time;
		RatingBar rb_communicate;
		RatingBar tb_linearsolve;
		RatingBar rb_manner;
		RatingBar rb_time;
		
	}
}
