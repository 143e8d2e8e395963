/*
 * Seventh-step page of a vertical pager, showing whether the user's identity check has passed or
 * is still under review, using the authentication flag read through SPFUtil. Skip leads to
 * Main_Trainer when that flag is "1". Otherwise it clears the stored user id and opens WaitReview.
 * Next unlocks pager scrolling and advances to index 6.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.VerticalViewPager;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Reviser_Sixth extends Fragment implements View.OnClickListener{
	private VerticalViewPager mpager=null;
	private Button mrevsixth_btnext=null;
	private TextView mrevsixth_skip=null;
	private TextView revseventh_amend_succeed;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_reviser_sixth, container,false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The pager is looked up in the activity's layout, not the fragment's, so the host
		// activity must contain R.id.viewpager.
		mpager=(VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mrevsixth_btnext=(Button) getView().findViewById(R.id.revsixth_btnext);
		mrevsixth_skip=(TextView) getView().findViewById(R.id.revsixth_skip);
		mrevsixth_btnext.setOnClickListener(this);
		mrevsixth_skip.setOnClickListener(this);
		revseventh_amend_succeed =(TextView) getView().findViewById(R.id.revseventh_amend_succeed);
		// Only "1" and "0" change the text. Any other value, including null (the constant is the
		// receiver of equals), leaves the layout's own text in place.
		if("1".equals(SPFUtil.getIs_authentication(getActivity()))){//已通过
			revseventh_amend_succeed.setText(getActivity().getString(R.string.revseventh_amend_succeed));
		}else if("0".equals(SPFUtil.getIs_authentication(getActivity()))){
			revseventh_amend_succeed.setText("我们将在1-2个工作日内对您的资料进行审核请耐心等待");//审核中
		}
		ScreenUtils.FramentHide(getView(), getActivity());
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			// is_num is a static field shared by every page, so whichever page became visible last
			// decides its value.
			VerticalViewPager.is_num=6;
		    
		}
	}

	@Override
	public void onClick(View arg0) {
		switch(arg0.getId()){
		case R.id.revsixth_skip:
			if(SPFUtil.getIs_authentication(getActivity()).equals("1")){
				SPFUtil.setClub_Id(getActivity(), "DEFAULT");
				SPFUtil.setIs_Establish(getActivity(), false);
				startActivity(new Intent(getActivity(), Main_Trainer.class));
			}else {//重新提交资料进行审核
				SPFUtil.setUser_id(getActivity(), "");
				Intent intent =new Intent(getActivity(), WaitReview.class);
				// The SIGN extra carries this page's name as a fixed string for WaitReview to
				// read.
				intent.putExtra("SIGN", "TRAINER_REVISER_SIXTH");
				startActivity(intent);
			}
			
			break;
		case R.id.revsixth_btnext:
			// is_se is set to the target index plus one, here 7 for index 6, as the other pages
			// also do (2 for 1, 4 for 3).
			VerticalViewPager.isCanScroll=true;
			Bimp.is_se=7;
			mpager.setCurrentItem(6);
			break;
		
		}
		
	}

	

}
