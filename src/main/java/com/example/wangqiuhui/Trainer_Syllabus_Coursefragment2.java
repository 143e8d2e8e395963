/*
 * Shows one week of the timetable as three grids: a date header, a time column and the course
 * cells, with a GridFrame drawn over them. getContent queries the week on a worker thread using
 * the host activity's static date, listmap and time, and posts the result to a handler that
 * rebuilds the date and content adapters on the main thread. A load starts in onActivityCreated
 * when the page is already visible, in setUserVisibleHint when the page becomes visible and has a
 * view, and in onResume when the activity has raised isMainIn. Tapping an empty cell selects it,
 * tapping it again opens the add-course screen, and tapping a filled cell opens that course.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.SyllabusGridView;
import com.example.wangqiuhui.adapter.Syllabus_CourDate_Adapter;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.enity.Sysllabus;
import com.example.wangqiuhui.ui.GridFrame;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Syllabus_Coursefragment2 extends Fragment {
	   SyllabusGridView gridDate;
	   MyGridView gridContent;
	   MyGridView gridTime;
	   FrameLayout syll_course_itemW_frame;
	   OnArticleSelectedListener mListener;
	   List<String[]> listDate = new ArrayList<String[]>();
	   List<String[]> listContent = new ArrayList<String[]>();
	   Sysllabus sysllabus = new Sysllabus();
	   Trainer_Syllabus_Course2 fatherActivity;
	   View vContent = null;
	   /**
	    * The no-argument Handler binds to the looper of the thread that creates the fragment,
	    * which is the main thread because the activity builds its pages in onCreate. Message 0
	    * carries a Sysllabus result, and message 1 means the query returned null.
	    */
	   Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what==0){
				    // Each message carries its own query's result: the date adapter inserts a
				    // placeholder into the result's date list, so two adapters must not share one.
				    sysllabus = (Sysllabus) msg.obj;
				    gridDate.setAdapter(new Syllabus_CourDate_Adapter(getActivity(),sysllabus,"DATE",Trainer_Syllabus_Course2.todatDate));
				    gridContent.setAdapter(new Syllabus_CourDate_Adapter(getActivity(),sysllabus,"CONTENT",""));
				    // One-shot flag: the first successful load that finds it set clears it and
				    // asks the host to jump back to page 500.
				    if(Trainer_Syllabus_Course2.isfirst){
				    	Trainer_Syllabus_Course2.isfirst = false;
				    	mListener.onArticleSelected(getTargetFragment());
				    }
				}else if(1 == msg.what){
					Toast.makeText(getActivity(), "查询异常", 300).show();
				}
			}
		};
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.syllabus_course_itemweek, container, false);
		return view;
	}
	 
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fatherActivity = new Trainer_Syllabus_Course2();
		//评价
		getActivity().findViewById(R.id.syllabus_course_bottom_Evaluate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),Trainer_Syllabus_Evaluate.class);
				intent.putExtra("COURSERID", "");
				startActivity(intent);
			}
		});
		
		//第一行日期header
		gridDate = (SyllabusGridView) getView().findViewById(R.id.syll_course_itemW_date);
		gridDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Only the first header cell responds, and it opens the calendar.
				if(position==0){
					getActivity().startActivity(new Intent(getActivity(),Trainer_Syllabus_Calendar.class));
				}
			}
		});
		
		//每行的最左面的时间段
		gridTime = (MyGridView) getView().findViewById(R.id.syll_course_itemW_time);
		ViewGroup.LayoutParams parms = gridTime.getLayoutParams();
		// The time column takes one eighth of the screen width and leaves seven eighths for the
		// seven day columns; a 1080 px wide screen gives 135 px.
		int width = ScreenUtils.getScreenWidth(getActivity())/8;
		parms.width = width;
		gridTime.setLayoutParams(parms);
		// The time column has no course data and is built in TIME mode only.
		gridTime.setAdapter(new Syllabus_CourDate_Adapter(getActivity(),null,"TIME",""));
		//每行的内容
		gridContent = (MyGridView) getView().findViewById(R.id.syll_course_itemW_content);
		gridContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				 Course course = (Course) parent.getAdapter().getItem(position);
				 // A null, empty or literal "null" course id marks an empty cell.
				 if(course.course_id==null || "".equals(course.course_id) || "null".equals(course.course_id)){
					 ImageView addimg = (ImageView) view.findViewById(R.id.syllabus_nulladd);
					 // vContent is the one empty cell whose add icon is showing. A first tap moves
					 // the icon to the tapped cell, and a tap on the cell that already shows it
					 // opens the add screen.
					 if(addimg.getVisibility()==View.GONE){
					    if(vContent!=null){
						   vContent.findViewById(R.id.syllabus_nulladd).setVisibility(View.GONE);
						   addimg.setVisibility(View.VISIBLE);
					    }else{
					       addimg.setVisibility(View.VISIBLE);
					    }
					    vContent = view;
					 }else{
						 Intent intent = new Intent(getActivity(),Trainer_Syllabus_Add_2.class);
						 intent.putExtra("SIGN", "TRAINER_SYLLABUS_COURSEFRAGMENT2");
						 String[] time = getActivity().getResources().getStringArray(R.array.Cour_Detail_timelist);
						 intent.putExtra("DATE", course.course_date); 
						 // Each grid row has 7 cells, so position / 7 is the time slot; e.g.
						 // position 15 gives slot 2, from time[2] to an hour later.
						 intent.putExtra("STARTIME", time[position/7]);
						 // Takes the first two characters of the slot's start time as the hour and
						 // adds one. A slot starting "09" ends at "10:00", so each slot entry must
						 // begin with a two-digit hour.
						 intent.putExtra("ENDTIME", String.format("%02d:00", Integer.parseInt(time[position/7].substring(0, 2)) + 1));
						 getActivity().startActivity(intent);
					 }
				 }else{
					 Intent intent = new Intent(getActivity(),Trainer_Syllabus_SuccessCreated.class);
			         intent.putExtra("SIGN", "TRAINER_SYLLABUS_COURSEFRAGMENT");
			         intent.putExtra("COURSEID", course.course_id);
			         getActivity().startActivity(intent);
				 }
			}
		});
		
		//布置方框格
		int height = ScreenUtils.getScreenHeight(getActivity())/7;
		syll_course_itemW_frame = (FrameLayout) getView().findViewById(R.id.syll_course_itemW_frame);
		GridFrame gridFrame = new GridFrame(getActivity(), width, height);
		syll_course_itemW_frame.addView(gridFrame);
		// Pages built off screen skip the load here, and setUserVisibleHint loads them when they
		// are shown.
		if(getUserVisibleHint()){
			getContent();
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Loads data only when the page becomes visible, since the pager builds neighbouring pages
		// ahead of time. A page without its view yet loads in onActivityCreated.
		if(isVisibleToUser&&getView()!=null){
			getContent();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	
	/**
	 * 返回到此界面之后执行的方法
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Clears the selected empty cell so a page returned to, for example from the add screen,
		// shows no leftover add icon.
		if(vContent!=null){
		    vContent.findViewById(R.id.syllabus_nulladd).setVisibility(View.GONE);
		    vContent = null;
		}
		// getContent clears isMainIn straight away, so after it is raised only the first page to
		// resume reloads.
		if(Trainer_Syllabus_Course2.isMainIn){
		    getContent();
		}
	}
	
	/**
	 * 在子线程中查询课表，结果交给handler处理
	 */
	public void getContent(){
			Trainer_Syllabus_Course2.isMainIn = false;
			new Thread(
					new Runnable() {
						@Override
						public void run() {
								// Runs off the main thread and only posts to the handler, which
								// does all view work.
								Sysllabus result = Class_Json.QueryCourseListNew(getActivity(),SPFUtil.getUser_id(getActivity()).toString(),Trainer_Syllabus_Course2.date,Trainer_Syllabus_Course2.listmap,Trainer_Syllabus_Course2.time);
								if(result!=null){
									handler.sendMessage(handler.obtainMessage(0, result));
								}else{
									handler.sendEmptyMessage(1);
								}
						}	
					}
					).start();
	}
	
	public interface OnArticleSelectedListener {
		public void onArticleSelected(Fragment fragment);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Makes the host activity's type a precondition: a host that does not implement the
			// interface fails at attach time with a message naming it.
			mListener = (OnArticleSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + "must implement OnArticleSelectedListener");
		}
	}
	
}
