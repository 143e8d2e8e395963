/*
 * Shows a paged, pull-to-refresh list of evaluations for the id read through SPFUtil.getUser_id.
 * Each fetch runs Class_Json.queryCoachEvaluationList on a new thread and stores the page in
 * listEvaluate. It then sends the handler a message whose what is the query type (0 first load, 2
 * refresh, 3 load more), and the handler updates the adapter and list view. current_page is shared
 * by the listener callbacks and the worker thread: onRefresh resets it to 1, onLoadMore increments
 * it, and an empty load-more page rolls it back.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.FindCoachEvaluateAdapter;
import com.example.wangqiuhui.enity.Evaluate;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FindCoachEvaluateListActivity extends Activity implements
		XListView.IXListViewListener {
	private ImageView iv_back;// 返回

	private List<Evaluate> listEvaluate = new ArrayList<Evaluate>();// 评论查询
	/**
	 * Rows shown so far: appended on first load and load-more, replaced on refresh.
	 */
	private List<Evaluate> mlistEvaluate = new ArrayList<Evaluate>();// 评论查询
	private LinearLayout approve_order_nolist;// 无数据页面
	private FindCoachEvaluateAdapter adapter;// 适配器
	private XListView listView_booking;

	private String coach_id;// 教练id
	/**
	 * One-based page number, sent to the query as a string.
	 */
	private int current_page;// 当前页码

	private String page_size = "10";// 页面大小

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_evaluate_list);
		// 将Activity加入到容器中
		SysApplication.getInstance().addActivity(this);

		// This id is passed as both of the first two query arguments.
		coach_id = SPFUtil.getUser_id(this);
		current_page = 1;

		approve_order_nolist = (LinearLayout) findViewById(R.id.approve_order_nolist);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		listView_booking = (XListView) findViewById(R.id.listView_booking);
		listView_booking.setXListViewListener(this);// 设置刷新和加载监听
		listView_booking.setPullLoadEnable(true);// 使之可以上拉
		listView_booking.setPullRefreshEnable(true);// 使之可以下拉
		listView_booking.setAutoLoadEnable(true);// 开启自动加载

		queryVenuesInfoList(0);

	}

	Runnable run;

	// 查询 list
	public void queryVenuesInfoList(final int query_type) {

		run = new Runnable() {

			@Override
			public void run() {
				// 获取JSON
				listEvaluate = Class_Json.queryCoachEvaluationList(coach_id,
						coach_id, current_page + "", page_size);
				// The message what equals query_type, so the caller picks the handler branch;
				// listEvaluate, written on this thread, is read there after this send.
				handler.sendEmptyMessage(query_type);// 执行发送消息
			}
		};
		new Thread(run).start();// 启动子线程查询
	}

	// 0: 首次查询, 2: 下拉刷新, 3: 上拉加载
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Connectivity is checked only after the fetch; when offline the network-settings
				// prompt is shown instead of the no-data page.
				if (ScreenUtils.isNetworkConnected(FindCoachEvaluateListActivity.this)) {
					if (listEvaluate != null && listEvaluate.size() > 0) {
						// 创建适配器
						adapter = new FindCoachEvaluateAdapter(
								FindCoachEvaluateListActivity.this, listEvaluate);
						listView_booking.setAdapter(adapter);
						mlistEvaluate.addAll(listEvaluate);
					} else if (listEvaluate == null || listEvaluate.size() == 0) {
						approve_order_nolist.setVisibility(View.VISIBLE);
					} else {
						Toast.makeText(FindCoachEvaluateListActivity.this, "查询异常！", 200).show();
					}
				} else {// 未连接网络提示
					ScreenUtils.ConfigureNetwork(FindCoachEvaluateListActivity.this);
				}
				break;
			case 2:
				if (listEvaluate != null && listEvaluate.size() > 0) {
					// The adapter is still null when the first load returned no rows, so refresh
					// creates it here.
					if (adapter == null) {
						adapter = new FindCoachEvaluateAdapter(
								FindCoachEvaluateListActivity.this, listEvaluate);
						listView_booking.setAdapter(adapter);
					} else {
						adapter.clear();// 清除原有数据
						adapter.onRefresh(listEvaluate);// 查询并刷新
					}
					listView_booking.stopRefresh();
					// After three loaded pages of 10, this leaves only the 10 rows of page 1.
					mlistEvaluate.clear();// 清除适配器前原有的数据
					mlistEvaluate.addAll(listEvaluate);
				} else {
					listView_booking.stopRefresh();
				}
				// Runs in both branches because onRefresh turned auto-load off.
				listView_booking.setAutoLoadEnable(true);// 恢复自动加载
				break;

			case 3:
				if (listEvaluate != null && listEvaluate.size() > 0) {
					Log.i("ld", "上拉加载");
					// Uses the adapter made by a case 0 or case 2 result, or creates it if none exists yet.
					if (adapter == null) {
						adapter = new FindCoachEvaluateAdapter(
								FindCoachEvaluateListActivity.this, listEvaluate);
						listView_booking.setAdapter(adapter);
					} else {
						adapter.onLoadMore(listEvaluate);
					}
					listView_booking.stopLoadMore();
					mlistEvaluate.addAll(listEvaluate);
				} else {
					// Example: onLoadMore moved page 2 to 3; page 3 came back empty, so this
					// returns to 2 and the next pull asks for page 3 again.
					current_page = current_page - 1;
					listView_booking.stopLoadMore();
				}
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onRefresh() { // 下拉刷新
		current_page = 1;
		// Keeps auto-load from starting a load-more while the refresh is pending; case 2 turns it
		// back on.
		listView_booking.setAutoLoadEnable(false);
		queryVenuesInfoList(2);
	}

	@Override
	public void onLoadMore() { // 上拉加载
		// Advanced before the fetch; case 3 undoes this when the page comes back empty.
		current_page = current_page + 1;
		queryVenuesInfoList(3);
	}
}
