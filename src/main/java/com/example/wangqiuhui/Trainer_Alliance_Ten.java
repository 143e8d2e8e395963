/*
 * Shows a background and four screen-sized images with a close button in a fragment, and animates
 * images two to four on request. onCreateView decodes each drawable with ReadBitMap into a field,
 * sizes each ImageView in twentieths of the screen and sets the bitmap. onDestroyView passes
 * readBitMap1 to readBitMap4 to ReadBitMap.bitMapGC. startAnimation calls anim only while an
 * activity is attached, since anim needs it to inflate the animators.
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

public class Trainer_Alliance_Ten extends BaseFragment implements View.OnClickListener {
	private ImageView image1, image2, image3, image4,background,iv_close,bottom;
	private Bitmap readBitMap1 = null;
	private Bitmap readBitMap2 = null;
	private Bitmap readBitMap3 = null;
	private Bitmap readBitMap4 = null;
	private Bitmap readBitMapBg = null;

	AnimatorSet image2_right, image3_left, image4_right;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View
				.inflate(getActivity(), R.layout.trainer_alliance_eight, null);
		image1 = (ImageView) view.findViewById(R.id.image1);
		image2 = (ImageView) view.findViewById(R.id.image2);
		image3 = (ImageView) view.findViewById(R.id.image3);
		image4 = (ImageView) view.findViewById(R.id.image4);
		background = (ImageView) view.findViewById(R.id.background);
		 // The background bitmap is set as decoded; only the four foreground images get
		 // screen-based sizes.
		 readBitMapBg=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance_bg10);
		 background.setImageBitmap(readBitMapBg);
		readBitMap1 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance10_1);
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1
				.getLayoutParams();
		// Sizes are given in twentieths: on a 1080x1920 screen image1 is 540 wide and 96 high.
		params1.height = ScreenUtils.getScreenHeight(getActivity()) * 1 / 20;
		params1.width = ScreenUtils.getScreenWidth(getActivity()) * 1 / 2;
		image1.setLayoutParams(params1);
		// 把图片加载到ImageView里面
		image1.setImageBitmap(readBitMap1);

		readBitMap2 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance10_2);
		// 设置图片的大小
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2
				.getLayoutParams();
		// Multiplying before dividing keeps the fraction: 3*1920/20 = 288 high and 11*1080/20 =
		// 594 wide.
		params2.height = 3 * ScreenUtils.getScreenHeight(getActivity()) / 20;
		params2.width = 11 * ScreenUtils.getScreenWidth(getActivity()) / 20;
		image2.setLayoutParams(params2);
		// 把图片加载到ImageView里面
		image2.setImageBitmap(readBitMap2);
		readBitMap3 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance10_3);
		// 设置图片的大小
		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) image3
				.getLayoutParams();
		params3.height = 4 * ScreenUtils.getScreenHeight(getActivity()) / 20;
		params3.width = 10 * ScreenUtils.getScreenWidth(getActivity()) / 20;
		image3.setLayoutParams(params3);
		// 把图片加载到ImageView里面
		image3.setImageBitmap(readBitMap3);

		
		readBitMap4 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance10_4);
		RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) image4
				.getLayoutParams();
		params4.height = 3 * ScreenUtils.getScreenHeight(getActivity()) / 20;
		// 13*1080/20 = 702, making image4 the widest of the four images.
		params4.width = 13 * ScreenUtils.getScreenWidth(getActivity()) / 20;
		image4.setLayoutParams(params4);
		// 把图片加载到ImageView里面
		image4.setImageBitmap(readBitMap4);
		
		iv_close=(ImageView)view.findViewById(R.id.iv_close);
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
		ReadBitMap.bitMapGC(readBitMap4);
	
	}
	// 动画集
	@SuppressLint("NewApi") private void anim(int time) {

		// Each call inflates fresh sets, and the shared duration overrides the XML durations of
		// every child animator.
		image2_right = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.carnival_obanim_in);
		image2_right.setDuration(time);
		image2_right.setTarget(image2);
		image2_right.start();

		// 左
		image3_left = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.peakedness_obanim_in);
		image3_left.setDuration(time);
		image3_left.setTarget(image3);
		image3_left.start();

		// image4 reuses image2's animator resource, so the two enter the same way.
		image4_right = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.carnival_obanim_in);
		image4_right.setDuration(time);
		image4_right.setTarget(image4);
		image4_right.start();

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
		 // The guard is needed because anim calls getActivity(); a detached fragment skips the
		 // animation.
		 if(getActivity()!=null){
			 anim(1300);
			 }  

		
	}
	


}
