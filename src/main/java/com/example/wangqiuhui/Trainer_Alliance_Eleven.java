/*
 * Another trainer alliance page built the same way. It decodes two images through ReadBitMap,
 * sizes them as fractions of the screen, and releases them in onDestroyView. startAnimation plays
 * the carnival animation for 1300 ms on the second image only, and only while the fragment is
 * attached. The close icon finishes the host activity.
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
public class Trainer_Alliance_Eleven extends BaseFragment implements View.OnClickListener {


	private ImageView image1;
	private ImageView image2;
	private Bitmap readBitMap1;
	private Bitmap readBitMap2;
	/**
	 * This animator set is reloaded on every anim call.
	 */
	AnimatorSet image2_right;
	private ImageView iv_close;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.trainer_alliance_eleven, null);
		image1 = (ImageView) view.findViewById(R.id.image1);
		image2 = (ImageView) view.findViewById(R.id.image2);
		
		readBitMap1=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance11_1);
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1.getLayoutParams();
		// On a 1080 by 1920 screen, image 1 is 648 wide and 192 tall.
		params1.height=ScreenUtils.getScreenHeight(getActivity())*1/10;
		params1.width=ScreenUtils.getScreenWidth(getActivity())*3/5;
		image1.setLayoutParams(params1);
		image1.setImageBitmap(readBitMap1); 

		readBitMap2=ReadBitMap.readBitMap(getActivity(), R.drawable.alliance11_2);
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();
		// Integer division truncates the height: 1920 * 7 / 200 = 13440 / 200 = 67 (not 67.2). The
		// width is 1080 * 9 / 10 = 972.
		params2.height=ScreenUtils.getScreenHeight(getActivity())*7/200;
		params2.width=ScreenUtils.getScreenWidth(getActivity())*9/10;
		image2.setLayoutParams(params2);
		image2.setImageBitmap(readBitMap2);
		iv_close = (ImageView) view.findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@SuppressLint("NewApi")
	private void anim(int time) {
		image2_right = (AnimatorSet) AnimatorInflater.loadAnimator(
				getActivity(), R.anim.carnival_obanim_in);
		// The set's duration overrides the durations of all its child animations, and setTarget
		// applies image2 to each child.
		image2_right.setDuration(time);
		image2_right.setTarget(image2);
		image2_right.start();
	}
	/**
	 * Frees both bitmaps when the view is destroyed; a recreated view loads them again in
	 * onCreateView.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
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
		// The animator is only loaded while an activity is attached, because loadAnimator uses it
		// as the context.
		if (getActivity() != null) {
			anim(1300);
		}
	}
}
