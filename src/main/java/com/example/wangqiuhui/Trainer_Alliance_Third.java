/*
 * Shows a background and three screen-sized images with a close button in a fragment, and animates
 * images two and three on request. onCreateView wires the close button first, then decodes each
 * drawable through ReadBitMap into a field, sizes the matching ImageView from the screen
 * dimensions and sets the bitmap. onDestroyView passes every stored bitmap to ReadBitMap.bitMapGC.
 * startAnimation runs anim only while an activity is attached.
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

public class Trainer_Alliance_Third extends BaseFragment implements View.OnClickListener {
	private ImageView image1, image2, image3,iv_close,background,bottom;
	private Bitmap readBitMap1 = null;
	private Bitmap readBitMap2 = null;
	private Bitmap readBitMap3 = null;
	private Bitmap readBitMapBg = null;
	AnimatorSet image2_right, image3_left;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View outerView = View
				.inflate(getActivity(), R.layout.trainer_alliance_third, null);
		iv_close=(ImageView)outerView.findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);
		background=(ImageView)outerView.findViewById(R.id.background);
		// The background keeps its decoded size; only image1 to image3 get screen-based sizes.
		readBitMapBg=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance_bg3);
		 background.setImageBitmap(readBitMapBg);
		image1 = (ImageView) outerView.findViewById(R.id.image1);
		image2 = (ImageView) outerView.findViewById(R.id.image2);
		image3 = (ImageView) outerView.findViewById(R.id.image3);
		

		readBitMap1 = ReadBitMap.readBitMap(getActivity(),R.drawable.alliance3_1);
		// The cast requires each image's parent to be a RelativeLayout; any other parent throws
		// ClassCastException.
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1
				.getLayoutParams();
		// image1 is the largest element: on a 1080x1920 screen it is 7*1920/20 = 672 high and
		// 7*1080/10 = 756 wide.
		params1.height = 7*ScreenUtils.getScreenHeight(getActivity()) / 20;
		params1.width = 7*ScreenUtils.getScreenWidth(getActivity()) / 10;
		image1.setLayoutParams(params1);
		image1.setImageBitmap(readBitMap1);
	
		readBitMap2 = ReadBitMap.readBitMap(getActivity(),R.drawable.alliance3_2);
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2
				.getLayoutParams();
		params2.height =  ScreenUtils.getScreenHeight(getActivity()) / 10;
		// On the same screen image2 is 2*1080/5 = 432 wide and 1920/10 = 192 high.
		params2.width = 2*ScreenUtils.getScreenWidth(getActivity()) / 5;
		image2.setLayoutParams(params2);
		image2.setImageBitmap(readBitMap2);
		
		readBitMap3 = ReadBitMap.readBitMap(getActivity(),R.drawable.alliance3_3);
		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) image3
				.getLayoutParams();
		params3.height = ScreenUtils.getScreenHeight(getActivity()) /5;
		params3.width = 4*ScreenUtils.getScreenWidth(getActivity()) / 5;
		image3.setLayoutParams(params3);
		image3.setImageBitmap(readBitMap3);
		
		return outerView;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
     //动画集
	@SuppressLint("NewApi") private void anim(int time) {

		// Sets are inflated anew on every call, and setDuration overrides each child animator's
		// own duration.
		image2_right = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
				R.anim.carnival_obanim_in);
		image2_right.setDuration(time);
		image2_right.setTarget(image2);
		image2_right.start();

		// 左
		image3_left = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
				R.anim.peakedness_obanim_in);
		image3_left.setDuration(time);
		image3_left.setTarget(image3);
		image3_left.start();
	

	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// All four loaded bitmaps, including the background, go to bitMapGC with the view.
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
		ReadBitMap.bitMapGC(readBitMap3);	
		ReadBitMap.bitMapGC(readBitMapBg);
	}

	@Override
	public void onClick(View arg0) {
		switch(arg0.getId()){
		case R.id.iv_close:
			// Finishes the host activity rather than only this fragment.
			getActivity().finish();
			break;
		}
		
	}
	@Override
	public void startAnimation() {
		 // anim needs getActivity() to inflate animators, so a detached fragment skips it.
		 if(getActivity()!=null){
			 anim(1300);
			 }  

		
	}
}
