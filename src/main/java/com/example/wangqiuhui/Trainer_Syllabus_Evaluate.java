/*
 * Lists the comments for one course, five per page, in an XListView with pull-to-refresh and
 * load-more. Every fetch goes through queryCourseEvaluationList, which loads the current page on a
 * worker thread, stores it in courseEvaluationList, and posts the caller's message code. The
 * handler then builds the adapter, replaces its contents, or appends, depending on that code.
 * current_page is the shared state: refresh and onResume reset it to 1, and load-more increments
 * it before the request and steps it back when the page comes back empty.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.SyllabusEvaluateAdapter;
import com.example.wangqiuhui.enity.CourseComment;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class Trainer_Syllabus_Evaluate extends Activity implements View.OnClickListener, XListView.IXListViewListener{
	/**
	 * Message codes that tell the handler what to do with the fetched page: first load, reload
	 * after resume, pull-down refresh, or append.
	 */
	private static final int CourseEvaluationList = 1;
	private static final int CourseEvaluationListNew = 2;
	private static final int REFRESH = 3;
	private static final int LOADMORE = 4;
	private XListView lv_evaluate;
	private TextView tv_null;
	private ImageView iv_back;
	private SyllabusEvaluateAdapter adapter;
	/**
	 * Holds only the most recent page; each query overwrites it from the worker thread.
	 */
	List<CourseComment> courseEvaluationList;
	List<CourseComment> newCourseEvaluationList;
	/**
	 * Sent as strings to the query; the page numbering starts at 1.
	 */
	private String page_size = "5";
	private int current_page = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trainer_syllabus_evaluate);
		SysApplication.getInstance().addActivity(this);
		initView();
		// courseid starts as "" and is replaced by the "COURSERID" extra before the first query
		// runs.
		courseid = getIntent().getStringExtra("COURSERID");
		queryCourseEvaluationList(CourseEvaluationList);
	}
	/**
	 * type only chooses how the handler treats the result; the request is the same for all four
	 * codes, with the page number and size passed as strings.
	 */
	public void queryCourseEvaluationList(final int type){
		new Thread(new Runnable(){
			@Override
			public void run() {
				courseEvaluationList = Class_Json.QueryCourseEvaluationList(SPFUtil.getUser_id(Trainer_Syllabus_Evaluate.this), courseid, current_page+"", page_size);
				handler.sendEmptyMessage(type);
			}
		}).start();
	}
	private void initView() {
		tv_null = (TextView) findViewById(R.id.tv_null);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		lv_evaluate = (XListView) findViewById(R.id.lv_evaluate);
		lv_evaluate.setXListViewListener(this);
		// Both pull directions and auto-load are enabled. onRefresh switches auto-load off while a
		// refresh runs, and the REFRESH case turns it back on.
		lv_evaluate.setPullLoadEnable(true);
		lv_evaluate.setPullRefreshEnable(true);
		lv_evaluate.setAutoLoadEnable(true);
	}
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CourseEvaluationList:// 训练课程评论
				if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Evaluate.this)) {
					// An empty or failed first page shows the tv_null placeholder instead of
					// creating an adapter.
					if (courseEvaluationList != null && courseEvaluationList.size()>0) {
						loadData();
					}else {
						tv_null.setVisibility(View.VISIBLE);
					}
				} else {
					ScreenUtils.createAlertDialog(Trainer_Syllabus_Evaluate.this, "网络异常");
				}
				break;
			case CourseEvaluationListNew:// 训练课程评论刷新
				if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Evaluate.this)) {
					if (courseEvaluationList != null) {
						// This branch assumes adapter exists; onResume only sends this
						// type when adapter is non-null.
						adapter.clear();
						adapter.onRefresh(courseEvaluationList);
					}
				} else {
					ScreenUtils.createAlertDialog(Trainer_Syllabus_Evaluate.this, "网络异常");
				}
				break;
			case REFRESH:// 下拉刷新
				if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Evaluate.this)) {
					// A null result keeps the old contents, but stopRefresh still resets the
					// header while the network is up.
					if (courseEvaluationList != null) {
						if (adapter == null) {
							loadData();
						} else {
							adapter.clear();
							adapter.onRefresh(courseEvaluationList);
						}
					}
					lv_evaluate.stopRefresh();
				} else {
					ScreenUtils.createAlertDialog(Trainer_Syllabus_Evaluate.this, "网络异常");
				}
				// Re-enabled even when offline, so the flag that onRefresh switched off does not
				// stay off.
				lv_evaluate.setAutoLoadEnable(true);
				break;
			case LOADMORE:// 上拉加载更多
				if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Evaluate.this)) {
					// Example: on page 2, onLoadMore makes it 3, and an empty result returns it to
					// 2, so the next pull asks for page 3 again. If the first page was empty, no
					// adapter exists yet and this page becomes the initial contents.
					if (courseEvaluationList != null  && courseEvaluationList.size()>0) {
						Log.i("ld", "上拉加载");
						if (adapter == null) {
							loadData();
						} else {
							adapter.onLoadMore(courseEvaluationList);
						}
						lv_evaluate.stopLoadMore();
					}else {
						// An empty page ends the loading state and steps current_page back.
						current_page--;
						lv_evaluate.stopLoadMore();
					}
				} else {
					ScreenUtils.createAlertDialog(Trainer_Syllabus_Evaluate.this, "网络异常");
				}
				break;

			default:
				break;
			}
		};
	};
	
	String courseid = "";
	
	/**
	 * 加载数据到界面
	 */
	private void loadData() {
		adapter = new SyllabusEvaluateAdapter(this, courseEvaluationList);
		lv_evaluate.setAdapter(adapter);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;

		default:
			break;
		}
	}
	@Override
	protected void onResume() {
		// Skipped on the first resume because onCreate has already started the initial query;
		// later resumes reload page 1.
		if (adapter!=null) {
			Log.i("ld---onResume", "刷新");
			current_page = 1;
			queryCourseEvaluationList(CourseEvaluationListNew);
		}
		super.onResume();
	}
	@Override
	public void onRefresh() {
		// Reset before the query so the refresh fetches page 1.
		current_page = 1;
		lv_evaluate.setAutoLoadEnable(false);
		queryCourseEvaluationList(REFRESH);
	}
	@Override
	public void onLoadMore() {
		// Incremented before the request; the LOADMORE case undoes it when the page comes back
		// empty.
		current_page++;
		queryCourseEvaluationList(LOADMORE);
	}
}
