/*
 * Shows a page of four images, each sized to a fraction of the screen, and slides image2, image3
 * and image4 in with animators. onCreateView inflates the layout, decodes one drawable per image
 * through ReadBitMap, rewrites each image's RelativeLayout params from the screen size and
 * attaches the bitmap. onActivityCreated then plays the entry animation once the views exist, and
 * startAnimation replays it while the fragment is attached. The four bitmaps are kept in fields so
 * onDestroyView can pass them to ReadBitMap.bitMapGC, and the close button finishes the hosting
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ReadBitMap;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Alliance_First extends BaseFragment implements OnClickListener{

	
	/**
	 * Each ImageView is paired with the Bitmap decoded for it. The Bitmap is held in a field so
	 * onDestroyView can still reach it after onCreateView returns.
	 */
	private ImageView image1;
	private Bitmap readBitMap1;
	private ImageView image2;
	private Bitmap readBitMap2;
	private ImageView image3;
	private Bitmap readBitMap3;
	private ImageView image4;
	private Bitmap readBitMap4;
	/**
	 * Every anim call fills these with freshly inflated sets. image1 has no animator and stays
	 * still.
	 */
	AnimatorSet image2_right;
	AnimatorSet image3_left;
	AnimatorSet image4_left;
	private ImageView bottom;
	private ImageView iv_close;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated without a parent, so each image's layout params come from its XML
		// parent. The RelativeLayout.LayoutParams casts below need that parent to be a
		// RelativeLayout, or they throw.
		View view = View.inflate(getActivity(), R.layout.trainer_alliance_first, null);
    	
    	image1 = (ImageView)view.findViewById(R.id.image1);
    	image2 = (ImageView)view.findViewById(R.id.image2);
    	image3 = (ImageView)view.findViewById(R.id.image3);
    	image4 = (ImageView)view.findViewById(R.id.image4);
    	
    	readBitMap1 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance1_1);
    	LayoutParams params1 = (RelativeLayout.LayoutParams)image1.getLayoutParams();
  		// Sizes are integer fractions of the screen. On a 1080 x 1920 screen, image1 becomes
  		// 1920/6 = 320 high and 1080*2/3 = 720 wide. Multiplying before dividing keeps 2/3 from
  		// truncating to zero.
  		params1.height = ScreenUtils.getScreenHeight(getActivity())/6;
  		params1.width = ScreenUtils.getScreenWidth(getActivity())*2/3;
  		// The edited params are set back so the view requests a layout with the new size.
  		image1.setLayoutParams(params1);
    	image1.setImageBitmap(readBitMap1);
    	
    	readBitMap2 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance1_2);
    	LayoutParams params2 = (RelativeLayout.LayoutParams)image2.getLayoutParams();
    	params2.height = ScreenUtils.getScreenHeight(getActivity())/6;
    	params2.width = ScreenUtils.getScreenWidth(getActivity())/2;
    	image2.setLayoutParams(params2);
      	image2.setImageBitmap(readBitMap2);
      	
      	readBitMap3 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance1_3);
    	LayoutParams params3 = (RelativeLayout.LayoutParams)image3.getLayoutParams();
    	// image3 and image4 get the same box: 1920/5 = 384 high by 1080*2/5 = 432 wide on a 1080 x
    	// 1920 screen.
    	params3.height = ScreenUtils.getScreenHeight(getActivity())/5;
    	params3.width = ScreenUtils.getScreenWidth(getActivity())*2/5;
    	image3.setLayoutParams(params3);
      	image3.setImageBitmap(readBitMap3);
      	
      	readBitMap4 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance1_4);
    	LayoutParams params4 = (RelativeLayout.LayoutParams)image4.getLayoutParams();
    	params4.height = ScreenUtils.getScreenHeight(getActivity())/5;
    	params4.width = ScreenUtils.getScreenWidth(getActivity())*2/5;
    	image4.setLayoutParams(params4);
      	image4.setImageBitmap(readBitMap4);

      	iv_close = (ImageView)view.findViewById(R.id.iv_close);
    	// The fragment is its own click listener, and onClick routes on the view id.
    	iv_close.setOnClickListener(this);
		return view;
	
		
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Plays the entry animation for the first display, after onCreateView has set image2 to
		// image4.
		anim(1300);
	}
	@Override
	public void startAnimation() {
		// anim takes its Context for AnimatorInflater from getActivity(), so the replay is skipped
		// while the fragment is detached.
		if (getActivity() != null) {
			anim(1300);
		}
	}
	@SuppressLint("NewApi")
	private void anim(int time) {
		
	      	
    	// Each call inflates a new set. setDuration on the set applies time (1300 ms from both
    	// callers) to every child animator, and setTarget aims them all at one image.
    	image2_right = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.carnival_obanim_in);     
    	 image2_right.setDuration(time);
    	 image2_right.setTarget(image2);  
    	 image2_right.start();
    	 
    	 // image3 and image4 load the same resource into separate set instances, so each set keeps
    	 // its own target.
    	 image3_left = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.anim.peakedness_obanim_in);     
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
		// Bitmaps are handed to bitMapGC when the view is torn down; the
		// pixels are read again only when onCreateView runs.
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
		ReadBitMap.bitMapGC(readBitMap3);
		ReadBitMap.bitMapGC(readBitMap4);
	}
	@Override
	public void onClick(View arg0) {
		// iv_close is the one view given this listener, so any other id falls to the empty
		// default.
		switch (arg0.getId()) {
		case R.id.iv_close:	
			// Ends the whole hosting activity, not just this fragment.
			getActivity().finish();		
			break;
		default:
			break;
		}
	}
}
