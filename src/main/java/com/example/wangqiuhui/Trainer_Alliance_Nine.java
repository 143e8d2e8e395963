/*
 * Shows a background and three sized images, and animates image2 and image3 on request.
 * onCreateView inflates the layout and sets the decoded background bitmap. For each image it then
 * looks up the view, decodes its drawable through ReadBitMap, sizes it from the screen and
 * attaches the bitmap. onActivityCreated starts nothing, so anim runs only from startAnimation
 * while the fragment is attached. onDestroyView passes the three image bitmaps to
 * ReadBitMap.bitMapGC, and the close button finishes the hosting activity.
 */
package com.example.wangqiuhui;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ReadBitMap;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Alliance_Nine extends BaseFragment implements OnClickListener{
	
	private ImageView background;
	private Bitmap readBitMapBg;
	
	private ImageView image1;
	private Bitmap readBitMap1;
	
	/**
	 * anim refills the animator fields on every call. image1 has no animator.
	 */
	AnimatorSet image2_left;
	private ImageView image2;
	private Bitmap readBitMap2;
	
	AnimatorSet image3_right;
	private ImageView image3;
	private Bitmap readBitMap3;
	private ImageView bottom;
	private ImageView iv_close;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	// The layout has to provide background, image1 to image3 and iv_close. Each image needs a
	// RelativeLayout parent for the LayoutParams casts below.
	View view = View.inflate(getActivity(), R.layout.trainer_alliance_third, null);
	
	background = (ImageView)view.findViewById(R.id.background);
	readBitMapBg = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance_bg9);
	background.setImageBitmap(readBitMapBg);
	image1 = (ImageView)view.findViewById(R.id.image1);
	
	  readBitMap1 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance9_1);
  	LayoutParams params1 = (RelativeLayout.LayoutParams)image1.getLayoutParams();
		// image1 takes 7/20 of the height and 7/10 of the width: 672 high by 756 wide on a 1080 x
		// 1920 screen.
		params1.height = ScreenUtils.getScreenHeight(getActivity())*7/20;
		params1.width = ScreenUtils.getScreenWidth(getActivity())*7/10;
		image1.setLayoutParams(params1);
  	image1.setImageBitmap(readBitMap1);
  	image2 = (ImageView)view.findViewById(R.id.image2);
  	
	  readBitMap2 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance9_2);
	LayoutParams params2 = (RelativeLayout.LayoutParams)image2.getLayoutParams();
  	params2.height = ScreenUtils.getScreenHeight(getActivity())/10;
  	params2.width = ScreenUtils.getScreenWidth(getActivity())*2/5;
  	image2.setLayoutParams(params2);
  	image2.setImageBitmap(readBitMap2);
  	image3 = (ImageView)view.findViewById(R.id.image3);
  	
	  readBitMap3 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance9_3);
	LayoutParams params3 = (RelativeLayout.LayoutParams)image3.getLayoutParams();
  	params3.height = ScreenUtils.getScreenHeight(getActivity())/5;
  	// image3 is narrow: 1920/5 = 384 high but 1080*7/20 = 378 wide.
  	params3.width = ScreenUtils.getScreenWidth(getActivity())*7/20;
  	image3.setLayoutParams(params3);
  	image3.setImageBitmap(readBitMap3);
  	
  	iv_close = (ImageView)view.findViewById(R.id.iv_close);
	iv_close.setOnClickListener(this);
	
return view;

	
}
@Override
public void onActivityCreated(Bundle savedInstanceState) {
	super.onActivityCreated(savedInstanceState);
	
}
@SuppressLint("NewApi")
private void anim(int time) {
	// A fresh set is inflated per call. Its set-level setDuration and setTarget apply time and
	// image2 to every child animator.
	image2_left = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.peakedness_obanim_in);     
	image2_left.setDuration(time);
	image2_left.setTarget(image2);  
	image2_left.start();

	// image3 uses the other resource, in its own set instance.
	image3_right = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
	image3_right.setDuration(time);
	image3_right.setTarget(image3);  
	image3_right.start();

	
}
@Override
public void onDestroyView() {
	super.onDestroyView();
	ReadBitMap.bitMapGC(readBitMap1);
	ReadBitMap.bitMapGC(readBitMap2);
	ReadBitMap.bitMapGC(readBitMap3);
}
@Override
public void onClick(View arg0) {
	switch (arg0.getId()) {
	case R.id.iv_close:	
		// Finishes the hosting activity.
		getActivity().finish();		
		break;
	default:
		break;
	}
	
}
@Override
public void startAnimation() {
	// Skipped while detached, since anim takes its Context from getActivity().
	if (getActivity() != null) {
		anim(1300);
	}
}
}
