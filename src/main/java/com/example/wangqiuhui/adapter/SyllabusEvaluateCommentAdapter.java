/*
 * Shows the students who left a comment on a course, one row each with head image, name, comment
 * text and comment time. Every instance shares one static Volley queue but builds its own
 * ImageLoader and BitmapCache. As a result, cached bitmaps are not shared between adapters.
 * getView reuses recycled rows through a ViewHolder kept in the view tag.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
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
import com.example.wangqiuhui.enity.Student;
import com.example.wangqiuhui.utils.BitmapCache;

import java.util.ArrayList;
import java.util.List;

public class SyllabusEvaluateCommentAdapter extends BaseAdapter {

	/**
	 * Replaced by the constructor argument. The parent adapter passes a fresh filtered list on
	 * each bind.
	 */
	private List<Student> list_comment = new ArrayList<Student>();
	private Context context;
	private ViewHolder viewHolder;
	private static RequestQueue queue;
	private ImageLoader imgLoader;
	
	public SyllabusEvaluateCommentAdapter(Context context, List<Student> list_comment) {
		this.context = context;
		this.list_comment = list_comment;
		
		// queue is shared by all instances, so only the first adapter creates the Volley request
		// queue.
		if(queue == null){
			queue = Volley.newRequestQueue(context.getApplicationContext());
		}
		imgLoader = new ImageLoader(queue,new BitmapCache());
	}

	@Override
	public int getCount() {
		return list_comment.size();
	}

	@Override
	public Object getItem(int position) {
		return list_comment.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_trainer_syllabus_evaluate_comment, null);
			viewHolder.iv_comment_head = (ImageView) convertView.findViewById(R.id.iv_comment_head);
			viewHolder.tv_comment_name = (TextView) convertView.findViewById(R.id.tv_comment_name);
			viewHolder.tv_comment_text = (TextView) convertView.findViewById(R.id.tv_comment_text);
			viewHolder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The image request is made even when the head path is empty. The default drawable then
		// stays, because it serves as both placeholder and error image. No size limit is given,
		// unlike the parent's head grid.
		if(list_comment != null && list_comment.size()>0){
			Student student = list_comment.get(position);
			imgLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+student.getHeadimg(),
						  ImageLoader.getImageListener(viewHolder.iv_comment_head, R.drawable.mrtp100px, R.drawable.mrtp100px));
			viewHolder.tv_comment_name.setText(student.getStudent_name());
			viewHolder.tv_comment_text.setText(student.getComment_content());
			viewHolder.tv_comment_time.setText(student.getComment_time());
			
		}

		return convertView;
	}

	/**
	 * Caches the four views of a row so that findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
		ImageView iv_comment_head;
		TextView tv_comment_name,tv_comment_text,tv_comment_time; 
	}
}
