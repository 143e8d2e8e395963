/*
 * Shows four images, each sized to a fraction of the screen, and animates image2, image3 and
 * image4 on request. onCreateView inflates the layout, decodes one drawable per image through
 * ReadBitMap, rewrites each image's RelativeLayout params from the screen size and attaches the
 * bitmap. onActivityCreated starts nothing, so the animation plays only when startAnimation calls
 * anim while the fragment is attached. The four bitmaps are kept in fields for onDestroyView,
 * which passes them to ReadBitMap.bitMapGC, and the close button finishes the hosting activity.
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

public class Trainer_Alliance_Forth extends BaseFragment implements OnClickListener{

	
	private ImageView image1;
	private Bitmap readBitMap1;
	private ImageView image2;
	private Bitmap readBitMap2;
	private ImageView image3;
	private Bitmap readBitMap3;
	private ImageView image4;
	private Bitmap readBitMap4;
	AnimatorSet image2_right;
	AnimatorSet image3_left;
	private ImageView bottom;
	private ImageView iv_close;
	/**
	 * anim aims the set held here at image4.
	 */
	AnimatorSet image3_right;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so each image's params come from its XML parent. That parent
		// must be a RelativeLayout for the casts below to succeed.
		View view = View.inflate(getActivity(), R.layout.trainer_alliance_fourth, null);
    	
    	image1 = (ImageView)view.findViewById(R.id.image1);
    	image2 = (ImageView)view.findViewById(R.id.image2);
    	image3 = (ImageView)view.findViewById(R.id.image3);
    	image4 = (ImageView)view.findViewById(R.id.image4);
    	
    	readBitMap1 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance4_1);
    	LayoutParams params1 = (RelativeLayout.LayoutParams)image1.getLayoutParams();
  		// image1 gets a fifth of the height and 7/10 of the width: 1920/5 = 384 high by 1080*7/10
  		// = 756 wide on a 1080 x 1920 screen.
  		params1.height = ScreenUtils.getScreenHeight(getActivity())/5;
  		params1.width = ScreenUtils.getScreenWidth(getActivity())*7/10;
  		image1.setLayoutParams(params1);
    	image1.setImageBitmap(readBitMap1);
    	
    	readBitMap2 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance4_2);
    	LayoutParams params2 = (RelativeLayout.LayoutParams)image2.getLayoutParams();
    	// image2 is a tenth of the height (192 on a 1920-high screen) and three fifths of the
    	// width (1080*3/5 = 648).
    	params2.height = ScreenUtils.getScreenHeight(getActivity())/10;
    	params2.width = ScreenUtils.getScreenWidth(getActivity())*3/5;
    	image2.setLayoutParams(params2);
      	image2.setImageBitmap(readBitMap2);
      	
      	readBitMap3 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance4_3);
    	LayoutParams params3 = (RelativeLayout.LayoutParams)image3.getLayoutParams();
    	// image3 and image4 share one box, 384 high by 1080*4/5 = 864 wide on a 1080 x 1920
    	// screen.
    	params3.height = ScreenUtils.getScreenHeight(getActivity())/5;
    	params3.width = ScreenUtils.getScreenWidth(getActivity())*4/5;
    	image3.setLayoutParams(params3);
      	image3.setImageBitmap(readBitMap3);
      	
      	readBitMap4 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance4_4);
    	LayoutParams params4 = (RelativeLayout.LayoutParams)image4.getLayoutParams();
    	params4.height = ScreenUtils.getScreenHeight(getActivity())/5;
    	params4.width = ScreenUtils.getScreenWidth(getActivity())*4/5;
    	image4.setLayoutParams(params4);
      	image4.setImageBitmap(readBitMap4);
      	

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
		
	      	
    	// Each call inflates new sets and overwrites the fields. The set-level setDuration and
    	// setTarget apply time and the target image to every child animator.
    	image2_right = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
    	 image2_right.setDuration(time);
    	 image2_right.setTarget(image2);  
    	 image2_right.start();
    	 
    	 image3_left = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.peakedness_obanim_in);     
    	 image3_left.setDuration(time);
    	 image3_left.setTarget(image3);  
    	 image3_left.start();
    	 
    	 // image2 and image4 both use carnival_obanim_in, while image3 uses peakedness_obanim_in.
    	 // Each image has its own set instance.
    	 image3_right = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
    	 image3_right.setDuration(time);
    	 image3_right.setTarget(image4);  
    	 image3_right.start();
    	 
 	    	
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Called when the view is destroyed; a recreated view loads its bitmaps again.
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
		ReadBitMap.bitMapGC(readBitMap3);
		ReadBitMap.bitMapGC(readBitMap4);
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.iv_close:	
			// Finishes the hosting activity, not just this fragment.
			getActivity().finish();		
			break;
		default:
			break;
		}
	}
	@Override
	public void startAnimation() {
		// anim needs getActivity() as the Context for AnimatorInflater, so nothing runs while the
		// fragment is detached.
		if (getActivity() != null) {
			anim(1300);
		}
	}
}
