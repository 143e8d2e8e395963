package com.example.wangqiuhui.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelAdapter_Address;
import com.example.wangqiuhui.enity.Province;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.TosAdapterView;
import com.example.wangqiuhui.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: province, city and district wheels, shown at the bottom of parent as soon as it
 * is built. The regions come from R.array.region (provinces and cities) and R.array.district,
 * whose entries read "code,parent code,name" (provinces have parent code 0); every province
 * there has at least one city and every city at least one district. The title (poptite),
 * cancel (date_no) and confirm (date_yes) go to the caller's listener, which switches on the id;
 * before confirm reaches it, text is set to the chosen "province,city,district-provinceCode,
 * cityCode,districtCode", e.g. "广东省,广州市,天河区-440000,440100,440106". It covers the screen
 * below the top pixels and the status bar.
 */
public class Pop_Address extends PopupWindow {

	/** The chosen region, set when confirm is tapped. */
	public String text = "";

	private final List<Province> regions = new ArrayList<Province>();
	private WheelView wheel_province = null;
	private WheelView wheel_city = null;
	private WheelView wheel_district = null;
	private List<Province> cities = null;

	@SuppressWarnings("deprecation")
	public Pop_Address(final Activity mContext, View parent, int top, String title,
			final View.OnClickListener itemsOnClick) {
		// Both arrays go into one list, and children() matches on the parent code only, so codes
		// must be unique across region and district.
		readRegions(mContext.getResources().getStringArray(R.array.region));
		readRegions(mContext.getResources().getStringArray(R.array.district));

		View view = View.inflate(mContext, R.layout.pop_search_address, null);
		TextView poptite = (TextView) view.findViewById(R.id.poptite);
		poptite.setText(title);
		view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.relative);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_in));
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		// For example, a 1920 px screen, top 200 and a 72 px status bar give a 1648 px window.
		this.setHeight(ScreenUtils.getScreenHeight(mContext) - top
				- ScreenUtils.getStatusHeight(mContext));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());
		// Together with the background set above, focus and outside touch let Back or a tap
		// outside dismiss the window.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		// 显示PopupWindow
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		this.update();

		// The layout gives the three wheels the ids of the date wheels.
		wheel_province = (WheelView) view.findViewById(R.id.wheel_year);
		wheel_city = (WheelView) view.findViewById(R.id.wheel_month);
		wheel_district = (WheelView) view.findViewById(R.id.wheel_day);
		// Provinces are the entries with parent code "0"; get(0) needs the arrays to hold at least
		// one.
		final List<Province> provinces = children("0");
		wheel_province.setAdapter(new WheelAdapter_Address(mContext, provinces));
		// Fills the city and district wheels for the first province so all three wheels show data
		// before any scroll.
		showCities(mContext, provinces.get(0));

		wheel_province.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
				// This also replaces the cities field, so the city listener below indexes the list
				// that now backs wheel_city.
				showCities(mContext, provinces.get(position));
			}

			@Override
			public void onNothingSelected(TosAdapterView<?> parent) {
			}
		});
		wheel_city.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
				showDistricts(mContext, cities.get(position));
			}

			@Override
			public void onNothingSelected(TosAdapterView<?> parent) {
			}
		});

		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only confirm sets text; cancel and the title pass through and leave text as it
				// was.
				if (v.getId() == R.id.date_yes) {
					Province province = (Province) wheel_province.getSelectedItem();
					Province city = (Province) wheel_city.getSelectedItem();
					Province district = (Province) wheel_district.getSelectedItem();
					text = province.name + "," + city.name + "," + district.name + "-"
							+ province.no + "," + city.no + "," + district.no;
				}
				// Nothing here dismisses the window; the listener gets every tap and decides what
				// to do.
				itemsOnClick.onClick(v);
			}
		};
		poptite.setOnClickListener(clickListener);
		view.findViewById(R.id.date_no).setOnClickListener(clickListener);
		view.findViewById(R.id.date_yes).setOnClickListener(clickListener);
	}

	/**
	 * Adds the entries "code,parent code,name".
	 */
	private void readRegions(String[] entries) {
		for (String entry : entries) {
			// A name must not contain a comma, because only the text up to the next comma is kept
			// as the name.
			String[] parts = entry.split(",");
			Province region = new Province();
			region.no = parts[0];
			region.parentNo = parts[1];
			region.name = parts[2];
			regions.add(region);
		}
	}

	private List<Province> children(String parentNo) {
		List<Province> list = new ArrayList<Province>();
		// Keeps array order, which is the order shown on the wheel.
		for (Province region : regions) {
			if (parentNo.equals(region.parentNo)) {
				list.add(region);
			}
		}
		return list;
	}

	private void showCities(Activity context, Province province) {
		cities = children(province.no);
		wheel_city.setAdapter(new WheelAdapter_Address(context, cities));
		showDistricts(context, cities.get(0));
	}

	private void showDistricts(Activity context, Province city) {
		wheel_district.setAdapter(new WheelAdapter_Address(context, children(city.no)));
	}
}
