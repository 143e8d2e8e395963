/*
 * Lets the user confirm grabbing an order that arrives in the intent as a serialized ReserveOrder.
 * initData renders the order and the publisher's requirements. The grab button compares the user's
 * stored profile against those requirements and, if they match, sends the grab request on a worker
 * thread. The worker stores the server reply in result and sends message 0. The handler then opens
 * the success screen with the order when result[0] is "0", or the failure screen with the code and
 * description otherwise, and finishes. Order type 3 checks sex, age and rank; type 4 checks sex
 * and age; type 5 sends nothing and shows a contact dialog instead.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.ReserveOrder;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class ReserveRobOrderAffirmActivity extends Activity implements
		View.OnClickListener {

	private ImageView iv_back;
	private CircleImageView iv_head;
	private TextView tv_usersex;
	private TextView tv_name;
	private TextView tv_sex;
	private TextView tv_age;
	private TextView tv_level;
	private TextView tv_style;
	private TextView tv_date;
	private TextView tv_time;
	private TextView tv_price;
	private TextView tv_phone;
	private TextView tv_address;
	private TextView tv_title;
	private TextView tv_affrim_rob;
	private RelativeLayout rl_require;

	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	private RatingBar ratingbar_evaluate;
	/**
	 * Read from the "reserveOrder" extra; initData dereferences it at once, so the launcher must
	 * supply it.
	 */
	private ReserveOrder reserveOrder;
	private String order_type;
	private String date;
	private String time;
	private String price;
	private String phone;
	private String address;
	private String title;
	private String sex;
	private String name;
	private String age;
	private String level;
	private String evaluate;
	/**
	 * Written by the worker thread and read by the handler: index 0 holds the result code and
	 * index 1 its description.
	 */
	private String[] result;
	private String order_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		// Registered in both of SysApplication's activity lists, not just the general one.
		SysApplication.getInstance().addActivityPay(this);
		setContentView(R.layout.activity_reserve_roborder_affirm);

		reserveOrder = (ReserveOrder) getIntent().getSerializableExtra(
				"reserveOrder");

		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());

		initViews();
		// initViews must run first because initData writes into every bound view.
		initData();
	}

	@SuppressLint("NewApi")
	private void initData() {
		order_type = reserveOrder.getOrder_type();
		date = reserveOrder.getReserve_date();
		// For example, a start of "09:00" and an end of "10:00" give "09:00-10:00".
		time = reserveOrder.getStart_time() + "-" + reserveOrder.getEnd_time();
		price = reserveOrder.getOrder_total();
		phone = reserveOrder.getUser_phone();
		address = reserveOrder.getAddress();
		title = reserveOrder.getCoordinate_name();
		sex = reserveOrder.getSex();
		name = reserveOrder.getUser_name();

		// 调用ImageLoader的getImageListener()方法用于获取监听器
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(iv_head,
				R.drawable.mrtp100px, R.drawable.mrtp100px);
		// 调用ImageLoader的get()方法加载网络上的图片,调用getImageListener()获取的监听器
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"
				+ reserveOrder.getHead_portrait(), plistener);

		if ("0".equals(reserveOrder.getUser_sex())) {
			tv_usersex.setBackground(this.getResources().getDrawable(R.drawable.nan));
		} else if ("1".equals(reserveOrder.getUser_sex())) {
			tv_usersex.setBackground(this.getResources().getDrawable(R.drawable.nv));
		}

		// An empty start age means no age requirement and yields an empty string; otherwise 18 and
		// 30 give "18岁-30岁". The rank below follows the same pattern with 级.
		if ("".equals(reserveOrder.getStart_age())) {
			age = "";
		} else {
			age = reserveOrder.getStart_age() + "岁" + "-"
					+ reserveOrder.getEnd_age() + "岁";
		}

		if ("".equals(reserveOrder.getStart_rank())) {
			level = "";
		} else {
			level = reserveOrder.getStart_rank() + "级" + "-"
					+ reserveOrder.getEnd_rank() + "级";
		}

		evaluate = reserveOrder.getAppraise();
		Log.i("sex", sex);
		Log.i("evaluate", evaluate);
		
		// Types 3, 4 and 5 each set the style label and build order_name, which prefers the stored
		// real name and falls back to the phone when the name is empty. Any other type leaves
		// tv_style as the layout set it.
		if ("3".equals(order_type)) {
			tv_style.setText("找练");
			if("".equals(SPFUtil.getReal_name(ReserveRobOrderAffirmActivity.this))){
				order_name = SPFUtil.getPhone(ReserveRobOrderAffirmActivity.this) + "发布找练信息";
			}else{
				order_name = SPFUtil.getReal_name(ReserveRobOrderAffirmActivity.this) + "发布找练信息";
			}
		} else if ("4".equals(order_type)) {
			tv_style.setText("找打");
			if("".equals(SPFUtil.getReal_name(ReserveRobOrderAffirmActivity.this))){
				order_name = SPFUtil.getPhone(ReserveRobOrderAffirmActivity.this) + "发布找打信息";
			}else{
				order_name = SPFUtil.getReal_name(ReserveRobOrderAffirmActivity.this) + "发布找打信息";
			}
		} else if ("5".equals(order_type)) {
			tv_style.setText("找场");
			if("".equals(SPFUtil.getReal_name(ReserveRobOrderAffirmActivity.this))){
				order_name = SPFUtil.getPhone(ReserveRobOrderAffirmActivity.this) + "发布找场信息";
			}else{
				order_name = SPFUtil.getReal_name(ReserveRobOrderAffirmActivity.this) + "发布找场信息";
			}
		}

		tv_date.setText(date + "  " + reserveOrder.getWeek());
		tv_time.setText(time);
		tv_price.setText("￥" + price);
		tv_phone.setText(phone);
		tv_address.setText(address);
		tv_title.setText(title);
		tv_name.setText(name);

		// The requirement block stays hidden when sex, age and level are all empty and evaluate is
		// "0.0", "0" or empty. Otherwise each non-empty requirement is shown on its own, and any
		// non-empty sex other than "0" is shown as female.
		if ("".equals(sex) && "".equals(age) && "".equals(level)
				&& ("0.0".equals(evaluate) || "0".equals(evaluate) || "".equals(evaluate))) {
		} else {
			rl_require.setVisibility(View.VISIBLE);
			if (!"".equals(sex)) {
				tv_sex.setVisibility(View.VISIBLE);
				if ("0".equals(sex)) {
					tv_sex.setText("男");
				} else {
					tv_sex.setText("女");
				}
			}

			if (!"".equals(age)) {
				tv_age.setVisibility(View.VISIBLE);
				tv_age.setText(age);
			}

			if (!"".equals(level)) {
				tv_level.setVisibility(View.VISIBLE);
				tv_level.setText(level);
			}

			// The same three "no rating" values are excluded again, so only a real score such as
			// "3.5" reaches parseFloat.
			if (!"0.0".equals(evaluate) && !"0".equals(evaluate) && !"".equals(evaluate) ) {
				ratingbar_evaluate.setVisibility(View.VISIBLE);
				ratingbar_evaluate.setRating(Float.parseFloat(evaluate));
			}
		}
		
		// The grab button is shown only when is_reserve is "0" and is hidden for every other
		// value.
		if("0".equals(reserveOrder.getIs_reserve())){
			tv_affrim_rob.setVisibility(View.VISIBLE);
		}else{
			tv_affrim_rob.setVisibility(View.GONE);
		}

	}

	private void initViews() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);

		tv_style = (TextView) findViewById(R.id.tv_style);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		tv_age = (TextView) findViewById(R.id.tv_age);
		tv_level = (TextView) findViewById(R.id.tv_level);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_usersex = (TextView) findViewById(R.id.tv_usersex);

		tv_affrim_rob = (TextView) findViewById(R.id.tv_affrim_rob);
		tv_affrim_rob.setOnClickListener(this);

		ratingbar_evaluate = (RatingBar) findViewById(R.id.ratingbar_evaluate);
		rl_require = (RelativeLayout) findViewById(R.id.rl_require);

		iv_head = (CircleImageView) findViewById(R.id.iv_head);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();

			break;
		case R.id.tv_affrim_rob:

			Log.i("reserveOrder", reserveOrder.getOrder_type());
			if ("3".equals(reserveOrder.getOrder_type())) {

				// An empty sex requirement accepts anyone. Otherwise the publisher's value must
				// equal the stored sex exactly as a string.
				if (!"".equals(reserveOrder.getSex())
						&& !reserveOrder.getSex().equals(
								SPFUtil.getSex(ReserveRobOrderAffirmActivity.this))) {
					ScreenUtils.createAlertDialog(
							ReserveRobOrderAffirmActivity.this,
									"不好意思，您的性别与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
					return;
				}

				// A profile with no age counts as 0. With a range of 18 to 30, age 25 passes, but
				// an empty age (0) falls below 18 and is rejected.
				int user_age = 0;
				if (!"".equals(SPFUtil.getAge(ReserveRobOrderAffirmActivity.this))) {
					user_age = Integer.parseInt(SPFUtil.getAge(ReserveRobOrderAffirmActivity.this));
				}
				if (!"".equals(reserveOrder.getStart_age())
						&& (user_age < Integer.parseInt(reserveOrder
								.getStart_age()) || user_age > Integer
								.parseInt(reserveOrder.getEnd_age()))) {
					ScreenUtils.createAlertDialog(
							ReserveRobOrderAffirmActivity.this,
									"不好意思，您的年龄与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
					return;
				}

				// Rank is compared as a double, so with a range of "2.0" to "4.0" a stored rank of
				// "3.5" passes and an empty rank (0.0) is rejected.
				Double user_rank = 0.0;
				if (!"".equals(SPFUtil.getRank(ReserveRobOrderAffirmActivity.this))) {
					user_rank = Double.parseDouble(SPFUtil.getRank(ReserveRobOrderAffirmActivity.this));
				}
				if (!"".equals(reserveOrder.getStart_rank())
						&& (user_rank < Double.parseDouble(reserveOrder
								.getStart_rank()) || user_rank > Double
								.parseDouble(reserveOrder.getEnd_rank()))) {
					ScreenUtils.createAlertDialog(
							ReserveRobOrderAffirmActivity.this,
									"不好意思，您的级别与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
					return;
				}

				// Only a request that has passed every check reaches this thread; the handler
				// deals with the reply.
				new Thread(new Runnable() {

					@Override
					public void run() {
						result = Class_Json.robOrderInfo(SPFUtil.getUser_id(ReserveRobOrderAffirmActivity.this),
								reserveOrder.getOrder_id());
						handler.sendEmptyMessage(0);
					}
				}).start();
			} else if ("4".equals(reserveOrder.getOrder_type())) {
				// Type 4 repeats the sex and age checks but has no rank limit.
				if (!"".equals(reserveOrder.getSex())
						&& !reserveOrder.getSex().equals(
								SPFUtil.getSex(ReserveRobOrderAffirmActivity.this))) {
					ScreenUtils.createAlertDialog(
							ReserveRobOrderAffirmActivity.this,
									"不好意思，您的性别与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
					return;
				}

				int user_age = 0;
				if (!"".equals(SPFUtil.getAge(ReserveRobOrderAffirmActivity.this))) {
					user_age = Integer.parseInt(SPFUtil.getAge(ReserveRobOrderAffirmActivity.this));
				}
				if (!"".equals(reserveOrder.getStart_age())
						&& (user_age < Integer.parseInt(reserveOrder
								.getStart_age()) || user_age > Integer
								.parseInt(reserveOrder.getEnd_age()))) {
					ScreenUtils.createAlertDialog(
							ReserveRobOrderAffirmActivity.this,
									"不好意思，您的年龄与发布者要求不符，您不可抢此单，快去看看其他的订单吧！");
					return;
				}

				new Thread(new Runnable() {

					@Override
					public void run() {
						result = Class_Json.robOrderInfo(SPFUtil.getUser_id(ReserveRobOrderAffirmActivity.this),
								reserveOrder.getOrder_id());
						handler.sendEmptyMessage(0);
					}
				}).start();

			} else if ("5".equals(reserveOrder.getOrder_type())) {
				// Type 5 orders are never requested from here; the dialog only points the user to
				// phone contact.
				ScreenUtils
						.createAlertDialog(
								ReserveRobOrderAffirmActivity.this,
										"亲人！如果您有意向抢场馆订单，请您拨打电话咨询：400-555-0100");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Bound to the main thread's looper, so the screen changes below run on the UI thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (ScreenUtils
						.isNetworkConnected(ReserveRobOrderAffirmActivity.this)) {
					// A success sets the static needRefresh flag on ReserveOrderActivity and
					// passes the order on. Any other code passes the code and description as
					// extras to the failure screen.
					if ("0".equals(result[0])) {
						ReserveOrderActivity.needRefresh = true;
						Intent intent = new Intent(
								ReserveRobOrderAffirmActivity.this,
								ReserveRobOrderSuccessActivity.class);
						intent.putExtra("reserveOrder", reserveOrder);
						startActivity(intent);
						finish();
					} else {
						Intent intent = new Intent(
								ReserveRobOrderAffirmActivity.this,
								ReserveRobOrderFailureActivity.class);
						intent.putExtra("result_code", result[0]);
						intent.putExtra("result_desc", result[1]);
						startActivity(intent);
						finish();
					}
				} else {
					// With no network the reply is ignored and this activity stays open, so the
					// user can tap grab again.
					ScreenUtils
							.ConfigureNetwork(ReserveRobOrderAffirmActivity.this);
				}

				break;

			default:
				break;
			}
		};
	};
}
