/*
 * Lists clubs in a pull-to-refresh, auto-loading XListView, fetching them page by page from
 * Class_Json.Query_ClubList on a new thread. The results go to a main-thread Handler keyed by
 * message code. Code 1, used for the first query and for a region filter, installs a new adapter;
 * code 2, for refresh, replaces the rows; code 3, for load-more, appends them. current_page is the
 * shared cursor: it is reset to 1 on refresh or on a new region, incremented on load-more, and
 * stepped back when a page comes back empty. A region picker popup sets province, city and
 * district, tapping a row opens Trainer_Myclub2, and the add button leads to AddClub.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Myclub_List_Adapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.Pop_Address;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class Club_List extends Activity implements XListView.IXListViewListener {
	private XListView list = null;
	private LinearLayout mtvadd = null;
	private List<Train> trains = null;
	private Myclub_List_Adapter adapter = null;
	private Button search_address = null;
	private Pop_Address pop_address = null;
	private ImageView mback = null;
	private static final int Query_ClubList = 1;
	private String[] text = null;
	private int current_page = 1;
	private String page_size = "10";
	private String province = null;
	private String city = null;
	private String district = null;
	private String user_id = "";
	/**
	 * This static field is set in onCreate and cleared in onDestroy, so it points at the live
	 * instance or is null.
	 */
	public static Club_List clublist = null;
	boolean isDefault;
	/**
	 * Set in onDestroy so that worker results arriving late are dropped instead of touching the
	 * views of a finished activity.
	 */
	private boolean destroyed = false;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club_list);
		// permitAll lifts StrictMode's thread checks on API levels above 9.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		clublist = this;
		SysApplication.getInstance().addActivity(this);
		SysApplication.getInstance().addActivityPay(this);
		user_id = SPFUtil.getUser_id(this);
		isDefault = getIntent().getBooleanExtra("DEFAULT", false);

		trains = new ArrayList<Train>();
		mback = (ImageView) findViewById(R.id.back);
		search_address = (Button) findViewById(R.id.search_address);
		mtvadd = (LinearLayout) findViewById(R.id.add_club);
		mtvadd.setVisibility(View.VISIBLE);

		list = (XListView) findViewById(R.id.list);

		list.setXListViewListener(this);
		list.setPullLoadEnable(true);
		list.setPullRefreshEnable(true);
		list.setAutoLoadEnable(true);

		search_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Showpopup_date(search_address);
			}
		});
		// The first query uses page 1 with the region fields still null.
		query_ClubList(Query_ClubList);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Train train = (Train) ((Adapter) parent.getAdapter()).getItem(position);
				Intent intent = new Intent(Club_List.this, Trainer_Myclub2.class);
				intent.putExtra("type", "succeed");
				intent.putExtra("club_id", train.getSex());
				startActivity(intent);
			}
		});

		mtvadd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The authentication flag is reset to "0" before AddClub opens, and this list
				// finishes so that back does not return to it.
				SPFUtil.setIs_authentication(Club_List.this, "0");
				startActivity(new Intent(Club_List.this, AddClub.class));
				finish();
			}
		});

		mback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// This overrides the earlier VISIBLE setting. The add button is hidden only when a club
		// has been established and its stored id is not the "DEFAULT" marker.
		if (SPFUtil.getIs_Establish(this) && !SPFUtil.getClub_Id(this).equals("DEFAULT"))
			mtvadd.setVisibility(View.GONE);
		else
			mtvadd.setVisibility(View.VISIBLE);
	}

	/**
	 * Holds the most recent query runnable; each call to query_ClubList replaces it.
	 */
	Runnable run;
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (destroyed)
				return;
			switch (msg.what) {
			case Query_ClubList:
				// Network state is checked after the fetch. When offline, the network settings
				// prompt is shown and any existing adapter is kept.
				if (ScreenUtils.isNetworkConnected(Club_List.this)) {
					if (trains != null) {
						adapter = new Myclub_List_Adapter(Club_List.this, Club_List.this, trains, isDefault);
						list.setAdapter(adapter);
					}
				} else
					ScreenUtils.ConfigureNetwork(Club_List.this);
				break;
			case 2:
				if (trains != null) {
					// Refresh replaces the rows; the adapter is built here if the first load did
					// not create it.
					if (adapter == null) {
						adapter = new Myclub_List_Adapter(Club_List.this, Club_List.this, trains, isDefault);
						list.setAdapter(adapter);
					} else {
						adapter.clear();
						adapter.onRefresh(trains);
					}
				}
				// The header is stopped even when trains is null, and auto-load, which was turned
				// off in onRefresh, is switched back on.
				list.stopRefresh();
				list.setAutoLoadEnable(true);
				break;
			case 3:
				if (trains != null && trains.size() > 0) {
					Log.i("ld", "上拉加载");
					if (adapter == null) {
						adapter = new Myclub_List_Adapter(Club_List.this, Club_List.this, trains, isDefault);
						list.setAdapter(adapter);
					} else {
						adapter.onLoadMore(trains);
					}
					list.stopLoadMore();
				} else {
					// A null or empty page means there is no more data, so the cursor steps back.
					// From 4 it returns to 3, and the next pull asks for page 4 again.
					current_page = current_page - 1;
					list.stopLoadMore();
				}
				break;
			}
		}
	};

	public void query_ClubList(final int type) {
		run = new Runnable() {
			public void run() {
				// trains is replaced with this page only, and the handler decides whether to
				// rebuild, replace or append. The field is written on the worker thread and read
				// in the handler after the message arrives.
				trains = Class_Json.Query_ClubList(province, city, district, "", user_id, current_page + "", page_size);
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();
	}
	
	@Override
	protected void onDestroy() {
		destroyed = true;
		adapter = null;
		clublist = null;
		handler.removeCallbacks(run);
		super.onDestroy();
	}

	public void Showpopup_date(final TextView textView) {
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.date_no:
					pop_address.dismiss();
					break;
				case R.id.date_yes:
					// pop_address.text is split as "label-ids". The label is shown on the button,
					// and the ids are comma separated, so "X-1,2,3" sets province 1, city 2 and
					// district 3. With fewer ids, the remaining fields keep their earlier values.
					text = pop_address.text.split("-");
					textView.setText(text[0].toString());// 显示地区
					pop_address.dismiss();
					String[] adressId = text[1].toString().split(",");
					if (adressId.length == 3) {
						province = adressId[0];
						city = adressId[1];
						district = adressId[2];
					} else if (adressId.length == 2) {
						province = adressId[0];
						city = adressId[1];
					} else if (adressId.length == 1) {
						province = adressId[0];
					}
					// A new region restarts paging at 1 and uses code 1, so a fresh adapter
					// replaces the old rows.
					current_page = 1;
					query_ClubList(Query_ClubList);
					break;
				}
			}
		};
		// The title bar's height is passed to the popup as its vertical offset.
		int top_height = ScreenUtils.getHeight(findViewById(R.id.club_list_title));
		pop_address = new Pop_Address(this, findViewById(R.id.club_relative), top_height, "省--市--区", clickListener);
	}

	@Override
	public void onRefresh() {
		current_page = 1;
		// Auto-load is turned off while page 1 reloads, so a load-more cannot start during the
		// refresh; the code 2 branch turns it back on.
		list.setAutoLoadEnable(false);
		query_ClubList(2);
	}

	@Override
	public void onLoadMore() {
		// The page number is raised before the fetch, and the code 3 branch undoes this when the
		// page comes back empty.
		current_page = current_page + 1;
		query_ClubList(3);
	}
}
