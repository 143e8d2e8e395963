/*
 * Binds each CourseComment into one list row showing its date and time, site, ability names,
 * student heads, and counts of students, comments and evaluations. getView derives the per-row
 * data: students with a non-empty comment_id feed a nested SyllabusEvaluateCommentAdapter, the
 * course's Evaluate list feeds a SyllabusEvaluateEvaluateAdapter, and abilities and students fill
 * two grids through CustomAdapter subclasses. The constructor sizes the grid tiles from the screen
 * width once, and every grid cell then shares those layout params. Tapping the comment icon or a
 * student head opens Trainer_Syllabus_Evaluate_Item with the course details, the full student list
 * and a start index. onLoadMore appends rows and onRefresh prepends them, both mutating the list
 * the caller passed in.
 */
package com.example.wangqiuhui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.example.wangqiuhui.Trainer_Syllabus_Evaluate_Item;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.CourseComment;
import com.example.wangqiuhui.enity.Evaluate;
import com.example.wangqiuhui.enity.Student;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.ui.NotScrollListview;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.ListViewUtils;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyllabusEvaluateAdapter extends BaseAdapter {

	private List<Student> list_student;
	private List<Student> list_student_havecomment;
	private List<Ability> list_ability = new ArrayList<Ability>();
	private List<Evaluate> list_evaluate = new ArrayList<Evaluate>();
	private Context context;
	private ViewHolder viewHolder;
	private SyllabusEvaluateCommentAdapter commentAdapter;
	private SyllabusEvaluateEvaluateAdapter evaluateAdapter;
	private List<CourseComment> courseEvaluationList = new ArrayList<CourseComment>();

	private ViewGroup.LayoutParams paramsCur;// 课程大小
	private ViewGroup.LayoutParams paramsStu;// 学生大小

	private RequestQueue queue;
	private ImageLoader imgLoader;

	private int stuHeadWhit;

	/**
	 * The context must be an Activity, because it is cast to one to get a layout inflater. With a
	 * 1080 px wide screen, ability tiles become (1080-80)/4 = 250 px square and student heads
	 * 1080/5 = 216 px square.
	 */
	public SyllabusEvaluateAdapter(Context context, List<CourseComment> courseEvaluationList) {
		this.context = context;
		this.courseEvaluationList = courseEvaluationList;
		queue = Volley.newRequestQueue(context);
		imgLoader = new ImageLoader(queue, new BitmapCache());

		int screenWhit = ScreenUtils.getScreenWidth(context);
		// The layouts are inflated only to obtain LayoutParams objects of the right type. The same
		// two objects are then set on every grid cell in every row, so changing them here resizes
		// all of those cells.
		View cur = ((Activity) context).getLayoutInflater().inflate(R.layout.syllabus_addcur, null);
		View curtv = cur.findViewById(R.id.syll_curadd_item);
		paramsCur = curtv.getLayoutParams();
		paramsCur.width = (screenWhit - 80) / 4;
		paramsCur.height = (screenWhit - 80) / 4;

		View stu = ((Activity) context).getLayoutInflater().inflate(R.layout.syllabus_addstudent, null);
		View stuiv = stu.findViewById(R.id.syll_stuadd_item);
		paramsStu = stuiv.getLayoutParams();

		// Also used as the maximum width and height when a student head image is requested, so
		// downloaded bitmaps are decoded no larger than the tile.
		stuHeadWhit = screenWhit / 5;
		paramsStu.width = screenWhit / 5;
		paramsStu.height = screenWhit / 5;

	}

	@Override
	public int getCount() {
		return courseEvaluationList.size();
	}

	@Override
	public Object getItem(int position) {
		return courseEvaluationList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A row is inflated and its views looked up only when there is no recycled view; a
		// recycled row gets its holder back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_trainer_syllabus_evaluate, null);
			// 学员评论
			viewHolder.iv_iscomment = (ImageView) convertView.findViewById(R.id.iv_iscomment); 
			viewHolder.tv_endtime = (TextView) convertView.findViewById(R.id.tv_endtime);
			// 课程详情
			viewHolder.tv_class_name = (TextView) convertView.findViewById(R.id.tv_class_name);
			viewHolder.tv_class_time = (TextView) convertView.findViewById(R.id.tv_class_time);
			viewHolder.tv_class_address = (TextView) convertView.findViewById(R.id.tv_class_address);
			viewHolder.tv_student_num = (TextView) convertView.findViewById(R.id.tv_student_num);
			viewHolder.tv_comment_num = (TextView) convertView.findViewById(R.id.tv_comment_num);
			viewHolder.tv_evaluate_num = (TextView) convertView.findViewById(R.id.tv_evaluate_num);
			viewHolder.rl_comment = (RelativeLayout) convertView.findViewById(R.id.rl_comment);
			viewHolder.rl_evaluate = (RelativeLayout) convertView.findViewById(R.id.rl_evaluate);
			viewHolder.lv_comment = (NotScrollListview) convertView.findViewById(R.id.lv_comment);
			viewHolder.lv_evaluate = (NotScrollListview) convertView.findViewById(R.id.lv_evaluate);

			
			// 课程名称
			viewHolder.syllabus_curGrid = (MyGridView) convertView.findViewById(R.id.syllabus_curGrid);
			// 学生头像
			viewHolder.syllabus_studentGrid = (MyGridView) convertView.findViewById(R.id.syllabus_studentGrid);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Declared final so the click listeners below capture this row's course rather than
		// whichever row is bound later.
		final CourseComment courseComment = courseEvaluationList.get(position);
		viewHolder.tv_endtime.setText(courseComment.getStart_date()+"  "+courseComment.getEnd_time());
		viewHolder.tv_class_name.setText(courseComment.getCourse_title());
		viewHolder.tv_class_time.setText(courseComment.getStart_date()+"  "+courseComment.getStart_time() + "-" + courseComment.getEnd_time());
		viewHolder.tv_class_address.setText(courseComment.getSite_name());
	
		// 学员头像数组
		list_student = courseEvaluationList.get(position).getStudent();
		// A course with no student list is shown as one with no students.
		if (list_student == null) {
			list_student = new ArrayList<Student>();
		}
		Log.i("ld----list_student---"+position,list_student.toString());
		viewHolder.tv_student_num.setText("学员(" + list_student.size() + ")");
		// 设置是都能够评论消失的view
		if("1".equals(courseComment.getIs_comment())){
			viewHolder.iv_iscomment.setVisibility(View.VISIBLE);
		}else{
			viewHolder.iv_iscomment.setVisibility(View.INVISIBLE);
		}
		
		// The listener is set again on every bind so a recycled icon opens the course now shown,
		// not the one it first held.
		viewHolder.iv_iscomment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("ld----list_student"+position, list_student.toString());
				Log.i("ld----list_student==="+position, 
						courseEvaluationList.get(position).getStudent().toString());
				Intent intent = new Intent(context, Trainer_Syllabus_Evaluate_Item.class);
				intent.putExtra("class_time",
						courseComment.getStart_date()+"  "+courseComment.getStart_time() + "-" + courseComment.getEnd_time());
				intent.putExtra("class_address", courseComment.getSite_name());
				intent.putExtra("course_id", courseComment.getCourse_id());
				intent.putExtra("list_student", (Serializable)courseEvaluationList.get(position).getStudent());
				// Index 0 makes the detail screen start at the first student, while a tap on a
				// head passes that student's index.
				intent.putExtra("position", 0);
				context.startActivity(intent);
			}
		});

		// 评论数组
		list_student_havecomment = new ArrayList<Student>();
		if(list_student != null && list_student.size()>0){
			for (int i = 0; i < list_student.size(); i++) {
				// A null or empty comment_id means the student has no comment.
				if (list_student.get(i).getComment_id() != null && !"".equals(list_student.get(i).getComment_id())) {
					Log.i("ld---list_student.get(i).getComment_id())", list_student.get(i).getComment_id());
					list_student_havecomment.add(list_student.get(i));
				}
			}
		}
		
		Log.i("ld---list_student_havecomment.size()",String.valueOf(list_student_havecomment.size()));
		
		if (list_student_havecomment != null && list_student_havecomment.size() > 0) {
			viewHolder.tv_comment_num.setText("评语(" + list_student_havecomment.size() + ")");
		}else{
			viewHolder.tv_comment_num.setText("评语(" + 0 + ")");
		}
		
		// A new adapter is created for each bind. Setting the height from the children afterwards
		// lets the non-scrolling list show every entry inside the outer row.
		commentAdapter = new SyllabusEvaluateCommentAdapter(context, list_student_havecomment);
		viewHolder.lv_comment.setAdapter(commentAdapter);
		ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.lv_comment);
		// 评价数组
		
		list_evaluate = courseEvaluationList.get(position).getEvaluate();
		
		if (list_evaluate != null && list_evaluate.size() > 0) {
			viewHolder.tv_evaluate_num.setText("评价(" + list_evaluate.size() + ")");
		}else{
			viewHolder.tv_evaluate_num.setText("评价(" + 0 + ")");
		}
		evaluateAdapter = new SyllabusEvaluateEvaluateAdapter(context, list_evaluate);
		viewHolder.lv_evaluate.setAdapter(evaluateAdapter);
		ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.lv_evaluate);

		/**
		 * 课程名称
		 */
		list_ability = courseEvaluationList.get(position).getAbility();
		// CustomAdapter calls convert once per grid cell, passing that cell's Ability.
		CustomAdapter<Ability> cusAdapterAddCur = new CustomAdapter<Ability>(
				context, list_ability, R.layout.syllabus_addcur) {
			@Override
			public void convert(CustomHoldView helper, Ability curItem, int position) {
				TextView curtv = (TextView) helper.getView(R.id.syll_curadd_item);
				curtv.setText(curItem.ability_name);
				curtv.setLayoutParams(paramsCur);
			}
		};
		viewHolder.syllabus_curGrid.setAdapter(cusAdapterAddCur);

		/**
		 * 学生头像参数
		 */
		CustomAdapter<Student> cusAdapterAddStudent = new CustomAdapter<Student>(context, list_student,R.layout.syllabus_addstudent) {
			@SuppressLint("NewApi")
			@Override
			public void convert(CustomHoldView helper, Student item, final int pos) {
				ImageView headimg = (ImageView) helper.getView(R.id.syll_stuadd_item);
				headimg.setLayoutParams(paramsStu);
				// With no image path, the default head drawable is set directly. Otherwise the
				// Volley loader shows the same drawable while loading and on error.
				if(item.getHeadimg() == null || "".equals(item.getHeadimg())){
					headimg.setImageResource(R.drawable.mrtp100px);
				}else{
					imgLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+ item.getHeadimg(),
							ImageLoader.getImageListener(headimg, R.drawable.mrtp100px, R.drawable.mrtp100px),
							stuHeadWhit,stuHeadWhit);
				}
				headimg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, Trainer_Syllabus_Evaluate_Item.class);
						intent.putExtra("class_time",
								courseComment.getStart_date()+"  "+courseComment.getStart_time() + "-" + courseComment.getEnd_time());
						intent.putExtra("class_address", courseComment.getSite_name());
						intent.putExtra("course_id", courseComment.getCourse_id());
						intent.putExtra("list_student", (Serializable)courseEvaluationList.get(position).getStudent());
						intent.putExtra("position", pos);
						context.startActivity(intent);
					}
				});

			}
		};
		viewHolder.syllabus_studentGrid.setAdapter(cusAdapterAddStudent);

		return convertView;
	}

	/**
	 * Appends at the end, for paging. The list is the same instance the caller passed in, so the
	 * caller sees the change too.
	 */
	public void onLoadMore(List<CourseComment> list) {
		if (courseEvaluationList != null) {
			courseEvaluationList.addAll(list);
			notifyDataSetChanged();
		}
	}

	/**
	 * Prepends the new items at index 0, so refreshed items appear above existing rows.
	 */
	public void onRefresh(List<CourseComment> list) {
		if (courseEvaluationList != null) {
			courseEvaluationList.addAll(0, list);
			notifyDataSetChanged();
		}
	}

	/**
	 * Behaves exactly like onRefresh.
	 */
	public void onRefreshPos(List<CourseComment> list) {
		if (courseEvaluationList != null) {
			courseEvaluationList.addAll(0, list);
			notifyDataSetChanged();
		}
	}
	

	/**
	 * Does not call notifyDataSetChanged. The view updates only on the next call that notifies,
	 * such as onLoadMore.
	 */
	public void clear() {
		if (courseEvaluationList != null && !courseEvaluationList.isEmpty()) {
			courseEvaluationList.clear();
		}
	}
	
	/**
	 * 返回当前的数据列表
	 */
	public List<CourseComment> getlist() {
		// Returns the live list, not a copy.
		return courseEvaluationList != null?courseEvaluationList:null;
	}

	/**
	 * Holds the views found once per inflated row, stored in the row's tag and reused on
	 * recycling.
	 */
	class ViewHolder {
		// 学员评论
		ImageView iv_iscomment; 
		TextView tv_endtime;
		TextView tv_class_name,tv_class_time, tv_class_address, tv_student_num, tv_comment_num,tv_evaluate_num;
		RelativeLayout rl_comment,rl_evaluate;
		NotScrollListview lv_comment,lv_evaluate; 
		MyGridView syllabus_studentGrid,syllabus_curGrid;
	}
}
