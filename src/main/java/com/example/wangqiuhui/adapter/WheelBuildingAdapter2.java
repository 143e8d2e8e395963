/*
 * Shows a string array as wheel rows in a TosGallery. Each row is a centered, fake-bold TextView
 * that wraps its width, is 50dp high and uses the Theme_green color. With is_sex set, a row
 * reading 男 or 女 gets its icon to the right of the text. The drawable field carries the last
 * loaded icon across calls, so other texts reuse it.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.wheel.TosGallery;

public class WheelBuildingAdapter2 extends BaseAdapter {

	private int mHeight = 50;
	private Context mContent = null;
	private boolean is_sex;
	private Drawable drawable;
	private String[] mArray = null;

	public WheelBuildingAdapter2(Context content, String[] array,boolean is_sex) {
		// The 50dp row height is converted to pixels once, and the int cast truncates.
		mHeight = (int) DensityUtil.dpToPixel(content, mHeight);
		mContent = content;
		mArray = array;
		this.is_sex=is_sex;
	}

	@Override
	public int getCount() {
		// The array must be non-null, because its length is read without a check.
		return mArray.length;
	}

	@Override
	public Object getItem(int position) {
		return mArray[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView txtView = null;
		// Only a new view gets the layout and text styling. Recycled views keep them and are just
		// cast below.
		if (convertView == null) {
			convertView = new TextView(mContent);
			convertView.setLayoutParams(new TosGallery.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, mHeight));
			txtView = (TextView) convertView;
			txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			txtView.setTextColor(mContent.getResources().getColor(
					R.color.Theme_green));
			txtView.setGravity(Gravity.CENTER);
			TextPaint tp = txtView.getPaint();
			tp.setFakeBoldText(true);
		}
		String text = String.valueOf(mArray[position]);
		if (txtView == null) {
			txtView = (TextView) convertView;
		}
		txtView.setText(text);
		Log.i("is_sex", is_sex+"");
		// Without is_sex the compound drawables are never touched, so rows show text only.
		if(is_sex){
			if(text.equals("男")){
				drawable= mContent.getResources().getDrawable(R.drawable.nan);
			}else	if(text.equals("女")){
				drawable= mContent.getResources().getDrawable(R.drawable.nv);
			}
			// If no icon has been loaded yet, for example when the first row is neither 男 nor 女,
			// setting bounds is skipped. Passing null below then clears the right icon.
			if (drawable != null) {
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			}
			// The padding is in pixels, so the gap between text and icon is 30px on every screen.
			txtView.setCompoundDrawablePadding(30);
			txtView.setCompoundDrawables(null, null, drawable, null);
		}

		return convertView;
	}

}
