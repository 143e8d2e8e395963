/*
 * Shows one grabbed reserve order to its user. onCreate reads the order id from the launching
 * intent and starts a worker thread that queries the order info with the stored user id, the fixed
 * type "2" and that id. The worker stores the reply in reserveOrderInfo and sends message 0, so
 * the handler reads the field on the main thread only after it has been written. The handler then
 * takes the order out and calls initData, which relies on initViews having bound every view first.
 * Tapping the phone label opens a dialog whose confirm button calls the order's phone number.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.ReserveOrder;
import com.example.wangqiuhui.enity.ReserveOrderInfo;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class ReserveOrderRobDetailUserActivity extends Activity implements
		View.OnClickListener {

	private ImageView iv_back;
	private TextView tv_state;
	private CircleImageView iv_head;
	private TextView tv_name;
	private TextView tv_sex;
	private TextView tv_phone_num;
	private TextView tv_price;
	private TextView tv_date;
	private TextView tv_time;
	private TextView tv_address;
	private TextView tv_title;
	private TextView tv_phone;
	private TextView tv_evalute;

	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	private RatingBar ratingbar_evaluate;
	private LinearLayout ll_evaluate;

	/**
	 * Stays null until the handler pulls it out of reserveOrderInfo, so anything that reads it
	 * before the query ends has to check for null.
	 */
	private ReserveOrder reserveOrder;
	private String result;
	View view;
	AlertDialog myDialog;
	private TextView partner_dialog_no;
	private TextView partner_dialog_ok;
	private TextView tv_phone_num_call;
	/**
	 * Taken from the intent extra "order_id"; it is null when the launcher did not supply that
	 * extra.
	 */
	private String order_id;
	private ReserveOrderInfo reserveOrderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_reserve_order_rob_detail_user);

		order_id = getIntent().getStringExtra("order_id");

		// initData uses this queue and the bitmap-cached loader to fetch the head portrait.
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());

		// Views are bound before the worker starts, so the handler's later call to initData always
		// finds them set.
		initViews();

		new Thread(new Runnable() {

			@Override
			public void run() {
				reserveOrderInfo = Class_Json.queryReserveOrderInfo(SPFUtil.getUser_id(ReserveOrderRobDetailUserActivity.this), "2", order_id);
				// Message 0 hands control back to the main thread, where views may be touched.
				handler.sendEmptyMessage(0);
			}
		}).start();
	}

	@SuppressLint("NewApi")
	private void initData() {
		// 调用ImageLoader的getImageListener()方法用于获取监听器
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(iv_head,
				R.drawable.mrtp100px, R.drawable.mrtp100px);
		// 调用ImageLoader的get()方法加载网络上的图片,调用getImageListener()获取的监听器
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"
				+ reserveOrder.getHead_portrait(), plistener);

		tv_name.setText(reserveOrder.getUser_name());
		// Sex "0" gets the nan drawable and "1" gets the nv drawable; any other value keeps the
		// background from the layout.
		if ("0".equals(reserveOrder.getUser_sex())) {
			tv_sex.setBackground(this.getResources().getDrawable(R.drawable.nan));
		} else if ("1".equals(reserveOrder.getUser_sex())) {
			tv_sex.setBackground(this.getResources().getDrawable(R.drawable.nv));
		}
		tv_phone_num.setText(reserveOrder.getUser_phone());
		tv_price.setText("￥" + reserveOrder.getOrder_total());
		tv_date.setText(reserveOrder.getReservation_date() + "("
				+ reserveOrder.getWeek() + ")");
		tv_time.setText(reserveOrder.getStart_time() + "-"
				+ reserveOrder.getEnd_time());
		tv_address.setText(reserveOrder.getReservation_addr());
		tv_title.setText(reserveOrder.getCoordinate_name());

		// The rating row appears only for a non-empty appraise value, and that value must parse as
		// a float; for example "4.5" gives four and a half stars.
		if (reserveOrder.getAppraise_value() != null && !"".equals(reserveOrder.getAppraise_value())) {
			ll_evaluate.setVisibility(View.VISIBLE);
			ratingbar_evaluate.setRating(Float.parseFloat(reserveOrder.getAppraise_value()));
			// Content that is only whitespace trims to empty, so the comment text stays hidden
			// even though the rating shows.
			if (!"".equals(reserveOrder.getContent().trim())) {
				tv_evalute.setVisibility(View.VISIBLE);
				tv_evalute.setText(reserveOrder.getContent());
			}
		} else {
			ll_evaluate.setVisibility(View.GONE);
		}

		// Status 5 splits on is_appraise: "0" shows awaiting review and anything else shows
		// completed. Statuses 6, 7 and 8 show awaiting class, refunding and refunded. Any other
		// status leaves tv_state as the layout set it.
		if ("5".equals(reserveOrder.getOrder_status())) {
			if ("0".equals(reserveOrder.getIs_appraise())) {
				tv_state.setText("待评价");
			} else {
				tv_state.setText("已完成");
			}
		} else if ("6".equals(reserveOrder.getOrder_status())) {
			tv_state.setText("待上课");
		} else if ("7".equals(reserveOrder.getOrder_status())) {
			tv_state.setText("退款中");
		} else if ("8".equals(reserveOrder.getOrder_status())) {
			tv_state.setText("已退款");
		}
	}

	private void initViews() {

		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);

		iv_head = (CircleImageView) findViewById(R.id.iv_head);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_title = (TextView) findViewById(R.id.tv_title);

		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_phone.setOnClickListener(this);

		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_evalute = (TextView) findViewById(R.id.tv_evalute);
		ll_evaluate = (LinearLayout) findViewById(R.id.ll_evaluate);
		ratingbar_evaluate = (RatingBar) findViewById(R.id.ratingbar_evaluate);

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_phone:
			// There is no number to call until the query has filled reserveOrder.
			if (reserveOrder == null) {
				break;
			}
			// A new dialog and view are built on every tap; the no/ok buttons route back into this
			// onClick.
			View view = View.inflate(this, R.layout.phone_dialog_reserve, null);
			tv_phone_num_call = (TextView)view.findViewById(R.id.tv_phone_num_call);
			tv_phone_num_call.setText(reserveOrder.getUser_phone());
			// 创建dialog
			myDialog = new AlertDialog.Builder(this).create();
			// 显示dialog
			myDialog.show();
			// 布置dialog布局
			myDialog.setContentView(view);

			partner_dialog_no = (TextView) view
					.findViewById(R.id.partner_dialog_no);
			partner_dialog_no.setOnClickListener(this);
			partner_dialog_ok = (TextView) view
					.findViewById(R.id.partner_dialog_ok);
			partner_dialog_ok.setOnClickListener(this);

			break;
		// Cancel only closes the dialog that the most recent phone tap created.
		case R.id.partner_dialog_no:
			myDialog.dismiss();
			break;
		// ACTION_CALL places the call directly instead of opening the dialer, which needs the
		// CALL_PHONE permission. reserveOrder is non-null here because the dialog only opens after
		// the null check.
		case R.id.partner_dialog_ok:
			myDialog.dismiss();
			startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + reserveOrder.getUser_phone())));
			break;
		default:
			break;
		}
	}

	/**
	 * A Handler built with no arguments binds to the looper of the thread that creates it, here
	 * the main thread that builds the activity.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Connectivity is checked only after the query has returned. With no network the
				// settings prompt opens. With a network but a null reply the error dialog shows. A
				// reply that holds no order leaves the screen unfilled.
				if (ScreenUtils
						.isNetworkConnected(ReserveOrderRobDetailUserActivity.this)) {
					if (reserveOrderInfo != null) {
						reserveOrder = reserveOrderInfo.getReserveOrder();
						if (reserveOrder != null) {
							initData();
						}
					}else{
						ScreenUtils.createAlertDialog(ReserveOrderRobDetailUserActivity.this, "网络异常");
					}
				} else {
					ScreenUtils
							.ConfigureNetwork(ReserveOrderRobDetailUserActivity.this);
				}

				break;

			default:
				break;
			}
		};
	};
}
