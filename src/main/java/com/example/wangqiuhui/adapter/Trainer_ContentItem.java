/*
 * Wraps one Train as a list entry that picks one of three layouts from Train.getType(): plain
 * text, a profile card, or an introduction card. getLayout also records the chosen kind in the
 * type field, and getView depends on that by calling getLayout before it reads the field. The
 * passed view is never reused, so each getView inflates a new view, binds its children and fills
 * them. In both card layouts, a sex value of "0" puts the nan icon after the name and any other
 * value puts the nv icon.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Train;

public class Trainer_ContentItem implements ListItems {

	private Train mItem ;
	private static final int TYPE_TEXT=0;
	private static final int TYPE_DORAEMONS=1;
	private static final int TYPE_INTRODUCE=2;
	/**
	 * Stays 0 until getLayout runs, and getView reads it only after calling getLayout.
	 */
	int type=0;

	public Trainer_ContentItem(Train train) {
		super();
		this.mItem = train;
	}

	@Override
	public int getLayout() {
		
		// A type other than 0, 1 or 2 leaves the layout id at 0 and keeps the previous value of
		// the type field.
		int layout = 0;
		
		if (mItem.getType() == 0) {
			type=TYPE_TEXT;
			layout = R.layout.trainer_textview;// 布局1
		} else if(mItem.getType() == 1){
			type=TYPE_DORAEMONS;
			layout = R.layout.trainer_doraemons;// 布局2
		} else if(mItem.getType() == 2){
			type=TYPE_INTRODUCE;
			layout = R.layout.trainer_introduce;
		}
		return layout;
	}
	
	
	@Override
	public boolean isClickabele() {
		// Every item of this kind reports itself as clickable.
		return true;
	}

	@Override
	public View getView(Context context, View converView, LayoutInflater inflater) {
		
		Drawable img_nan = context.getResources().getDrawable(R.drawable.nan);
		Drawable img_nv = context.getResources().getDrawable(R.drawable.nv);
		// setCompoundDrawables draws nothing for a drawable without bounds, so each icon is given
		// bounds the size of its minimum width and height.
		img_nan.setBounds(0, 0, img_nan.getMinimumWidth(), img_nan.getMinimumHeight());
		img_nv.setBounds(0, 0, img_nv.getMinimumWidth(), img_nv.getMinimumHeight());
		
		
		Handle_Text handle_tv=null;
		Handle_Doraemons handle_dorae=null;
		Handle_Introduce handle_introd=null;
		
		// Calling getLayout here is what sets type, so this has to stay ahead of both switches.
		View view = inflater.inflate(getLayout(), null);
		
		// The first switch finds the child views for the chosen layout, and the second switch
		// fills them from the Train.
		switch(type){
		case TYPE_TEXT://显示文字
			handle_tv=new Handle_Text();
			handle_tv.textView=(TextView) view.findViewById(R.id.text);
			break;
		case TYPE_DORAEMONS://哆啦A梦的内容
			handle_dorae=new Handle_Doraemons();
			handle_dorae.dheadimg=(ImageView) view.findViewById(R.id.trainer_dorae_headimg);
			handle_dorae.dtvname=(TextView) view.findViewById(R.id.trainer_dorae_name);
			handle_dorae.dtvtime=(TextView) view.findViewById(R.id.trainer_dorae_time);
			handle_dorae.dtvindividuality=(TextView) view.findViewById(R.id.trainer_dorae_individuality);
			break;
		case TYPE_INTRODUCE://简绍内容
			handle_introd=new Handle_Introduce();
			handle_introd.nheadimg=(ImageView) view.findViewById(R.id.trainer_introduce_img);
			handle_introd.ntvname=(TextView) view.findViewById(R.id.trainer_introduce_name);
			handle_introd.ntvaddress=(TextView) view.findViewById(R.id.trainer_introduce_address);
			handle_introd.ntvhabit=(TextView) view.findViewById(R.id.trainer_introduce_habit);
			handle_introd.ntvcontent=(TextView) view.findViewById(R.id.trainer_introduce_content);
			handle_introd.ntvprice=(TextView) view.findViewById(R.id.trainer_introduce_price);
			break;
		}
		
		switch (type) {
		case TYPE_TEXT:
			handle_tv.textView.setText(mItem.getTrain_content());

			break;
		case TYPE_DORAEMONS:
			handle_dorae.dtvname.setText(mItem.getTrain_name());
			handle_dorae.dtvtime.setText(mItem.getTrain_type());
			handle_dorae.dtvindividuality.setText(mItem.getTrain_habit());
			if (handle_dorae.dtvcontent != null) {
				handle_dorae.dtvcontent.setText(mItem.getTrain_content());
			}
			
			if (mItem.getSex().equals("0")){
				handle_dorae.dtvname.setCompoundDrawables(null, null, img_nan, null);
			}else{
				handle_dorae.dtvname.setCompoundDrawables(null, null, img_nv, null);
			}
			
			break;
		case TYPE_INTRODUCE:
			handle_introd.ntvname.setText(mItem.getTrain_name());
			handle_introd.ntvaddress.setText(mItem.getTrain_address());
			handle_introd.ntvhabit.setText(mItem.getTrain_habit());
			// A null or empty content hides the view instead of leaving a blank line.
			if (!TextUtils.isEmpty(mItem.getTrain_content())){
				handle_introd.ntvcontent.setText(mItem.getTrain_content());
			}else{
				handle_introd.ntvcontent.setVisibility(View.GONE);
			}
			// String.valueOf turns the price into text, because setText on an int would treat it
			// as a resource id.
			handle_introd.ntvprice.setText(String.valueOf(mItem.getTrain_price()));
			if (mItem.getSex().equals("0")){
				handle_introd.ntvname.setCompoundDrawables(null, null, img_nan, null);
			}else{
				handle_introd.ntvname.setCompoundDrawables(null, null, img_nv, null);
			}
			break;

		default:
			break;
		}
		
		return view;
	}
	
	

	class Handle_Text { // 文字
		TextView textView;
	}

	class Handle_Doraemons { // 哆啦A梦
		ImageView dheadimg;
		TextView dtvname;
		TextView dtvsex;
		TextView dtvtime;
		TextView dtvindividuality;
		TextView dtvcontent;
	}

	class Handle_Introduce { // 简绍内容
		ImageView nheadimg;
		TextView ntvname;
		TextView ntvaddress;
		TextView ntvhabit;
		TextView ntvcontent;
		TextView ntvprice;
	}
}
