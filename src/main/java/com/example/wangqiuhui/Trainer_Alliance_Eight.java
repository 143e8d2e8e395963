/*
 * Shows one page of the trainer alliance pager. onCreateView decodes a background and five images
 * through ReadBitMap, sizes each image as a fixed fraction of the screen, and keeps the bitmaps so
 * that onDestroyView can release them. startAnimation, when the fragment is attached, plays 1300
 * ms animator sets on images 2 to 5. Images 2 and 4 use the peakedness animation, and images 3 and
 * 5 use the carnival one. Image 1 and the background stay still. The close icon finishes the host
 * activity.
 */
package com.example.wangqiuhui;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ReadBitMap;
import com.example.wangqiuhui.utils.ScreenUtils;

//教练联盟
public class Trainer_Alliance_Eight extends BaseFragment implements
		View.OnClickListener {

	/**
	 * The four animator sets are reloaded on every anim call, so these fields only hold the most
	 * recent run.
	 */
	AnimatorSet image2_left;
	AnimatorSet image3_right;
	AnimatorSet image4_left;
	AnimatorSet image5_right;
	private ImageView image2;
	private ImageView image3;
	private ImageView image4;
	private ImageView image5;
	private ImageView image1;
	private ImageView bottom;
	private ImageView background;
	/**
	 * The decoded bitmaps are kept in fields so that onDestroyView can hand each one to
	 * ReadBitMap.bitMapGC.
	 */
	private Bitmap readBitMap1;
	private Bitmap readBitMap2;
	private Bitmap readBitMap3;
	private Bitmap readBitMap4;
	private Bitmap readBitMap5;
	private Bitmap readBitMapBg;
	private ImageView iv_close;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated without a parent. The RelativeLayout.LayoutParams casts below
		// still work while each image's parent in this layout is a RelativeLayout, and would throw
		// ClassCastException otherwise.
		View view = View.inflate(getActivity(), R.layout.trainer_alliance_eight, null);
		image1 = (ImageView) view.findViewById(R.id.image1);
		image2 = (ImageView) view.findViewById(R.id.image2);
		image3 = (ImageView) view.findViewById(R.id.image3);
		image4 = (ImageView) view.findViewById(R.id.image4);
		image5 = (ImageView) view.findViewById(R.id.image5);
		background = (ImageView) view.findViewById(R.id.background);
		readBitMapBg=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance_bg8);
		background.setImageBitmap(readBitMapBg);
		
		readBitMap1=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance8_1);
	    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1.getLayoutParams();
	    // Integer pixel sizes: on a 1080 by 1920 screen, image 1 becomes 540 wide and 96 tall.
	    params1.height=ScreenUtils.getScreenHeight(getActivity())/20;
	    params1.width=ScreenUtils.getScreenWidth(getActivity())/2;
	    image1.setLayoutParams(params1);
	    image1.setImageBitmap(readBitMap1); 
	    
	    readBitMap2=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance8_2);
	    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();
	    // Multiplying before dividing keeps integer precision. On a 1080 by 1920 screen this gives
	    // 594 wide and 288 tall.
	    params2.height=ScreenUtils.getScreenHeight(getActivity())*3/20;
	    params2.width=ScreenUtils.getScreenWidth(getActivity())*11/20;
	    image2.setLayoutParams(params2);
	    image2.setImageBitmap(readBitMap2);
	    
	    readBitMap3=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance8_3);
	    RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) image3.getLayoutParams();
	    params3.height=ScreenUtils.getScreenHeight(getActivity())*3/20;
	    params3.width=ScreenUtils.getScreenWidth(getActivity())/2;
	    image3.setLayoutParams(params3);
	    image3.setImageBitmap(readBitMap3);
	    
	    readBitMap4=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance8_4);
	    RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) image4.getLayoutParams();
	    params4.height=ScreenUtils.getScreenHeight(getActivity())*3/20;
	    // Images 4 and 5 share the same size, for example 864 by 288 on a 1080 by 1920 screen.
	    params4.width=ScreenUtils.getScreenWidth(getActivity())*4/5;
	    image4.setLayoutParams(params4);
	    image4.setImageBitmap(readBitMap4);
	    
	    readBitMap5=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance8_5);
	    RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) image5.getLayoutParams();
	    params5.height=ScreenUtils.getScreenHeight(getActivity())*3/20;
	    params5.width=ScreenUtils.getScreenWidth(getActivity())*4/5;
	    image5.setLayoutParams(params5);
	    image5.setImageBitmap(readBitMap5);
		iv_close = (ImageView) view.findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * The bitmaps are released when the view is destroyed; a recreated view loads them again in
	 * onCreateView.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
		ReadBitMap.bitMapGC(readBitMap3);
		ReadBitMap.bitMapGC(readBitMap4);
		ReadBitMap.bitMapGC(readBitMap5);
		ReadBitMap.bitMapGC(readBitMapBg);
	}
	@SuppressLint("NewApi")
	private void anim(int time) {
		
		image2_left = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.peakedness_obanim_in);
		// setDuration on an AnimatorSet applies to every child animation, overriding any durations
		// in the XML. setTarget likewise passes the image on to each child.
		image2_left.setDuration(time);
		image2_left.setTarget(image2);
		image2_left.start();
		image3_right = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.carnival_obanim_in);
		image3_right.setDuration(time);
		image3_right.setTarget(image3);
		image3_right.start();
		image4_left = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.peakedness_obanim_in);
		image4_left.setDuration(time);
		image4_left.setTarget(image4);
		image4_left.start();
		image5_right = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.carnival_obanim_in);
		image5_right.setDuration(time);
		image5_right.setTarget(image5);
		image5_right.start();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.iv_close:
			// Close ends the whole host activity, not just this page.
			getActivity().finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void startAnimation() {
		// The attachment check matters because loadAnimator needs the activity as its context, and
		// this method can be called while the fragment is detached.
		if (getActivity() != null) {
			anim(1300);
		}
	}
}
