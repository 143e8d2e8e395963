/*
 * Shows skill groups as list rows. Each row has a title mapped from the group's parent_id code and
 * the group's skill names placed three per row in an AbsoluteLayout. getView inflates a new row
 * each time instead of reusing one. update replaces the backing list reference, while clear
 * empties the current list in place, so a list handed in from outside is emptied too.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Syllabus_Adapter extends BaseAdapter {
	private Context mcontent = null;
	private LayoutInflater inflater;
	/**
	 * The initial empty list is replaced by the constructor argument, which may be null.
	 */
	private List<Syllabus_Kill> kills = new ArrayList<Syllabus_Kill>();

	public Trainer_Syllabus_Adapter(Context context, List<Syllabus_Kill> kills) {
		this.mcontent = context;
		inflater = (LayoutInflater) mcontent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.kills = kills;
	}

	@Override
	public int getCount() {
		return kills == null ? 0 : kills.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Syllabus_Kill at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void clear() {
		if (kills != null) {
			kills.clear();
			notifyDataSetChanged();
		}
	}

	public void update(ArrayList<Syllabus_Kill> mkills) {
		Log.i("--------mkills", "---" + mkills);
		Log.i("--------kills", "---" + kills);
		if (mkills != null) {
			// The adapter keeps the caller's list object itself, and a null argument is ignored.
			kills = mkills;
			notifyDataSetChanged();
			Log.i("--------kills2", "---" + kills);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Each skill label is one third of the screen width, which gives three columns.
		int width = ScreenUtils.getScreenWidth(mcontent) / 3;
		View view = inflater.inflate(
				R.layout.trainer_syllabus_skill_item, null);
		Handler_Syllbus handler_syllbus = new Handler_Syllbus();
		handler_syllbus.textView = (TextView) view.findViewById(R.id.title);
		handler_syllbus.absoluteLayout = (AbsoluteLayout) view.findViewById(R.id.absolute);

		handler_syllbus.absoluteLayout.removeAllViews();

		if (kills != null && kills.size() > 0) {
			Syllabus_Kill s = kills.get(position);

			if (s.items.size() > 0) {
				handler_syllbus.textView.setText(Type(kills.get(position).parent_id));
				handler_syllbus.textView.setVisibility(View.VISIBLE);
				handler_syllbus.absoluteLayout.setVisibility(View.VISIBLE);
				// three skills per row
				for (int i = 0; i < s.items.size(); i++) {
					TextView textView = new TextView(mcontent);
					textView.setTextSize(15f);
					textView.setTextColor(mcontent.getResources().getColor(R.color.hei));
					textView.setText(s.items.get(i).ability_name);
					// The row index is i / 3 and the column index is i % 3. For example, i = 4
					// gives row 1 and column 1, so x is one width and y is 20dp converted to
					// pixels.
					int n = i / 3;
					AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, 
							ViewGroup.LayoutParams.WRAP_CONTENT, (i % 3) * width, n* DensityUtil.dip2px(mcontent, 20));
					textView.setLayoutParams(params);
					handler_syllbus.absoluteLayout.addView(textView);
				}
			} else {
				// An empty group keeps its place in the list and shows neither title nor skills.
				handler_syllbus.absoluteLayout.setVisibility(View.GONE);
				handler_syllbus.textView.setVisibility(View.GONE);
			}
		}

		return view;
	}

	class Handler_Syllbus {
		TextView textView;
		AbsoluteLayout absoluteLayout;
	}

	/**
	 * Maps the five known parent_id codes to category labels and returns null for any other code.
	 */
	public String Type(String type) {
		String s = null;
		if (type.equals("10001")) {
			s = "技术";
		} else if (type.equals("10002")) {
			s = "体能";
		} else if (type.equals("10003")) {
			s = "比赛";
		} else if (type.equals("10004")) {
			s = "心理";
		} else if (type.equals("10005")) {
			s = "礼仪";
		}
		return s;
	}
}
