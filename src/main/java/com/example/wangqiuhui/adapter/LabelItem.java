/*
 * A header row that cannot be clicked. It inflates labelitem, shows the label as the title and
 * sets up the "more" text beside it. For the label 教练展示, the more text reads 更多 with no icon and
 * gets right padding; any other label gets the arrow drawable at the right of the more text.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.DensityUtil;

public class LabelItem implements ListItems {

	private String mLabel;
	

	public LabelItem(String label){
		
		this.mLabel = label;
	}

	@Override
	public int getLayout() {
		
		return R.layout.labelitem;
	}

	@Override
	public boolean isClickabele() {
		return false;
	}

	@Override
	public View getView(Context content, View convertView,
			LayoutInflater inflater) {
		
		// setCompoundDrawables draws a drawable only within its bounds, so the bounds are set here
		// to the drawable's minimum size.
		Drawable drawable=content.getResources().getDrawable(R.drawable.xg2x);        
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  
		
		// convertView is ignored; a new view is inflated on each call.
		View v = inflater.inflate(getLayout(), null);
		TextView title = (TextView) v.findViewById(R.id.title);
		TextView more = (TextView) v.findViewById(R.id.more);
		
		title.setText(mLabel);
		if(mLabel.equals("教练展示")){
			more.setCompoundDrawables(null, null, null, null);
			more.setPadding(0, 0, DensityUtil.px2dip(content, 10), 0);
			more.setText("更多");
		}else{
			more.setCompoundDrawables(null, null, drawable, null);
		}
		return v;
	}

}
