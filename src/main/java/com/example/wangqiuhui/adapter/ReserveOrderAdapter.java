/*
 * Shows reservation orders as list rows and lets the user grab an open order. Each row shows the
 * order type, price, date and time, address, distance and avatar. When location succeeded, the map
 * button opens RouteActivity with the user's and the order's coordinates. For open orders the grab
 * button checks the order's sex and age limits, plus rank limits for type "3", against values from
 * SPFUtil, then calls Class_Json.robOrderInfo on a worker thread. The worker stores the reply in
 * result and signals handler, which opens the success screen when result[0] is "0" and the failure
 * screen otherwise. onLoadMore, onRefresh and clear change the shared list in place.
 */
package com.example.wangqiuhui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ReserveOrderActivity;
import com.example.wangqiuhui.ReserveRobOrderFailureActivity;
import com.example.wangqiuhui.ReserveRobOrderSuccessActivity;
import com.example.wangqiuhui.RouteActivity;
import com.example.wangqiuhui.enity.ReserveOrder;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

/**
 * 预约订单适配器
 *
 */
public class ReserveOrderAdapter extends BaseAdapter {
	Context context;
	List<ReserveOrder> reserveOrderList;
	/**
	 * Holder for the row being bound, reassigned on every getView call.
	 */
	HoleView hold;
	/**
	 * Location values are fixed at construction, so every row takes the same locationSuccess
	 * branch for the adapter's whole life.
	 */
	private Double geoLat;
	private Double geoLng;
	private Boolean locationSuccess;
	/**
	 * The order whose grab request is in flight, later handed to the success screen. A second grab
	 * before the reply overwrites it.
	 */
	private ReserveOrder reserveOrderSelect;
	/**
	 * Filled by the worker thread. handler reads index 0 as the result code and index 1 as its
	 * description.
	 */
	private String result[];
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;

	/**
	 * The list is kept, not copied, so the paging methods below change the caller's list.
	 */
	public ReserveOrderAdapter(Context context,List<ReserveOrder> reserveOrderList,Double geoLat,Double geoLng,Boolean locationSuccess) {
		this.context = context;
		this.locationSuccess = locationSuccess;
		this.geoLat = geoLat;
		this.geoLng = geoLng;
		this.reserveOrderList = reserveOrderList;
		mQueue = Volley.newRequestQueue(this.context);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
	}

	@Override
	public int getCount() {
		return reserveOrderList.size();
	}

