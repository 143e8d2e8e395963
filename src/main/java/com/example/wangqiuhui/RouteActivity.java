/*
 * Reads the start point from two Double extras and the destination from two String extras, and
 * builds both NaviLatLng points once in onCreate. The mode field holds the chosen travel mode, and
 * each of the three icons sets it and then calls showMode to repaint all three icons. The start
 * button passes start, end and the current mode to AMapNavi.startNavi, and a false return shows an
 * alert dialog.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * The way from the coach (extras "geoLat", "geoLng", Doubles) to a reserve order's place (extras
 * "endLat", "endLng", Strings) by car, bus or on foot; "开始导航" hands it to AMap navigation.
 */
public class RouteActivity extends Activity implements View.OnClickListener {
	private ImageView iv_drive;
	private ImageView iv_bus;
	private ImageView iv_walk;
	private NaviLatLng start;
	private NaviLatLng end;
	/**
	 * Driving is preselected, so the first showMode call paints the driving icon white.
	 */
	private int mode = AMapNavi.DRIVE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_route);
		SysApplication.getInstance().addActivity(this);
		// Both start extras must be present: a missing one gives a null Double, and unboxing it
		// throws a NullPointerException.
		start = new NaviLatLng((Double) getIntent().getSerializableExtra("geoLat"),
				(Double) getIntent().getSerializableExtra("geoLng"));
		// The destination arrives as text, and Double.parseDouble throws on null or non-numeric
		// text, e.g. "31.2" parses to 31.2 but "" fails.
		end = new NaviLatLng(Double.parseDouble(getIntent().getStringExtra("endLat")),
				Double.parseDouble(getIntent().getStringExtra("endLng")));
		iv_drive = (ImageView) findViewById(R.id.iv_drive);
		iv_bus = (ImageView) findViewById(R.id.iv_bus);
		iv_walk = (ImageView) findViewById(R.id.iv_walk);
		iv_drive.setOnClickListener(this);
		iv_bus.setOnClickListener(this);
		iv_walk.setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.tv_startAMapNavi).setOnClickListener(this);
		// Called after the icons are found so that they show the initial driving mode before any
		// tap.
		showMode();
	}

	/** The chosen mode's icon is white, the others grey. */
	private void showMode() {
		iv_drive.setImageResource(mode == AMapNavi.DRIVE ? R.drawable.driving_white : R.drawable.driving_grey);
		iv_bus.setImageResource(mode == AMapNavi.BUS ? R.drawable.bus_white : R.drawable.bus_grey);
		iv_walk.setImageResource(mode == AMapNavi.WALK ? R.drawable.walk_white : R.drawable.walk_grey);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_drive:
				mode = AMapNavi.DRIVE;
				showMode();
				break;
			case R.id.iv_bus:
				mode = AMapNavi.BUS;
				showMode();
				break;
			case R.id.iv_walk:
				mode = AMapNavi.WALK;
				showMode();
				break;
			case R.id.tv_startAMapNavi:
				// Uses the mode chosen at the moment of the tap. A false return from startNavi
				// means navigation did not start, and the user is told instead.
				if (!AMapNavi.getInstance(this).startNavi(start, end, mode)) {
					ScreenUtils.createAlertDialog(this, "未找到可以导航的地图应用");
				}
				break;
			default:
				break;
		}
	}
}
