/*
 * Shows four images, each sized to a fraction of the screen, and animates image2, image3 and
 * image4 as the page appears and again on request. onCreateView inflates the layout, wires the
 * close button, then decodes one drawable per image through ReadBitMap. It rewrites each image's
 * RelativeLayout params from the screen size and attaches the bitmap. onActivityCreated logs and
 * runs anim once the views exist, and startAnimation repeats it while the fragment is attached.
 * The four bitmaps stay in fields so onDestroyView can pass them to ReadBitMap.bitMapGC.
 */
package com.example.wangqiuhui;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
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

public class Trainer_Alliance_Second extends BaseFragment implements OnClickListener{

	
	private AnimationDrawable animationDrawable;

	private ImageView image1;
	private Bitmap readBitMap1;
	private ImageView image2;
	private Bitmap readBitMap2;
	private ImageView image3;
	private Bitmap readBitMap3;
	private ImageView image4;
	private Bitmap readBitMap4;
	/**
	 * anim refills these sets on each call. image1 is not animated.
	 */
	AnimatorSet image2_right;
	AnimatorSet image3_left;
	AnimatorSet image4_left;
	private ImageView bottom;
	private ImageView iv_close;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Writes an error-level log line each time the view is created.
		Log.e("bbbbbbbbbbbbbbbbbbbb", "onCreateView!!");
		View view = View.inflate(getActivity(), R.layout.trainer_alliance_second, null);
    	
      iv_close = (ImageView)view.findViewById(R.id.iv_close);
    	// iv_close is the one view that uses this fragment as its listener.
    	iv_close.setOnClickListener(this);

    	image1 = (ImageView)view.findViewById(R.id.image1);
    	image2 = (ImageView)view.findViewById(R.id.image2);
    	image3 = (ImageView)view.findViewById(R.id.image3);
    	image4 = (ImageView)view.findViewById(R.id.image4);
    	
    	readBitMap1 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance2_1);
    	LayoutParams params1 = (RelativeLayout.LayoutParams)image1.getLayoutParams();
  		// image1 is a thin strip: 1920/20 = 96 high and 1080*7/10 = 756 wide on a 1080 x 1920
  		// screen.
  		params1.height = ScreenUtils.getScreenHeight(getActivity())/20;
  		params1.width = ScreenUtils.getScreenWidth(getActivity())*7/10;
  		image1.setLayoutParams(params1);
    	image1.setImageBitmap(readBitMap1);
    	
    	readBitMap2 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance2_2);
    	LayoutParams params2 = (RelativeLayout.LayoutParams)image2.getLayoutParams();
    	// image2 is the largest, at 1920*3/5 = 1152 high by 1080*2/3 = 720 wide. Multiplying first
    	// keeps these fractions from truncating to zero in integer division.
    	params2.height = ScreenUtils.getScreenHeight(getActivity())*3/5;
    	params2.width = ScreenUtils.getScreenWidth(getActivity())*2/3;
    	image2.setLayoutParams(params2);
      	image2.setImageBitmap(readBitMap2);
      	
      	readBitMap3 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance2_3);
    	LayoutParams params3 = (RelativeLayout.LayoutParams)image3.getLayoutParams();
    	// image3 and image4 share a height of 1920*3/20 = 288 but differ in width: 1080*2/5 = 432
    	// for image3 and 1080*3/10 = 324 for image4.
    	params3.height = ScreenUtils.getScreenHeight(getActivity())*3/20;
    	params3.width = ScreenUtils.getScreenWidth(getActivity())*2/5;
    	image3.setLayoutParams(params3);
      	image3.setImageBitmap(readBitMap3);
      	
      	readBitMap4 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance2_4);
    	LayoutParams params4 = (RelativeLayout.LayoutParams)image4.getLayoutParams();
    	params4.height = ScreenUtils.getScreenHeight(getActivity())*3/20;
    	params4.width = ScreenUtils.getScreenWidth(getActivity())*3/10;
    	image4.setLayoutParams(params4);
      	image4.setImageBitmap(readBitMap4);

		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.e("bbbbbbbbbbbbbbbbbbbbb", "onActivityCreated!!");
		// Plays the entry animation for the first display, after onCreateView has filled image2 to
		// image4.
		anim(1300);
	}
	@SuppressLint("NewApi")
	private void anim(int time) {
		
		
    	// A new set is inflated per call and overwrites the field. setDuration and setTarget on
    	// the set apply time and the image to every child animator.
    	image2_right = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
    	 image2_right.setDuration(time);
    	 image2_right.setTarget(image2);  
    	 image2_right.start();
    	 
    	 // image2 and image3 use the same resource in separate instances, so each set keeps its
    	 // own target.
    	 image3_left = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
    	 image3_left.setDuration(time);
    	 image3_left.setTarget(image3);  
    	 image3_left.start();
    	 
    	 image4_left = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.peakedness_obanim_in);     
    	 image4_left.setDuration(time);
    	 image4_left.setTarget(image4);  
    	 image4_left.start();
    	 
	    	
	}
	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
		// Once the view is gone, all four bitmaps are passed to bitMapGC.
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
		ReadBitMap.bitMapGC(readBitMap3);
		ReadBitMap.bitMapGC(readBitMap4);
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.iv_close:	
			// Ends the hosting activity, not just this fragment.
			getActivity().finish();		
			break;
	    default:
		    break;
	    }
	}
	@Override
	public void startAnimation() {
		// anim needs getActivity() as its Context, so the replay is skipped while the fragment is
		// detached.
		if (getActivity() != null) {
			anim(1300);
	    }
    }
}
