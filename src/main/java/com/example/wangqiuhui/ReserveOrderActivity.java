/*
 * Shows a paged list of practice-booking orders under four tabs, with a vertically scrolling
 * notice strip above it, pull-to-refresh and load-more. On creation it asks the AMap location
 * service for a position behind a dialog; six seconds later a timer stops location and posts
 * message 10 or 11, and the handler then loads page one. queryVenuesInfoList runs
 * Class_Json.queryReserveOrderList on a new thread, stores the result in mReserveOrderList and
 * posts a handler message whose code equals its type argument: 0 for a load behind a dialog, 2 for
 * refresh, 3 for load-more. The handler applies that result on the main thread. current_page,
 * order_type and the coordinates are shared between the UI callbacks and that worker.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.ReserveOrderAdapter;
import com.example.wangqiuhui.enity.ReserveOrder;
import com.example.wangqiuhui.enity.ReserveOrderList;
import com.example.wangqiuhui.ui.MyVerticalAdGallery;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.AMapUtil;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReserveOrderActivity extends FragmentActivity implements
		View.OnClickListener, XListView.IXListViewListener, AMapLocationListener {
	private ImageView iv_back;// 返回键
	private XListView listView_order;
	private ImageView tv_icon;

	private AnimationDrawable animationDrawable;

	/** 存放所有约练订单信息集合 */
	private List<ReserveOrder> listReserveOrder = new ArrayList<ReserveOrder>();
	/** 存放所有约练订单信息集合 */
	private List<ReserveOrder> mListReserveOrder = new ArrayList<ReserveOrder>();
	/** 约练订单列表 */
	private ReserveOrderAdapter adapter;
	/** 当每页数码 */
	private String page_size = "10";
	/** 当前加载页 */
	private int current_page;

	/** 是否刷新约练订单列表 */
	public static Boolean needRefresh;

	private TextView tv_issue, tv_strategy;
	/** 循环滚动view */
	private MyVerticalAdGallery comment_gallery;
	/**
	 * Filter sent with each query: empty for tab 0, and "3", "4" or "5" for tabs 1 to 3.
	 */
	private String order_type;
	/**
	 * Shown only by type 0 loads and dismissed only by handler case 0.
	 */
	private ProgressDialog progressDialog = null;// 获取数据dialog
	// 线程任务
	Runnable run;
	// 约练订单列表数据
	private ReserveOrderList mReserveOrderList;
	// tab选项卡
	private TabHost mTabHost;

	/**
	 * Both stay null until the first AMap fix; queries then send empty strings for the
	 * coordinates.
	 */
	private Double geoLat;
	private Double geoLng;
	/**
	 * Replaced only when a response carries a non-empty notice list, and indexed by the strip's
	 * click position.
	 */
	List<ReserveOrder> reserveNoticeList;
	/**
	 * stopLocation sets this to null, so later calls from the timer or onPause skip the SDK calls.
	 */
	private LocationManagerProxy aMapLocManager = null;
	private AMapLocation aMapLocation;// 用于判断定位超时
	/**
	 * Passed to each new adapter; set by handler case 10 or 11 when the six-second timer ends.
	 */
	private Boolean locationSuccess = false;
	private ProgressDialog progressDialogLocation = null;// 获取地址位置dialog;
	
	/**
	 * Parallel arrays built from reserveNoticeList, one text and one notice type per notice, given
	 * to the scrolling strip.
	 */
	String[] contents;
	String[] notice_types;
	@Override
	protected void onResume() {
		super.onResume();
		// Lets the issue button take taps again each time the screen returns to the front.
		tv_issue.setClickable(true);
		if (needRefresh) {
			current_page = 1;
			queryVenuesInfoList(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the application object's list of activities.
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_reserve_order);
		needRefresh = false;
		order_type = "";
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		listView_order = (XListView) findViewById(R.id.listView_order);
		tv_issue = (TextView) findViewById(R.id.tv_issue);
		tv_strategy = (TextView) findViewById(R.id.tv_strategy);
		tv_strategy.setOnClickListener(this);

		tv_issue.setOnClickListener(this);
		tv_icon = (ImageView) findViewById(R.id.tv_icon);
		tv_icon.setImageResource(R.anim.notice);
		// The cast holds only while R.anim.notice inflates to a frame animation; any other
		// drawable throws ClassCastException here.
		animationDrawable = (AnimationDrawable) tv_icon.getDrawable();
		// 启动动画
		animationDrawable.start();
		comment_gallery = (MyVerticalAdGallery) findViewById(R.id.booking_gallery);
		comment_gallery
				.setMyOnItemClickListener(new MyVerticalAdGallery.MyOnItemClickListener() {

					@Override
					public void onItemClick(int curIndex) {
						Log.i("-----------" + curIndex, "setMyOnItemClickListener点击了");
						// Only notices of type "1" open the order detail screen; clicks on other
						// notices are only logged.
						if("1".equals(reserveNoticeList.get(curIndex).getNotice_type())){
							Intent intent = new Intent(ReserveOrderActivity.this, ReserveRobOrderAffirmActivity.class);
							intent.putExtra("reserveOrder", reserveNoticeList.get(curIndex));
							startActivity(intent);
						}
					}
				});
		mTabHost = (TabHost) findViewById(R.id.tabhost);
		// A TabHost found through findViewById needs setup() before addTab, or adding a tab
		// throws.
		mTabHost.setup();
		mTabHost.addTab(mTabHost
				.newTabSpec("0")
				.setIndicator(createView(0))// 设置标签和图表
				.setContent(android.R.id.tabcontent));// 设置内容

		mTabHost.addTab(mTabHost.newTabSpec("1").setIndicator(createView(1))
				.setContent(android.R.id.tabcontent));

		mTabHost.addTab(mTabHost.newTabSpec("2").setIndicator(createView(2))
				.setContent(android.R.id.tabcontent));

		mTabHost.addTab(mTabHost.newTabSpec("3").setIndicator(createView(3))
				.setContent(android.R.id.tabcontent));
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			// 参数String类型的tabId就是每个tab对应的标识
			@Override
			public void onTabChanged(String tabId) {
				Integer.parseInt(tabId);
				mTabHost.getTabContentView().setVisibility(View.GONE);
				// 根据选项卡标识切换界面
				switch (Integer.parseInt(tabId)) {// 实际上这里只要tabId既可以作为每个界面的标识，也可以作为switch的判断参数
				// Each case sets the filter, resets to page one and reloads behind a progress
				// dialog; for example tab 2 queries page 1 with order_type "4".
				case 0:
					order_type = "";
					current_page = 1;
					queryVenuesInfoList(0);
					break;
				case 1:
					order_type = "3";
					 current_page = 1;
					queryVenuesInfoList(0);
					break;
				case 2:
					order_type = "4";
					
					current_page = 1;
					queryVenuesInfoList(0);
					break;
				case 3:
					order_type = "5";
					 current_page = 1;
					queryVenuesInfoList(0);
					break;
				default:
					break;
				}
			}
		});
		// Where this call tells the listener of the current tab too, the list loads at once,
		// without distances until the location timer ends and loads it again.
		mTabHost.setCurrentTab(0);
		current_page = 1;
		// The activity handles both refresh and load-more gestures through onRefresh and
		// onLoadMore below.
		listView_order.setXListViewListener(this);
		listView_order.setPullLoadEnable(true);
		listView_order.setPullRefreshEnable(true);
		listView_order.setAutoLoadEnable(true);

		listView_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(ReserveOrderActivity.this,
						ReserveRobOrderAffirmActivity.class);
				// Subtracts one because the list counts its pull-to-refresh header as row 0;
				// tapping the first order gives position 1 and reads index 0.
				intent.putExtra("reserveOrder",
						(Serializable) mListReserveOrder.get(position - 1));
				startActivity(intent);

			}

		});
		aMapLocManager = LocationManagerProxy.getInstance(this);
		aMapLocManager.setGpsEnable(true);

		// Asks the "lbs" provider for updates at most every 2000 ms or 10 m of movement; results
		// arrive in onLocationChanged(AMapLocation).
		aMapLocManager.requestLocationUpdates(
				"lbs", 2000, 10, this);
		// 获取地址位置dialog;
		progressDialogLocation = ProgressDialog.show(ReserveOrderActivity.this,
				"请稍等...", "正在获取您的位置...", true);
		// 6秒后根据是否已收到定位结果结束定位并加载数据
		handler.postDelayed(new Runnable() {
			public void run() {
				// A null aMapLocation means no fix arrived within 6000 ms; either branch stops
				// location first, then loads the list through message 11 or 10.
				if (aMapLocation == null) {
					ToastUtil.show(ReserveOrderActivity.this,
							"定位失败,请您确认GPS已打开");
					stopLocation();
					handler.sendEmptyMessage(11);
					return;
				} else {
					ToastUtil.show(ReserveOrderActivity.this, "定位成功");
					stopLocation();
					handler.sendEmptyMessage(10);
				}
			}
		}, 6000);
	}

	/**
	 * 暂停时停止定位
	 */
	@Override
	protected void onPause() {
		super.onPause();
		stopLocation();
	}

	/**
	 * 停止定位
	 */
	private void stopLocation() {
		// Updates are removed before the manager is destroyed, and the field is cleared so a
		// second call does nothing.
		if (aMapLocManager != null) {
			aMapLocManager.removeUpdates(this);
			aMapLocManager.destory();
		}
		aMapLocManager = null;
	}
	/**
	 * Created on the main thread, so worker results are applied here on the UI thread; the message
	 * codes are 0, 2 and 3 from queryVenuesInfoList, and 10 and 11 from the location timer.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// With no connection the network settings prompt is shown instead; a null result
				// with a connection empties the list.
				if (ScreenUtils
						.isNetworkConnected(ReserveOrderActivity.this)) {
					if (mReserveOrderList != null) {
						listReserveOrder = mReserveOrderList
								.getReserveOrderList();
						adapter = new ReserveOrderAdapter(
								ReserveOrderActivity.this, listReserveOrder,  geoLat, geoLng,locationSuccess);
						listView_order.setAdapter(adapter);
						mListReserveOrder.clear();
						mListReserveOrder.addAll(listReserveOrder);
						List<ReserveOrder> notices = mReserveOrderList
								.getReserveNoticeList();
						// The notice strip restarts only for a non-empty list; otherwise the
						// previous notices keep scrolling.
						if (notices != null && notices.size()>0) {
							reserveNoticeList = notices;
							contents = new String[reserveNoticeList.size()];
							notice_types = new String[reserveNoticeList.size()];
							for (int i = 0; i < reserveNoticeList.size(); i++) {
								contents[i] = reserveNoticeList.get(i)
										.getContent();
								notice_types[i] = reserveNoticeList.get(i)
										.getNotice_type();
							}
							comment_gallery.start(ReserveOrderActivity.this,
									contents, null, 3000,
									R.drawable.icon_blue, R.drawable.icon_white,
									false, notice_types);
						}
					} else {
						listView_order.setAdapter(null);
					}
				} else {
					ScreenUtils
							.ConfigureNetwork(ReserveOrderActivity.this);
				}
				// Closes the dialog opened by the type 0 call that posted this message.
				progressDialog.dismiss();
				break;

			case 2:
				if (mReserveOrderList != null) {
					listReserveOrder = mReserveOrderList
							.getReserveOrderList();
					// A pull-to-refresh that finishes before the first load creates the adapter
					// here, as case 0 does.
					if (adapter == null) {
						adapter = new ReserveOrderAdapter(
								ReserveOrderActivity.this, listReserveOrder,  geoLat, geoLng,locationSuccess);
						listView_order.setAdapter(adapter);
					} else {
						// Refresh replaces the rows: the adapter is cleared, then given the new
						// first page.
						adapter.clear();
						adapter.onRefresh(listReserveOrder);
					}
					mListReserveOrder.clear();
					mListReserveOrder.addAll(listReserveOrder);
					List<ReserveOrder> notices = mReserveOrderList
							.getReserveNoticeList();
					if (notices != null && notices.size()>0) {
						reserveNoticeList = notices;
						contents = new String[reserveNoticeList.size()];
						notice_types = new String[reserveNoticeList.size()];
						for (int i = 0; i < reserveNoticeList.size(); i++) {
							contents[i] = reserveNoticeList.get(i)
									.getContent();
							notice_types[i] = reserveNoticeList.get(i)
									.getNotice_type();
						}
						comment_gallery.start(ReserveOrderActivity.this,
								contents, null, 3000, R.drawable.icon_blue,
								R.drawable.icon_white, false, notice_types);
					}

				}
				// Ends the refresh animation even when the query returned nothing, and turns
				// auto-load back on after onRefresh turned it off.
				listView_order.stopRefresh();
				listView_order.setAutoLoadEnable(true);
				break;
			case 3:
				if (mReserveOrderList != null) {
					listReserveOrder = mReserveOrderList
							.getReserveOrderList();
					Log.i("ld", "上拉加载");
					if (adapter == null) {
						adapter = new ReserveOrderAdapter(
								ReserveOrderActivity.this, listReserveOrder,  geoLat, geoLng,locationSuccess);
						listView_order.setAdapter(adapter);
					} else {
						// Load-more appends the page to the adapter, and the next lines append it
						// to mListReserveOrder so click positions stay aligned.
						adapter.onLoadMore(listReserveOrder);
					}
					listView_order.stopLoadMore();
					mListReserveOrder.addAll(listReserveOrder);
					List<ReserveOrder> notices = mReserveOrderList
							.getReserveNoticeList();
					if (notices != null && notices.size()>0) {
						reserveNoticeList = notices;
						contents = new String[reserveNoticeList.size()];
						notice_types = new String[reserveNoticeList.size()];
						for (int i = 0; i < reserveNoticeList.size(); i++) {
							contents[i] = reserveNoticeList.get(i)
									.getContent();
							notice_types[i] = reserveNoticeList.get(i)
									.getNotice_type();
						}
						comment_gallery.start(ReserveOrderActivity.this,
								contents, null, 3000, R.drawable.icon_blue,
								R.drawable.icon_white, false, notice_types);
					}

				} else {
					// Rolls the page back after a failed load, so a load-more that asked for page
					// 3 and failed leaves current_page at 2, and the next attempt asks for page 3
					// again.
					current_page--;
					listView_order.stopLoadMore();
				}
				break;
			case 10:
				// Records whether a fix was obtained, closes the location dialog and loads the
				// list with whatever coordinates are known.
				locationSuccess = true;
				progressDialogLocation.dismiss();
				queryVenuesInfoList(0);
				break;
			case 11:
				locationSuccess = false;
				progressDialogLocation.dismiss();
				queryVenuesInfoList(0);
				break;
			}

		}
	};

	@SuppressLint("NewApi")
	private View createView(int index) {

		// Inflates one tab indicator; the index picks its label and icon, matching the tab ids "0"
		// to "3" added in onCreate.
		View view = LayoutInflater.from(this).inflate(R.layout.tabwidget_view,
				null);
		TextView tv = (TextView) view.findViewById(R.id.tv);
		ImageView img = (ImageView) view.findViewById(R.id.img);
		switch (index) {
		case 0:
			tv.setText("推荐");
			img.setImageResource(R.drawable.icon_home);
			break;
		case 1:
			tv.setText("找练");
			img.setImageResource(R.drawable.icon_tuan);
			break;
		case 2:
			tv.setText("找打");
			img.setImageResource(R.drawable.icon_search);
			break;
		case 3:
			tv.setText("找场");
			img.setImageResource(R.drawable.icon_my);
			break;
		}
		return view;
	}

	/**
	 * 获取约练订单
	 */
	public void queryVenuesInfoList(final int type) {
		// Only type 0 shows a dialog; refresh and load-more rely on the list's own indicators.
		if (type == 0) {
			progressDialog = ProgressDialog.show(ReserveOrderActivity.this, "请稍等...",
					"获取数据中...", true);
		}
		String geoLatStr = "";
		String geoLngStr = "";
		if (geoLat != null && geoLng != null) {
			geoLatStr = geoLat + "";
			geoLngStr = geoLng + "";
		}
		// The coordinates are fixed as strings when this is called, while order_type and
		// current_page are read on the worker thread when it runs.
		final String latitude = geoLatStr;
		final String longitude = geoLngStr;
		run = new Runnable() {
			public void run() {
				// The worker stores the result in the shared field and then posts the type as the
				// message code, so the handler reads the result only after it is written.
				mReserveOrderList = Class_Json.queryReserveOrderList(SPFUtil.getUser_id(ReserveOrderActivity.this), order_type, current_page + "",
						page_size, latitude, longitude);
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();
	}

	@Override
	public void onRefresh() {
		current_page = 1;
		// Auto-load stays off until handler case 2 finishes, so reaching the list's end
		// mid-refresh starts no load-more.
		listView_order.setAutoLoadEnable(false);
		queryVenuesInfoList(2);
	}

	@Override
	public void onLoadMore() {
		// Raises the page before the query; handler case 3 lowers it again if the query returns
		// nothing.
		current_page++;
		queryVenuesInfoList(3);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		
		
		case R.id.tv_strategy:
			intent = new Intent(this, WaitReview.class);
			// Tells WaitReview which screen opened it.
			intent.putExtra("SIGN", "ReserveOrderActivity");
			startActivity(intent);
			break;

		
		default:
			break;
		}
	}
/**
 * These four callbacks do nothing; only the AMapLocation overload below stores a fix.
 */
@Override
public void onLocationChanged(Location location) {
	
}

@Override
public void onProviderDisabled(String provider) {
	
}

@Override
public void onProviderEnabled(String provider) {
	
}

@Override
public void onStatusChanged(String provider, int status, Bundle extras) {
	
}

@Override
public void onLocationChanged(AMapLocation location) {
	if (location != null) {
		// Storing the fix here is what makes the six-second timer report success and load with
		// coordinates.
		aMapLocation = location;
		geoLat = location.getLatitude();
		geoLng = location.getLongitude();
		String cityCode = "";
		String desc = "";
		// The extras bundle may be null, in which case the city code and description keep their
		// empty defaults.
		Bundle locBundle = location.getExtras();
		if (locBundle != null) {
			cityCode = locBundle.getString("citycode");
			desc = locBundle.getString("desc");
		}
		String str = ("定位成功:(" + geoLng + "," + geoLat + ")"
				+ "\n精    度    :" + location.getAccuracy() + "米"
				+ "\n定位方式:" + location.getProvider() + "\n定位时间:"
				+ AMapUtil.convertToTime(location.getTime()) + "\n城市编码:"
				+ cityCode + "\n位置描述:" + desc + "\n省:"
				+ location.getProvince() + "\n市:" + location.getCity()
				+ "\n区(县):" + location.getDistrict() + "\n区域编码:"
				+ location.getAdCode());
	}
}
}
