/*
 * Shows one page of five screen-sized images and a close button inside a fragment, and animates
 * four of them on request. onCreateView decodes each drawable through ReadBitMap, sizes the
 * matching ImageView as a fraction of the screen and sets the bitmap. Each bitmap is kept in a
 * field so onDestroyView can pass the same objects to ReadBitMap.bitMapGC. startAnimation, a
 * BaseFragment override, runs anim only while an activity is attached, because anim needs it to
 * inflate the animators.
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

public class Trainer_Alliance_Seven extends BaseFragment implements View.OnClickListener {
	private ImageView image1, image2, image3, image4, image5,bottom,iv_close;
	/**
	 * The bitmap fields hold exactly what onCreateView decoded, so onDestroyView can release them;
	 * they stay null until onCreateView runs.
	 */
	private Bitmap readBitMap1 = null;
	private Bitmap readBitMap2 = null;
	private Bitmap readBitMap3 = null;
	private Bitmap readBitMap4 = null;
	private Bitmap readBitMap5 = null;
	/**
	 * These sets are rebuilt on every anim call, so the fields only hold the most recent ones.
	 */
	AnimatorSet image2_right, image3_left,image4_right, image5_left;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated with a null root and is not attached here; the fragment machinery
		// adds the returned view to container.
		View view = View.inflate(getActivity(),
				R.layout.trainer_alliance_seven, null);
		image1 = (ImageView) view.findViewById(R.id.image1);
		image2 = (ImageView) view.findViewById(R.id.image2);
		image3 = (ImageView) view.findViewById(R.id.image3);
		image4 = (ImageView) view.findViewById(R.id.image4);
		image5 = (ImageView) view.findViewById(R.id.image5);
		

		/*
		 * image1特殊处理
		 */
		readBitMap1 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance7_1);
		// The cast requires image1's parent in the layout to be a RelativeLayout; any other parent
		// throws ClassCastException.
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1
				.getLayoutParams();
		// Integer division truncates: on a 1080x1920 screen image1 becomes 540 wide and 96 high.
		params1.height = ScreenUtils.getScreenHeight(getActivity()) / 20;
		params1.width = ScreenUtils.getScreenWidth(getActivity()) / 2;
		image1.setLayoutParams(params1);
		image1.setImageBitmap(readBitMap1);
	
		readBitMap2 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance7_2);
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2
				.getLayoutParams();
		params2.height = ScreenUtils.getScreenHeight(getActivity()) / 10;
		params2.width = ScreenUtils.getScreenWidth(getActivity()) / 2;
		image2.setLayoutParams(params2);
		// 把图片加载到ImageView里面
		image2.setImageBitmap(readBitMap2);
		
		readBitMap3 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance7_3);
		RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) image3
				.getLayoutParams();
		// Multiplying before dividing keeps the fraction: 1920*3/20 gives 288 high and 1080*9/10
		// gives 972 wide.
		params3.height = ScreenUtils.getScreenHeight(getActivity()) * 3/ 20;
		params3.width = ScreenUtils.getScreenWidth(getActivity()) * 9 / 10;
		image3.setLayoutParams(params3);
		// 把图片加载到ImageView里面
		image3.setImageBitmap(readBitMap3);
		readBitMap4 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance7_4);
		RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) image4
				.getLayoutParams();
		params4.height = ScreenUtils.getScreenHeight(getActivity()) / 10;
		params4.width = ScreenUtils.getScreenWidth(getActivity()) * 3 / 10;
		image4.setLayoutParams(params4);
		// 把图片加载到ImageView里面
		image4.setImageBitmap(readBitMap4);
		readBitMap5 = ReadBitMap.readBitMap(getActivity(), R.drawable.alliance7_5);
		RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) image5
				.getLayoutParams();
		params5.height = ScreenUtils.getScreenHeight(getActivity()) / 10;
		params5.width = ScreenUtils.getScreenWidth(getActivity()) * 3 / 10;
		image5.setLayoutParams(params5);
		// 把图片加载到ImageView里面
		image5.setImageBitmap(readBitMap5);
		iv_close=(ImageView)view.findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);
		
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	// 动画集
	@SuppressLint("NewApi") private void anim(int time) {
		// Each call inflates a fresh set from XML instead of reusing a finished one, and
		// setDuration on the set gives every child animation the same length.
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
		
		// image2 and image4 share one animator resource and image3 and image5 the other, so the
		// rows alternate between the two entrances.
		image4_right = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
				R.anim.carnival_obanim_in);
		image4_right.setDuration(time);
		image4_right.setTarget(image4);
		image4_right.start();

		// 左
		image5_left = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
				R.anim.peakedness_obanim_in);
		image5_left.setDuration(time);
		image5_left.setTarget(image5);
		image5_left.start();
	

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Bitmaps are handed to ReadBitMap.bitMapGC when the view is destroyed; they are reloaded in
		// onCreateView.
		ReadBitMap.bitMapGC(readBitMap1);
		ReadBitMap.bitMapGC(readBitMap2);
		ReadBitMap.bitMapGC(readBitMap3);
		ReadBitMap.bitMapGC(readBitMap4);
		ReadBitMap.bitMapGC(readBitMap5);

	}

	@Override
	public void onClick(View arg0) {
		switch(arg0.getId()){
		case R.id.iv_close:
			// Finishes the whole host activity, not only this fragment.
			getActivity().finish();
			break;
		}
	}

	@Override
	public void startAnimation() {
		// anim calls getActivity() to inflate animators; when the fragment is detached this is
		// null, so the animation is skipped.
		if (getActivity() != null) {
			// The 1300 ms duration applies to all four image animations alike.
			anim(1300);
		}

	}
}
