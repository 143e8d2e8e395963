/*
 * A fragment that forms one page of a vertical pager, where the user picks ID-card photos (up to
 * 2) and certificate photos (up to 5) in two grids and submits them for approval. Tapping a grid's
 * trailing cell opens Card_Gallery to choose images, and tapping an existing image opens
 * Card_PhotoActivity; both return the updated list in onActivityResult, which rebuilds that grid's
 * adapter. Approve requires exactly two card images, encodes both lists to strings on a worker
 * thread and sends them through Class_Json.Approve. The handler then either moves the pager on to
 * the next page or re-enables the submit button and reports the error.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Crad_GridAdater;
import com.example.wangqiuhui.enity.ImageItem;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.ui.VerticalViewPager;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Trainer_Reviser_Fifth extends Fragment implements View.OnClickListener{
	/**
	 * Handler message code, separate from the request codes below even though it shares the value
	 * 1.
	 */
	private static final int TRAINER_REVISER_FIFTH=1;
	/**
	 * Request codes passed to startActivityForResult, so onActivityResult can tell which grid the
	 * returned list belongs to.
	 */
	private static final int TAKE_CARD = 0;
	private static final int TAKE_CERTIFICATE = 1;
	private MyGridView mrevfifth_crad_grid=null;
	private MyGridView mrevfifth_certificate_grid=null;
	private Crad_GridAdater card_adater=null;
	private Crad_GridAdater certificate_adapter=null;
	private Button mrevfifth_btconfirm=null;
	private TextView mrevfifth_crad_rverror=null;
	private VerticalViewPager pager=null;
	//上传图片项目
	private List<ImageItem> card_image=new ArrayList<ImageItem>();
	private List<ImageItem> certificate_image=new ArrayList<ImageItem>();
	/**
	 * Placeholder image passed to each new adapter; it is switched to the error image when too few
	 * card photos are present. A new value only reaches adapters built after the change.
	 */
	private int drawable = R.drawable.zc_tjzp;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_reviser_fifth, container, false);
	}
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity());
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			VerticalViewPager.is_num=5;
			mrevfifth_btconfirm.setClickable(Bimp.is_fifth);
		}
	}
	private void InitView() {
		pager=(VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mrevfifth_btconfirm=(Button) getActivity().findViewById(R.id.revfifth_btconfirm);
		mrevfifth_crad_grid=(MyGridView) getView().findViewById(R.id.revfifth_crad_grid);
		mrevfifth_certificate_grid=(MyGridView) getView().findViewById(R.id.revfifth_certificate_grid);
		mrevfifth_crad_rverror=(TextView) getView().findViewById(R.id.revfifth_crad_rverror);
		mrevfifth_btconfirm.setOnClickListener(this);
		// The 2 and 5 passed here are the per-grid image limits; the same limits are sent as "num"
		// to the gallery below.
		card_adater=new Crad_GridAdater(getActivity(), card_image, false, 2,drawable);
		card_adater.update();
		mrevfifth_crad_grid.setAdapter(card_adater);
		certificate_adapter=new Crad_GridAdater(getActivity(),certificate_image,false,5,drawable);
		certificate_adapter.update();
		mrevfifth_certificate_grid.setAdapter(certificate_adapter);
		
		mrevfifth_crad_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,long id) {
					 // A position equal to the list size is the cell after the last image, so it
					 // opens the picker instead of a preview.
					 if (position == card_image.size()) {//即选择跳转
						 Intent take_intent=new Intent(getActivity(), Card_Gallery.class);
						 	take_intent.putExtra("num", 2);
						 	take_intent.putExtra("Ability_Type","0");
							take_intent.putExtra("KEY_SKILL",(Serializable) card_image);
							startActivityForResult(take_intent, TAKE_CARD);
					 	} else {//跳转图片展示
					 		Intent intent=new Intent(getActivity(), Card_PhotoActivity.class);
					 		intent.putExtra("ID", position);
					 		intent.putExtra("KEY_SKILL",(Serializable) card_image);
					 		startActivityForResult(intent, TAKE_CARD);
					 }
			}
		});
		mrevfifth_certificate_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,long id) {
				if (position == certificate_image.size()) {
						Intent take_intent=new Intent(getActivity(), Card_Gallery.class);
						take_intent.putExtra("Ability_Type","1");
						take_intent.putExtra("KEY_SKILL",(Serializable) certificate_image);
						take_intent.putExtra("num", 5);
						startActivityForResult(take_intent, TAKE_CERTIFICATE);
				} else {
					Intent intent=new Intent(getActivity(), Card_PhotoActivity.class);
			 		intent.putExtra("ID", position);
			 		intent.putExtra("KEY_SKILL",(Serializable) certificate_image);
			 		startActivityForResult(intent, TAKE_CERTIFICATE);
				}
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.revfifth_btconfirm:
			
			// Disabled before submitting so a second tap cannot start another upload; each failure
			// path turns it back on.
			mrevfifth_btconfirm.setClickable(false);
			Approve();
			break;
		default:
			break;
		}
		
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK; cancelled or failed returns leave both lists unchanged.
		if (resultCode == -1) {//判断返回是否异常
			if (requestCode == TAKE_CARD) {
				card_image=(List<ImageItem>) data.getSerializableExtra("KEY_SKILL_CHOOSE");
				// For example, returning with one card image sets the error placeholder before the
				// card adapter is rebuilt.
				if (card_image.size()<2) {
					drawable=R.drawable.tianjiaerror;
				}
				card_adater=new Crad_GridAdater(getActivity(), card_image, false, 2,drawable);
				card_adater.update();
				mrevfifth_crad_grid.setAdapter(card_adater);
				}else if(requestCode == TAKE_CERTIFICATE){
					// Resets the shared placeholder to the default before the certificate grid is
					// rebuilt.
					drawable=R.drawable.zc_tjzp;
					certificate_image=(List<ImageItem>) data.getSerializableExtra("KEY_SKILL_CHOOSE");
					certificate_adapter=new Crad_GridAdater(getActivity(), certificate_image, false, 5,drawable);
					certificate_adapter.update();
					mrevfifth_certificate_grid.setAdapter(certificate_adapter);
				}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
		
		
	/**
	 * Card_Stream returns null for an empty list, or one entry per image, so the size check below
	 * is the same as requiring exactly two selected card images.
	 */
	public void Approve(){
		/*----判断身份证是否为2张----*/
		if (Card_Stream(card_image)!=null) {
			if (Card_Stream(card_image).size()==2) {
				mrevfifth_crad_rverror.setVisibility(View.GONE);
				/*-----------开启线程，向后台发送信息-----------*/
				new Thread(new Runnable() {
					@Override
					public void run() {
						// Both lists are encoded again on this thread, and an empty certificate
						// list is sent as null.
						String result=Class_Json.Approve(getActivity(), SPFUtil.getUser_id(getActivity()),
								SPFUtil.getUser(getActivity()),Card_Stream(card_image), Card_Stream(certificate_image));
						handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_FIFTH, result));
						
					}
				}).start();
			}else{
				mrevfifth_btconfirm.setClickable(true);
				// Failure path: shows the error text and re-enables the button so the user can add
				// images and try again.
				drawable=R.drawable.tianjiaerror;
				mrevfifth_crad_rverror.setVisibility(View.VISIBLE);
				card_adater.notifyDataSetChanged();
			}
		}else{
					
			mrevfifth_btconfirm.setClickable(true);
			drawable=R.drawable.tianjiaerror;
			mrevfifth_crad_rverror.setVisibility(View.VISIBLE);
			card_adater.notifyDataSetChanged();
		}
	}
	
		/**
		 * Each image is resized by Bimp.revitionImageSize and then turned into a string by
		 * SubmitImage.bitmapToString; the output list keeps the same order and length as the
		 * input.
		 */
		public List<String> Card_Stream(List<ImageItem> list_item){
			List<String> list_stream=new ArrayList<String>();
			if (list_item.size() > 0) {
				for (int i = 0; i < list_item.size(); i++) {
					String stream =null;
					try {
						stream = SubmitImage.bitmapToString(null,Bimp.revitionImageSize(list_item.get(i).imagePath));
					} catch (IOException e) {
						e.printStackTrace();
					}
					// If resizing throws IOException, a null entry is still added, so the count
					// does not drop.
					list_stream.add(stream);
				}
				return list_stream;
				
			}
			// An empty input list gives null, not an empty list.
			return null;
		}
		
	//处理认证提交结果
	Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// Connectivity is checked first, so with no network the user is sent to network
			// settings whatever the result was.
			case TRAINER_REVISER_FIFTH:
				/*----调用全局函数判断是否联网----*/
				if(ScreenUtils.isNetworkConnected(getActivity())){
					if (msg.obj!=null) {
						if (msg.obj.toString().contains("succeed")) {
							// On success the pager may scroll again, and Bimp.is_fifth is cleared
							// so this page's button stays unclickable when the page is shown
							// again.
							VerticalViewPager.isCanScroll=true;
							Bimp.is_se=6;
							Bimp.is_fifth=false;
							// Index 5 is the sixth page, the one after this step.
							pager.setCurrentItem(5);
						}else{
							mrevfifth_btconfirm.setClickable(true);
							ScreenUtils.createAlertDialog(getActivity(), ScreenUtils.Error_Desc(msg.obj.toString()));
						}
					} else {
						mrevfifth_btconfirm.setClickable(true);
						ScreenUtils.createAlertDialog(getActivity(), "网络异常");
					}
				}else{
					mrevfifth_btconfirm.setClickable(true);
					ScreenUtils.ConfigureNetwork(getActivity());
				}
				break;
		default:
			break;
		
		}
	}
};
		
	
}