	@Override
	public Object getItem(int position) {
		return reserveOrderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v==null) {
			hold=new HoleView();
			// Casts context to Activity to get an inflater, so the adapter must be given an
			// Activity.
			v=((Activity) context ).getLayoutInflater().inflate(R.layout.item_reserve_order, null);
			hold.tv_reserve_type=(TextView) v.findViewById(R.id.tv_reserve_type);
			hold.tv_reserve_price=(TextView) v.findViewById(R.id.tv_reserve_price);
			hold.tv_reserve_date=(TextView) v.findViewById(R.id.tv_reserve_date);
			hold.tv_reserve_time=(TextView) v.findViewById(R.id.tv_reserve_time);
			hold.tv_reserve_address=(TextView) v.findViewById(R.id.tv_reserve_address);
			hold.tv_reserve_title=(TextView) v.findViewById(R.id.tv_reserve_title);
			hold.tv_meters=(TextView) v.findViewById(R.id.tv_meters);
			hold.tv_map=(TextView) v.findViewById(R.id.tv_map);
			hold.tv_reserve_getorder=(TextView) v.findViewById(R.id.tv_reserve_getorder);
			hold.iv_head=(CircleImageView) v.findViewById(R.id.iv_head);
			v.setTag(hold);
		}else{
			hold=(HoleView) v.getTag();
		}
		final ReserveOrder reserveOrder=reserveOrderList.get(position);
		// Only types "3", "4" and "5" set a label. Any other value leaves the text the recycled
		// row already had.
		if ("3".equals(reserveOrder.getOrder_type())) {
			hold.tv_reserve_type.setText("找练");
		} else if ("4".equals(reserveOrder.getOrder_type())) {
			hold.tv_reserve_type.setText("找打");
		} else if ("5".equals(reserveOrder.getOrder_type())) {
			hold.tv_reserve_type.setText("找场");
		}
		hold.tv_reserve_price.setText("￥"+reserveOrder.getOrder_total());
		hold.tv_reserve_date.setText(reserveOrder.getReserve_date()+"  "+reserveOrder.getWeek());
		hold.tv_reserve_time.setText(reserveOrder.getStart_time()+"-"+reserveOrder.getEnd_time());
		hold.tv_reserve_address.setText(reserveOrder.getAddress());
		hold.tv_reserve_title.setText(reserveOrder.getCoordinate_name());
		// With no location, the map button is greyed out and no route listener is set in this
		// bind.
		if (locationSuccess) {
			hold.tv_meters.setText(reserveOrder.getDistance());
			hold.tv_map.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(context,RouteActivity.class);
					intent.putExtra("geoLat", geoLat);
					intent.putExtra("geoLng", geoLng);
					intent.putExtra("endLat", reserveOrder.getLatitude());
					intent.putExtra("endLng", reserveOrder.getLongitude());
					context.startActivity(intent);
				}
			});
		}else {
			hold.tv_map.setBackgroundResource(R.drawable.reserveorder_map_grey);
		}
		// An is_reserve of "0" marks the order as still open. Any other value shows it as taken.
		if ("0".equals(reserveOrder.getIs_reserve())) {
			hold.tv_reserve_getorder.setBackground(context.getResources().getDrawable(R.drawable.reserveorder_bt_yellow));
			hold.tv_reserve_getorder.setClickable(true);
			hold.tv_reserve_getorder.setText("抢单");
			hold.tv_reserve_getorder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.i("reserveOrder.getSex()", reserveOrder.getSex());
					if ("3".equals(reserveOrder.getOrder_type())) {
						// An empty sex requirement accepts anyone. Otherwise it must equal the
						// user's stored sex exactly.
						if ("".equals(reserveOrder.getSex())||reserveOrder.getSex().equals(SPFUtil.getSex(context))) {
							// A missing stored age counts as 0. For example, with limits "18" to
							// "30", an empty age becomes 0 and fails unless start_age is empty.
							// end_age is parsed only when start_age is non-empty, so both must
							// then be numeric.
							int userAge = 0;
							if (!"".equals(SPFUtil.getAge(context))) {
								userAge=(Integer.parseInt(SPFUtil.getAge(context)));
							}
							if ("".equals(reserveOrder.getStart_age())||(userAge>=Integer.parseInt(reserveOrder.getStart_age())&&userAge<=Integer.parseInt(reserveOrder.getEnd_age()))) {
								// The rank is compared as a double. For example, a stored "3.5"
								// with limits "3.0" to "4.0" passes, and a missing rank counts as
								// 0.0.
								Double myRank = 0.0;
								if (!"".equals(SPFUtil.getRank(context))) {
									myRank=Double.parseDouble(SPFUtil.getRank(context));
								}
								if ("".equals(reserveOrder.getStart_rank())||(myRank>=Double.parseDouble(reserveOrder.getStart_rank())&&myRank<=Double.parseDouble(reserveOrder.getEnd_rank()))) {
									// Assigned before the thread starts so handler reads this
									// order when the reply arrives.
									reserveOrderSelect = reserveOrder;
									new Thread(new Runnable() {
										@Override
										public void run() {
											result = Class_Json.robOrderInfo(SPFUtil.getUser_id(context), reserveOrder.getOrder_id());
											// The reply travels in the result field, not in the
											// message, so handler reads whatever the most recent
											// worker wrote.
											handler.sendEmptyMessage(0);
										}
									}).start();
								}else {
									ScreenUtils.createAlertDialog(context, "不好意思，您的级别与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
								}
							}else {
								ScreenUtils.createAlertDialog(context, "不好意思，您的年龄与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
							}
						}else {
							ScreenUtils.createAlertDialog(context, "不好意思，您的性别与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
						}
					}else if ("4".equals(reserveOrder.getOrder_type())) {
						// Type "4" uses the same sex and age checks as type "3" but has no rank
						// check.
						if ("".equals(reserveOrder.getSex())||reserveOrder.getSex().equals(SPFUtil.getSex(context))) {
							int userAge = 0;
							if (!"".equals(SPFUtil.getAge(context))) {
								userAge=(Integer.parseInt(SPFUtil.getAge(context)));
							}
							if ("".equals(reserveOrder.getStart_age())||(userAge>=Integer.parseInt(reserveOrder.getStart_age())&&userAge<=Integer.parseInt(reserveOrder.getEnd_age()))) {
								reserveOrderSelect = reserveOrder;
								new Thread(new Runnable() {
									@Override
									public void run() {
										result = Class_Json.robOrderInfo(SPFUtil.getUser_id(context), reserveOrder.getOrder_id());
										handler.sendEmptyMessage(0);
									}
								}).start();
							}else {
								ScreenUtils.createAlertDialog(context, "不好意思，您的年龄与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
							}
						}else {
							ScreenUtils.createAlertDialog(context, "不好意思，您的性别与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");	
						}
					}else if ("5".equals(reserveOrder.getOrder_type())) {
						// Type "5" orders cannot be grabbed here. They only show a dialog with a
						// phone number.
						ScreenUtils.createAlertDialog(context,"亲人！如果您有意向抢场馆订单，请您拨打电话咨询：400-555-0100");
					}
				}
			});
		}else {
			// Taken orders get the grey style, the label "已抢" and no clicks.
			hold.tv_reserve_getorder.setBackground(context.getResources().getDrawable(R.drawable.reserveorder_bt_grey));
			hold.tv_reserve_getorder.setText("已抢");
			hold.tv_reserve_getorder.setClickable(false);
		}
		// mrtp100px serves as both the loading image and the error image.
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(hold.iv_head,
				R.drawable.mrtp100px,
				R.drawable.mrtp100px);
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"
				+ reserveOrder.getHead_portrait(), plistener);
		return v;
	}

	/**
	 * 加载更多
	 */
	public void onLoadMore(List<ReserveOrder> list) {
		// Appends the next page at the end. Nothing happens if the list is null.
		if (reserveOrderList != null) {
			reserveOrderList.addAll(list);
			notifyDataSetChanged();
		}
	}

	/**
	 * 下拉刷新
	 */
	public void onRefresh(List<ReserveOrder> list) {
		if (reserveOrderList != null) {
			// Inserts the new items at the front in their given order. For example, [A, B]
			// refreshed with [X, Y] becomes [X, Y, A, B].
			reserveOrderList.addAll(0, list);
			notifyDataSetChanged();
		}
	}

	/**
	 * 清空集合
	 */
	public void clear() {
		// Does not call notifyDataSetChanged, so the list view updates only when a later call
		// does.
		if (reserveOrderList != null && !reserveOrderList.isEmpty()) {
			reserveOrderList.clear();
		}
	}

	/**
	 * 返回数据集合
	 */
	public List<ReserveOrder> getlist() {
		// Returns the live list itself, so changes made by the caller affect the adapter.
		return reserveOrderList != null ? reserveOrderList : null;
	}

	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				// Connectivity is checked when the reply arrives. If offline, the network settings
				// prompt is shown, which again needs context to be an Activity.
				if (ScreenUtils.isNetworkConnected(context)) {
					if ("0".equals(result[0])) {
						// The static needRefresh flag is raised only on a successful grab.
						ReserveOrderActivity.needRefresh=true;
						Intent intent = new Intent(context, ReserveRobOrderSuccessActivity.class);
						// Passing a ReserveOrder as an extra requires it to be Serializable or
						// Parcelable.
						intent.putExtra("reserveOrder", reserveOrderSelect);
						context.startActivity(intent);
					}else {
						Intent intent = new Intent(context, ReserveRobOrderFailureActivity.class);
						intent.putExtra("result_code", result[0]);
						intent.putExtra("result_desc", result[1]);
						context.startActivity(intent);
					}
				} else {
					ScreenUtils.ConfigureNetwork((Activity) context);
				}
				break;
			}
		}
	};

	/**
	 * Caches one row's child views so recycled rows skip findViewById.
	 */
	class HoleView {
		TextView tv_reserve_type,tv_reserve_price,tv_reserve_date,tv_reserve_time,tv_reserve_address,tv_reserve_title,tv_meters,tv_map,tv_reserve_getorder;
		CircleImageView iv_head;
	}
}
