/*
 * Supplies Province names to a TosGallery wheel. Each row is a TextView built in code, full width
 * and a fixed 50dp high, with centered, fake-bold 15dp text. Recycled rows keep that styling and
 * only get new text.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.wangqiuhui.enity.Province;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.wheel.TosGallery;

import java.util.List;

public class WheelAdapter_Address extends BaseAdapter {

	private int mHeight = 50;
	private Context mContent= null;
	private List<Province> mArray=null;

	public WheelAdapter_Address(Context content, List<Province> array) {
		// The 50dp row height is turned into pixels once, using the constructor's context. The
		// cast drops any fractional pixel.
		mHeight= (int) DensityUtil.dpToPixel(content, mHeight);
		mContent = content;
		mArray=array;
	}

	@Override
	public int getCount() {
		// A null list gives an empty wheel rather than an exception.
		return mArray == null ? 0 : mArray.size();
	}
	@Override
	public Object getItem(int position) {
		return mArray.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView txtView=null;
		// Styling is applied only to a newly made view. On a recycled view txtView stays null
		// until it is cast below.
		if(convertView==null){
			convertView=new TextView(mContent);
			convertView.setLayoutParams(new TosGallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, mHeight));
			txtView=(TextView) convertView;
			txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			txtView.setTextColor(Color.parseColor("#6982c5"));
			txtView.setGravity(Gravity.CENTER);
			TextPaint tp = txtView.getPaint(); 
			tp.setFakeBoldText(true); 
		}
		String  text = String.valueOf(mArray.get(position).name);
		if (txtView == null) {
			txtView = (TextView)convertView;
		}
		txtView.setText(text);
		return convertView;
	}
	
}
