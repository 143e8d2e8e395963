/*
 * Shows a background image and three sized images on one page, and can slide image2 and image3 in.
 * onCreateView inflates the layout and sets the decoded background bitmap. It then decodes three
 * drawables through ReadBitMap and sizes each image from the screen size before attaching its
 * bitmap. onActivityCreated starts no animation here, so image2 and image3 move only when
 * startAnimation calls anim. onDestroyView passes the three image bitmaps to ReadBitMap.bitMapGC,
 * and the close button finishes the hosting activity.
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

public class Trainer_Alliance_Five extends BaseFragment implements OnClickListener{
	
	private ImageView bottom;
	private ImageView iv_close;
	private ImageView background;
	private Bitmap readBitMapBg;
	private ImageView image1;
	private Bitmap readBitMap1;
	private ImageView image2;
	private Bitmap readBitMap2;
	private ImageView image3;
	private Bitmap readBitMap3;
	AnimatorSet image2_right;
	AnimatorSet image3_left;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	// The inflated layout has to provide background, image1 to image3 and iv_close. Each image
	// needs a RelativeLayout parent for the LayoutParams casts below to succeed.
	View view = View.inflate(getActivity(), R.layout.trainer_alliance_third, null);
	
	background = (ImageView)view.findViewById(R.id.background);
	 // The background keeps the size set in its XML; only the three foreground images are resized.
	 readBitMapBg = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance_bg5);
	background.setImageBitmap(readBitMapBg);
	image1 = (ImageView)view.findViewById(R.id.image1);
	image2 = (ImageView)view.findViewById(R.id.image2);
	image3 = (ImageView)view.findViewById(R.id.image3);
	
	  readBitMap1 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance5_1);
  	LayoutParams params1 = (RelativeLayout.LayoutParams)image1.getLayoutParams();
		// image1 uses 7/20 of the height and 7/10 of the width. On a 1080 x 1920 screen that is
		// 1920*7/20 = 672 high by 1080*7/10 = 756 wide.
		params1.height = ScreenUtils.getScreenHeight(getActivity())*7/20;
		params1.width = ScreenUtils.getScreenWidth(getActivity())*7/10;
		image1.setLayoutParams(params1);
  	image1.setImageBitmap(readBitMap1);
  	
  	 readBitMap2 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance5_2);
  	LayoutParams params2 = (RelativeLayout.LayoutParams)image2.getLayoutParams();
  	params2.height = ScreenUtils.getScreenHeight(getActivity())/10;
  	params2.width = ScreenUtils.getScreenWidth(getActivity())*2/5;
  	image2.setLayoutParams(params2);
  	image2.setImageBitmap(readBitMap2);
  	
  	 readBitMap3 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance5_3);
  	LayoutParams params3 = (RelativeLayout.LayoutParams)image3.getLayoutParams();
  	params3.height = ScreenUtils.getScreenHeight(getActivity())/5;
  	// image3 spans four fifths of the width, 1080*4/5 = 864 on a 1080-wide screen, over a fifth of
  	// the height.
  	params3.width = ScreenUtils.getScreenWidth(getActivity())*4/5;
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
@Override
public void onDestroyView() {
	super.onDestroyView();
	ReadBitMap.bitMapGC(readBitMap1);
	ReadBitMap.bitMapGC(readBitMap2);
	ReadBitMap.bitMapGC(readBitMap3);
}
@SuppressLint("NewApi")
private void anim(int time) {
	// Each call inflates a fresh set that replaces the field. setDuration on the set applies time
	// to every child animator, and setTarget aims them all at image2.
	image2_right = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
	 image2_right.setDuration(time);
	 image2_right.setTarget(image2);  
	 image2_right.start();
	 
	 // image3 uses the other animator resource, in its own set instance. image1 is not animated.
	 image3_left = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.peakedness_obanim_in);     
	 image3_left.setDuration(time);
	 image3_left.setTarget(image3);  
	 image3_left.start();
	 
}
@Override
public void onClick(View arg0) {
	switch (arg0.getId()) {
	case R.id.iv_close:	
		// iv_close is the one view with this listener. Clicking it finishes the hosting activity.
		getActivity().finish();		
		break;
	default:
		break;
	}
	
}
@Override
public void startAnimation() {
	// Skipped while detached, because anim takes its Context from getActivity().
	if (getActivity() != null) {
		anim(1300);
	}
}
}
