/*
 * Shows Ability items in a grid, each cell with a name and an image that is visible only while the
 * item is selected. Tapping a cell flips isSelected on the list's own Ability object and redraws,
 * so the selection lives in the data list and survives view recycling.
 */
package com.example.wangqiuhui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Ability;

import java.util.List;

/**
 * 技能适配器
 * 
 * 
 */
public class Skill_Apater extends BaseAdapter {
	private Context mctx;
	private LayoutInflater inflater;
	private List<Ability> mList;

	public Skill_Apater(Context ctx, List<Ability> list) {
		mctx = ctx;
		inflater = (LayoutInflater) mctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mList = list;
	}

	@Override
	public int getCount() {
		// A null list yields zero cells instead of throwing.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Hander_Skill holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_skill_grid, null);
			holder = new Hander_Skill();

			holder.iv = (ImageView) convertView.findViewById(R.id.skill_text);
			holder.text = (TextView) convertView.findViewById(R.id.skill_image);
			convertView.setTag(holder);
		} else {
			holder = (Hander_Skill) convertView.getTag();
		}
		// Final so the click listener below toggles this position's Ability.
		final Ability item = mList.get(position);
		if (item.isSelected)
		{
			holder.iv.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.iv.setVisibility(View.GONE);
		}
		// Each bind replaces the listener on a recycled view, so a tap always acts on the item
		// currently shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				item.isSelected = !item.isSelected;
				notifyDataSetChanged();
			}
		});
		// 名称超过三个字时在第三个字后换行
		StringBuffer sb = new StringBuffer(item.ability_name);
		// For example, a four-character name becomes its first three characters, then <br/>, then
		// the fourth. The name must be non-null, and any markup in it is also read as HTML.
		if (item.ability_name.length() >= 4) {
			sb.insert(3, "<br/>");
		}
		holder.text.setText(Html.fromHtml(sb.toString()));
		return convertView;
	}

	/**
	 * Row holder kept in the view's tag.
	 */
	class Hander_Skill {
		private ImageView iv;
		private TextView text;
		RelativeLayout s ;
	}

}
