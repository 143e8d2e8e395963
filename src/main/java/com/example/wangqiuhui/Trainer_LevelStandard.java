/*
 * Shows a grid of level tiles and a row of four trainer portraits, and opens a detail screen when
 * one is tapped. onCreate works out pixel sizes from the screen width, loads the name and level
 * string arrays, and draws the portraits at once with AddTrainer. It also starts QueryApproveList
 * on a worker thread. That thread stores the fetched list in orders and posts a message, and the
 * handler then builds the tiles with AddLevel only if the device reports a network connection.
 * onClick maps view ids back to indexes, so the id offsets used when views are built must match
 * the cases there.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Order;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class Trainer_LevelStandard extends Activity implements OnClickListener {
	/**
	 * Message code the worker thread posts to handler once orders has been fetched.
	 */
	private static final int TRAINER_LEVELSTANDARD = 1;
	/**
	 * Written by the worker thread and null until the fetch returns; AddLevel and Skip both check
	 * for null before reading it.
	 */
	private List<Order> orders = null;
	private AbsoluteLayout mtrainer_lf_absolute = null;
	private LinearLayout mtrainer_lf_linear = null;
	private String mtrainr_leave[] = null;
	private String mtrainr_name[] = null;
	

	private int width = 0;
	private int lineawidth = 0;
	private int margins = 0;
	private Bitmap bitmap = null;

	private int drawble[] = { R.drawable.rzjb1, R.drawable.rzjb2, R.drawable.rzjb3 };
	private int portrait[] = { R.drawable.zhulian, R.drawable.puquan, R.drawable.dijiangbo, R.drawable.manan };

	private LayoutInflater minflater = null;
	private TextView mtvname = null;
	private ImageView imghead = null;
	private ImageView train_back = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_leavestandard);
		SysApplication.getInstance().addActivity(this);
		SysApplication.getInstance().addActivityPay(this);
		train_back = (ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		minflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Two tiles share a row: 20 dp is reserved and the rest is halved, so if 20 dp converts to
		// 60 px on a 1080 px screen each tile is (1080 - 60) / 2 = 510 px wide.
		width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 20)) / 2;
		// Four portraits share one row: 40 dp is reserved and the rest is split four ways, giving
		// each portrait a square side of lineawidth px, with margins added on every edge.
		lineawidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 40)) / 4;
		margins = ScreenUtils.dip2px(this, 3);
		mtrainr_name = getResources().getStringArray(R.array.trainer_name);
		mtrainr_leave = getResources().getStringArray(R.array.trainer_level);

		mtrainer_lf_linear = (LinearLayout) findViewById(R.id.trainer_lf_linear);
		mtrainer_lf_absolute = (AbsoluteLayout) findViewById(R.id.trainer_lf_absolute);

		// Decoded only for its height, which sets the vertical step between tile rows in AddLevel,
		// whatever drawable a given row uses.
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rzjb1);
		// The fetch runs in the background, so AddTrainer draws the portraits before any level
		// tile exists.
		QueryApproveList();
		AddTrainer();
	}

	public void AddLevel() {
		mtrainer_lf_absolute.removeAllViews();
		if (orders != null && orders.size() > 0) {

			for (int i = 0; i < orders.size() && i < mtrainr_leave.length && i / 2 < drawble.length; i++) {

				TextView textView = new TextView(this);
				textView.setTextSize((float) 20);
				// Tile ids start at 10 so onClick can tell them apart from portrait ids (30 and
				// up). onClick only handles 10 to 15, and drawble only covers i / 2 up to 2, so at
				// most six orders can be shown. Orders beyond the entries in mtrainr_leave are
				// not shown.
				textView.setId(i + 10);
				textView.setOnClickListener(this);
				textView.setTextColor(getResources().getColor(R.color.white));
				textView.setText(mtrainr_leave[i]);
				textView.setGravity(Gravity.CENTER);
				// i % 2 picks the column and i / 2 the row, so i = 3 lands at x = width, y = one
				// bitmap height.
				AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT, width
						* (i % 2), bitmap.getHeight() * (i / 2));
				// Each row shares one background: i = 0 and 1 use the first drawable, 2 and 3 the
				// second, and 4 and 5 the third.
				textView.setBackgroundResource(drawble[i / 2]);
				textView.setLayoutParams(params);
				mtrainer_lf_absolute.addView(textView);
			}
		}
	}

	public void AddTrainer() {
		mtrainer_lf_linear.removeAllViews();
		// Exactly four portraits are built, so mtrainr_name must hold at least four entries;
		// portrait holds four.
		for (int i = 0; i < 4; i++) {
			View view = minflater.inflate(R.layout.trainer_level_item, null);
			// Ids 30 to 33 are matched in onClick to name indexes 0 to 3.
			view.setId(i + 30);
			mtvname = (TextView) view.findViewById(R.id.name);
			mtvname.setText(mtrainr_name[i]);
			imghead = (ImageView) view.findViewById(R.id.headimg);
			Bitmap bit = BitmapFactory.decodeResource(getResources(), portrait[i]);
			imghead.setImageBitmap(ScreenUtils.getRoundedCornerBitmap(bit, 20));
			LayoutParams layoutParams = new LayoutParams(lineawidth, lineawidth);
			layoutParams.setMargins(margins, margins, margins, margins);
			imghead.setLayoutParams(layoutParams);
			view.setOnClickListener(this);
			mtrainer_lf_linear.addView(view);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 10:
			Skip(0);
			break;
		case 11:
			Skip(1);
			break;
		case 12:
			Skip(2);
			break;
		case 13:
			Skip(3);
			break;
		case 14:
			Skip(4);
			break;
		case 15:
			Skip(5);
			break;
		case 30:
			XinZuo(mtrainr_name[0]);
			break;
		case 31:
			XinZuo(mtrainr_name[1]);
			break;
		case 32:
			XinZuo(mtrainr_name[2]);
			break;
		case 33:
			XinZuo(mtrainr_name[3]);
			break;
		default:
			break;
		}
	}

	/**
	 * Passes the index and the Order at that index to Trainer_LevelGrade; nothing happens while
	 * orders is still null.
	 */
	public void Skip(int level) {
		if(orders != null)
		{
			Intent intent = new Intent(Trainer_LevelStandard.this, Trainer_LevelGrade.class);
			intent.putExtra("Ability_Id", level);
			intent.putExtra("Ability_Type", orders.get(level));
			startActivity(intent);
		}

	}

	/**
	 * Opens Trainer_Constellation with the tapped trainer's name under the "type" extra.
	 */
	public void XinZuo(String level) {
		Intent intent = new Intent(Trainer_LevelStandard.this, Trainer_Constellation.class);
		intent.putExtra("type", level);
		startActivity(intent);
	}

	public void QueryApproveList() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the main thread; views are touched only once the message reaches
				// handler, which was created on the main thread and so runs there.
				orders = Class_Json.QueryApproveList();
				handler.sendEmptyMessage(TRAINER_LEVELSTANDARD);
			}
		}).start();
	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TRAINER_LEVELSTANDARD:
				// Connectivity is checked after the fetch rather than before it; with no
				// connection the tiles are not built and ScreenUtils.ConfigureNetwork is called
				// instead.
				if (ScreenUtils.isNetworkConnected(Trainer_LevelStandard.this)) {
					AddLevel();
				} else {
					ScreenUtils.ConfigureNetwork(Trainer_LevelStandard.this);
				}
				break;
			default:
				break;
			}
		};
	};
}
