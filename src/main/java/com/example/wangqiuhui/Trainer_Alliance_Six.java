/*
 * Shows three screen-sized images and a close button in a fragment, and animates the second and
 * third on request. onCreateView decodes each drawable with ReadBitMap, sets the matching
 * ImageView's size as a fraction of the screen, and keeps each bitmap in a field that
 * onDestroyView hands to ReadBitMap.bitMapGC. startAnimation runs anim only while an activity is
 * attached, since anim inflates its animators from it.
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

public class Trainer_Alliance_Six extends BaseFragment implements View.OnClickListener {
	private ImageView image1, image2, image3,iv_close,bottom;
	private Bitmap readBitMap1 = null;
	private Bitmap readBitMap2 = null;
	private Bitmap readBitMap3 = null;
	AnimatorSet image2_right, image3_left;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View
				.inflate(getActivity(), R.layout.trainer_alliance_six, null);
		image1 = (ImageView) view.findViewById(R.id.image1);
		image2 = (ImageView) view.findViewById(R.id.image2);
		image3 = (ImageView) view.findViewById(R.id.image3);
		// image特殊处理
		readBitMap1 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance6_1);

		// The bitmap is set before the size here; the order does not matter because both calls
		// only request a new layout.
		image1.setImageBitmap(readBitMap1);
		// The cast requires image1's parent to be a RelativeLayout; otherwise it throws
		// ClassCastException.
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1
				.getLayoutParams();
		params1.height = ScreenUtils.getScreenHeight(getActivity()) / 20;
		// On a 1080-pixel-wide screen this is 1080*2/3 = 720; multiplying first avoids losing the
		// fraction to integer division.
		params1.width = ScreenUtils.getScreenWidth(getActivity()) * 2 / 3;
		image1.setLayoutParams(params1);

		readBitMap2 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance6_2);
		// 设置图片的大小
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2
				.getLayoutParams();
		params2.height = ScreenUtils.getScreenHeight(getActivity()) / 5;
		params2.width = ScreenUtils.getScreenWidth(getActivity()) / 2;
		image2.setLayoutParams(params2);
		// 把图片加载到ImageView里面
		image2.setImageBitmap(readBitMap2);
		readBitMap3 = ReadBitMap.readBitMap(getActivity(),
				R.drawable.alliance6_3);
		// 设置图片的大小
		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) image3
				.getLayoutParams();
		params3.height = ScreenUtils.getScreenHeight(getActivity()) / 3;
		// image3 takes the full screen width and a third of its height, for example 1080 by 640 on
		// a 1080x1920 screen.
		params3.width = ScreenUtils.getScreenWidth(getActivity());
		image3.setLayoutParams(params3);
		// 把图片加载到ImageView里面
		image3.setImageBitmap(readBitMap3);
		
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

	}
	// 动画集
	@SuppressLint("NewApi") private void anim(int time) {

		// The set is reloaded on each call and setTarget points it at image2; setDuration on the
		// set makes every child animation the same length.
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
	public void onClick(View arg0) {
		switch(arg0.getId()){
		case R.id.iv_close:
			// Finishes the host activity rather than removing only this fragment.
			getActivity().finish();
			break;
		}
	}
	@Override
	public void startAnimation() {
		 // Skipped when detached, because anim calls getActivity() to inflate the animators.
		 if(getActivity()!=null){
			 anim(1300);
			 }  

		
	}
	
	
}
