/*
 * Builds a timetable page from a column of 16 hour labels, 07:00 to 22:00, and a list whose
 * padding matches the measured label height. It adds grey divider lines above and below the list,
 * then starts a ScreenUtils.PageTask to fill it for the current user.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.MyListView;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Syllabus_Coursefragment extends Fragment {
	
	public LinearLayout mtrainer_syllabus_linear = null;
	public MyListView mtrainer_syllabus_list = null;
	public TextView textView,price;
	private int padd = 0,topmargin=0,linearpadd = 0;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trainer_syllabus_coursefragment, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		padd = DensityUtil.dip2px(getActivity(), 15);
		topmargin = DensityUtil.dip2px(getActivity(), 25);
		mtrainer_syllabus_linear = (LinearLayout) getView().findViewById(R.id.trainer_syllabus_linear);
		mtrainer_syllabus_list = (MyListView) getView().findViewById(R.id.trainer_syllabus_list);
		// These two views are looked up in the host activity's layout, not in this fragment's
		// view. textView must exist there, or reading its text when the task is built fails.
		textView = (TextView) getActivity().findViewById(R.id.trainer_syallabus_add);
		price = (TextView) getActivity().findViewById(R.id.price);
		for (int i = 0; i < 16; i++) {
			TextView textview = new TextView(getActivity());
			textview.setPadding(padd, padd, padd, padd);
			// Only labels after the first get the top margin, so the first label sits at the top
			// of the column.
			if (i != 0) {
			   LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			   layoutParams.topMargin = topmargin;
			   textview.setLayoutParams(layoutParams);
			}
			String str = "";
			// Zero-pads hours below 10: i = 2 gives "09:  00", and i = 15, the last label, gives
			// "22:  00".
			if (i + 7 < 10) {
			  str = "0" + (i + 7) + ":  00";
			} else {
			  str = (i + 7) + ":  00";
			}
			textview.setTextSize(DensityUtil.sp2px(getActivity(), 6));
			textview.setTextColor(this.getResources().getColor(R.color.train_bg));
			textview.setText(str);
			// Overwritten on each pass, so after the loop it holds the height of the last label.
			// That value is used for the list padding and for the row pitch.
			linearpadd = ScreenUtils.getHeight(textview);
			mtrainer_syllabus_linear.addView(textview);
		}
		mtrainer_syllabus_list.setPadding(padd, linearpadd / 2, linearpadd / 2, linearpadd / 2);
		//列表上下添加背景线
		ImageView listimg = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.xian,null);
		listimg.setBackgroundColor(getResources().getColor(R.color.hui));
		mtrainer_syllabus_list.addHeaderView(listimg);
		ImageView footimg = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.xian,null);
		footimg.setBackgroundColor(getResources().getColor(R.color.hui));
		mtrainer_syllabus_list.addFooterView(footimg);
		String currentuserid = SPFUtil.getUser_id(getActivity());
		// linearpadd + topmargin is the distance from one hour label to the next, which the task
		// receives along with the user id, the text of textView and the price view.
		ScreenUtils.PageTask pagetask = new ScreenUtils.PageTask(getActivity(),mtrainer_syllabus_list, currentuserid, textView.getText().toString(),linearpadd+topmargin,price);
	    pagetask.execute();
	}
}
