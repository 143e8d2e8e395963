/*
 * Binds one Evaluate per row: student name, time and text, four rating bars and the student's head
 * portrait. getView reuses recycled rows through the holder in the view tag, and only looks up
 * views when a row is first inflated. The list given to the constructor is used directly. When
 * bound from the parent adapter it is the course's own Evaluate list, and getCount calls size() on
 * it.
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

/**
 * Lists the students' ratings of a course with four star ratings each. A new instance, with its
 * own cache, is built every time the parent row is bound; all instances share one request queue.
 */
public class SyllabusEvaluateEvaluateAdapter extends BaseAdapter {

	private List<Evaluate> list_evaluate = new ArrayList<Evaluate>();
	private Context context;
	private ViewHolder viewHolder;
	private static RequestQueue queue;
	private ImageLoader imgLoader;

	public SyllabusEvaluateEvaluateAdapter(Context context, List<Evaluate> list_evaluate) {
		this.context = context;
		this.list_evaluate = list_evaluate;
		
		// Created from the application context, so the static field holds no reference to an
		// activity after it closes.
		if (queue == null) {
			queue = Volley.newRequestQueue(context.getApplicationContext());
		}
		// Each instance gets a new BitmapCache, so portraits already loaded by a previous adapter
		// for the same row are fetched again.
		imgLoader = new ImageLoader(queue,new BitmapCache());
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_trainer_syllabus_evaluate_evaluate, null);
			viewHolder.iv_comment_head = (ImageView) convertView.findViewById(R.id.iv_comment_head);
			viewHolder.tv_comment_name = (TextView) convertView.findViewById(R.id.tv_comment_name);
			viewHolder.tv_comment_text = (TextView) convertView.findViewById(R.id.tv_comment_text);
			viewHolder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
			viewHolder.rb_communicate = (RatingBar) convertView.findViewById(R.id.rb_communicate);
			viewHolder.tb_linearsolve = (RatingBar) convertView.findViewById(R.id.tb_linearsolve);
			viewHolder.rb_manner = (RatingBar) convertView.findViewById(R.id.rb_manner);
			viewHolder.rb_time = (RatingBar) convertView.findViewById(R.id.rb_time);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// The guard covers an empty list, but getView is only called for positions below getCount,
		// so the list is non-empty here.
		if(list_evaluate != null && list_evaluate.size()>0){
			Evaluate evaluate = list_evaluate.get(position);
			viewHolder.tv_comment_name.setText(evaluate.getStudent_name());
			viewHolder.tv_comment_time.setText(evaluate.getEvaluate_time());
			viewHolder.tv_comment_text.setText(evaluate.getEvaluate_content());
			
			// Each score sets the rating value of its bar. A score string that
			// is null or not an integer throws NumberFormatException and breaks the whole list.
			viewHolder.rb_communicate.setRating(Integer.parseInt(evaluate.getCommunication()));
			viewHolder.tb_linearsolve.setRating(Integer.parseInt(evaluate.getSolve_problem()));
			viewHolder.rb_manner.setRating(Integer.parseInt(evaluate.getTeach_attitude()));
			viewHolder.rb_time.setRating(Integer.parseInt(evaluate.getTime_manage()));
			// The portrait request is made even when the path is empty. The default drawable is
			// both placeholder and error image, and no maximum size is passed.
			imgLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+evaluate.getHead_portrait(), 
						  ImageLoader.getImageListener(viewHolder.iv_comment_head, R.drawable.mrtp100px, R.drawable.mrtp100px));
		}

		return convertView;
	}

	/**
	 * One field per view that getView fills, all set up together when a row is inflated.
	 */
	class ViewHolder {
		ImageView iv_comment_head;
		RatingBar rb_communicate,
				  tb_linearsolve,
				  rb_manner,
				  rb_time;
		TextView tv_comment_name,tv_comment_text,tv_comment_time; 
	}
}
