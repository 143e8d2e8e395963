/*
 * Loads one coach's details, keyed by the "Coach_id" extra, on a worker thread and fills the
 * screen from the handler on the main thread. The handler sets the name, sex icon, age line, rank
 * icon and fee. It fetches the head image through a Volley ImageLoader backed by BitmapCache and
 * rebuilds a column of divider, title and content views from infoList. Clicks close the screen,
 * start a phone call or open WaitReview.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.CoachFind;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;

public class FindCoachDetailsActivity extends Activity implements
		View.OnClickListener {
	private ImageView iv_back /* 返回键 */,
			iv_broker_phone/* 电话 */;
	private TextView coach_detail_headname,/* 标题 */
			iv_coach_name,/* 教练昵称 */
			tv_coach_information,/* 教练信息 */
			tv_coach_price,/* 教练价格 */
			coach_detail_rank;/* 教练等级 */
	CircleImageView iv_coach_head,/* 教练头像 */
			iv_broker/* 中介头像 */;
	private LinearLayout coach_details_linear;
	private CoachFind coach;
	RequestQueue queue;
	ImageLoader imageLoader;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_coach_details);
		SysApplication.getInstance().addActivity(this);
		// Queue and loader are created before the fetch so the handler can request the head image.
		queue = Volley.newRequestQueue(this);
		imageLoader = new ImageLoader(queue, new BitmapCache());
		initView();
		// Type 0 selects the only case the handler fills.
		queryCoachInfo(0);
	}

	Handler handler = new Handler() {
		@SuppressLint("NewApi")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Views are filled only when the response exists and its result_code is "0";
				// anything else leaves the screen unchanged.
				if (coach != null && "0".equals(coach.result_code)) {
					coach_detail_headname.setText(coach.real_name);
					iv_coach_name.setText(coach.real_name);
					// Sex "0" and "1" each put an icon to the right of the name, and any other
					// value adds none. setCompoundDrawables draws with the drawable's bounds,
					// hence setBounds first.
					if ("0".equals(coach.sex)) {
						Drawable nan = getResources().getDrawable(R.drawable.nan);
						nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
						iv_coach_name.setCompoundDrawables(null, null, nan, null);
					}else if ("1".equals(coach.sex)) {
						Drawable nv = getResources().getDrawable(R.drawable.nv);
						nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
						iv_coach_name.setCompoundDrawables(null, null, nv, null);
						
					}
					// 教练头像
					imageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"
									+ coach.head_portrait,ImageLoader.getImageListener
									(iv_coach_head,R.drawable.mrtp100px, R.drawable.mrtp100px));
					// For example, values Leo, A and 25 give "Leo/A/25岁".
					tv_coach_information.setText(coach.constellation + "/"
							+ coach.blood_type + "/" + coach.age + "岁");
					Drawable drawable = null;
					if ("白金教练".equals(coach.growth_rank)) {
						drawable = getResources().getDrawable(R.drawable.bjjl);
					} else if ("黄金教练".equals(coach.growth_rank)) {
						drawable = getResources().getDrawable(R.drawable.hjjl);
					} else if ("白银教练".equals(coach.growth_rank)) {
						drawable = getResources().getDrawable(R.drawable.byjl);
					} else if ("钻石教练".equals(coach.growth_rank)) {
						drawable = getResources().getDrawable(R.drawable.zsjl);
					} else if ("至尊教练".equals(coach.growth_rank)) {
						drawable = getResources().getDrawable(R.drawable.zzjl);
					}
					// drawable stays null for a rank outside the five listed, and the rank then
					// shows no icon.
					if (drawable != null)
						drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
					// The rank icon goes below the text; a null drawable clears that slot.
					coach_detail_rank.setCompoundDrawables(null, null, null,
							drawable);
					tv_coach_price.setText(coach.coach_fee + "元/小时");
					// infoList is read without a null check, so the response must carry a list,
					// possibly empty.
					int length = coach.infoList.size();
					// Cleared first so a repeated load does not append a second copy of the
					// sections.
					coach_details_linear.removeAllViews();
					// Each entry adds three views in order: divider, title, content; two entries
					// give six children.
					for (int i = 0; i < length; i++) {
						CoachFind.InfoList infor = coach.infoList.get(i);
						coach_details_linear.addView(newLine());
						coach_details_linear.addView(newTitle(infor.title));
						coach_details_linear.addView(newContent(infor.content));
					}
				}
				break;

			default:
				break;
			}
		};
	};

	/**
	 * View.setBackground needs API 16, which the NewApi suppression covers.
	 */
	@SuppressLint("NewApi")
	private View newLine() {
		View view = new View(this);
		view.setBackground(getResources().getDrawable(R.drawable.linexuxian));
		return view;
	}

	/**
	 * Section heading: 18sp text, centered horizontally, with 40 pixels of padding above.
	 */
	private View newTitle(String value) {
		TextView tv = new TextView(this);
		tv.setText(value);
		tv.setTextColor(getResources().getColor(R.color.train_bg));
		tv.setTextSize(18);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setPadding(0, 40, 0, 0);
		return tv;
	}

	/**
	 * Section body: 15sp text with 40 pixels of padding above and below.
	 */
	private View newContent(String value) {
		TextView tvContent = new TextView(this);
		tvContent.setText(value);
		tvContent.setTextColor(getResources().getColor(R.color.hei));
		tvContent.setTextSize(15);
		tvContent.setPadding(0, 40, 0, 40);
		return tvContent;
	}

	// 获取教练信息
	public void queryCoachInfo(final int type) {
		// Reads "Coach_id" from the launching Intent, stores the result in coach and only then
		// sends what = type, so the handler reads coach after it is set.
		new Thread(new Runnable() {
			@Override
			public void run() {
				coach = Class_Json.queryCoachInfo(getIntent().getStringExtra(
						"Coach_id"));
				handler.sendEmptyMessage(type);
			}
		}).start();
	}

	public void initView() {
		coach_detail_headname = (TextView) findViewById(R.id.coach_detail_headname);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		iv_broker_phone = (ImageView) findViewById(R.id.iv_broker_phone);
		iv_broker_phone.setOnClickListener(this);
		iv_coach_head = (CircleImageView) findViewById(R.id.iv_coach_head);
		iv_broker = (CircleImageView) findViewById(R.id.iv_broker);
		iv_broker.setOnClickListener(this);
		iv_coach_name = (TextView) findViewById(R.id.iv_coach_name);
		tv_coach_information = (TextView) findViewById(R.id.tv_coach_information);
		coach_detail_rank = (TextView) findViewById(R.id.coach_detail_rank);
		tv_coach_price = (TextView) findViewById(R.id.tv_coach_price);
		coach_details_linear = (LinearLayout) findViewById(R.id.coach_details_linear);
	}

	@Override
	public void onClick(View v) {
		Intent i = null;
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_broker_phone:
			// 调用拨号功能
			startActivity(new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + "4001234567")));
			break;
		case R.id.iv_broker:
			// Tapping the broker's head opens WaitReview with two SIGN extras and leaves this
			// screen open.
			i = new Intent(this, WaitReview.class);
			i.putExtra("SIGN", "MAINVIEW");
			i.putExtra("SIGN2", "MAINVIEW2");
			startActivity(i);
			break;

		default:
			break;
		}

	}

}
