/*
 * First page of password recovery, taking a phone number and requesting a verification code for
 * it. The button rejects empty input and anything ScreenUtils.isElevenPhoneNum refuses. A valid
 * number is sent on a worker thread to Class_Json.SendIdentifyCode_Seek, and the reply returns
 * through the handler. On "succeed" the pager unlocks and moves to index 1, and the phone is
 * saved, later read by Trainer_Reviser_Thirdly. A text watcher keeps the button inactive while the
 * field equals the saved phone. Close finishes the activity.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.EditTextWithDelete;
import com.example.wangqiuhui.ui.VerticalViewPager;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Seek_First extends Fragment implements View.OnClickListener{
	private ImageView mseekfirst_pwdimg=null;
	private ImageView mseekfirst_pwdtanhao=null;
	private ImageView mseekfirst_pwdx=null;
	private TextView mseekfirst_phone_error=null;
	private EditTextWithDelete mseekfirst_phonenum=null;
	private String phone_isNotEmpty=null;
	private String phone_isNotcorrect=null;
	private VerticalViewPager pager=null;
	private Button mseekfirst_btcode=null;
	private ImageView seek_close;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_seek_first, container,false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		phone_isNotEmpty=getString(R.string.phone_isNotEmpty);//手机号未填写
		phone_isNotcorrect=getString(R.string.phone_isNotcorrect);//手机号不正确
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity());
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			VerticalViewPager.is_num=1;
			
		}
	}
	private void InitView() {
		pager=(VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		// Despite the pwd names, these three image fields show the phone field's icon, warning
		// mark and clear button.
		mseekfirst_pwdimg=(ImageView) getView().findViewById(R.id.seekfirst_phoneimg);
		mseekfirst_pwdtanhao=(ImageView) getView().findViewById(R.id.seekfirst_phonetanhao);
		mseekfirst_pwdx=(ImageView) getView().findViewById(R.id.seekfirst_phonex);
		mseekfirst_phone_error=(TextView) getView().findViewById(R.id.seekfirst_phone_error);
		mseekfirst_btcode=(Button) getView().findViewById(R.id.seekfirst_btcode);
		mseekfirst_phonenum=(EditTextWithDelete) getView().findViewById(R.id.seekfirst_phonenum);
		mseekfirst_btcode.setOnClickListener(this);
		seek_close=(ImageView) getView().findViewById(R.id.seek_close);
		seek_close.setOnClickListener(this);
		mseekfirst_phonenum.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				// The raw text is compared with the trimmed phone saved on success. Re-entering
				// that exact number keeps the button unclickable. Any change, even a trailing
				// space, re-enables it and sets Bimp.is_second and is_thiedly, so the later steps
				// accept input again.
				if(arg0.toString().equals(SPFUtil.getPhone(getActivity()))){
					mseekfirst_btcode.setClickable(false);
				}else {
					mseekfirst_btcode.setClickable(true);
					Bimp.is_second=true;
					Bimp.is_thiedly=true;
				}
			}
		});
	}

	/**
	 * Puts the phone field into its error look. Phone reverses it, hiding the mark and message
	 * with INVISIBLE so the layout doesn't shift.
	 */
	public void PhoneError(String phone_error){
		mseekfirst_phone_error.setText(phone_error);
		mseekfirst_pwdtanhao.setVisibility(View.VISIBLE);
		mseekfirst_phone_error.setVisibility(View.VISIBLE);
		
		mseekfirst_pwdimg.setImageResource(R.drawable.dl_sjherror);
		mseekfirst_pwdx.setImageResource(R.drawable.dl_xxerror);
	}
	
	
	public void Phone(){
		mseekfirst_pwdtanhao.setVisibility(View.INVISIBLE);
		mseekfirst_phone_error.setVisibility(View.INVISIBLE);
		
		mseekfirst_pwdimg.setImageResource(R.drawable.dl_sjh);
		mseekfirst_pwdx.setImageResource(R.drawable.dl_xx);
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.seek_close:
			getActivity().finish();
			break;
		case R.id.seekfirst_btcode:	
			{
				// Emptiness is tested on the untrimmed text, so whitespace-only input reaches the
				// trimmed isElevenPhoneNum check instead.
				if(TextUtils.isEmpty(mseekfirst_phonenum.getText().toString())){
					PhoneError(phone_isNotEmpty);
				}else {
					if(ScreenUtils.isElevenPhoneNum(mseekfirst_phonenum.getText().toString().trim())){
						Phone();
						SendIdentifCode(mseekfirst_phonenum.getText().toString().trim());
					}else{
						PhoneError(phone_isNotcorrect);
					}
				
				}
			}
			break;
		}
	}
	public void SendIdentifCode(final String cellphone_num){
		// Resets the phone icons again, since this method can be called without the click path
		// that already did so.
		Phone();//还原Phone的ICON样式
		new Thread(new Runnable() {
			public void run() {
				String result=Class_Json.SendIdentifyCode_Seek(cellphone_num);
				// The reply, possibly null, is posted to the handler so that views are touched
				// only on the handler's thread.
				handler.sendMessage(handler.obtainMessage(TRAINER_SEEK_FIRST,result));
			}
		}).start();
	}
private final static int TRAINER_SEEK_FIRST=1;
	
	Handler handler=new Handler(){
		public void handleMessage(Message msg){
			switch(msg.what){
			case TRAINER_SEEK_FIRST://找回密码手机验证
				// Connectivity is checked on arrival of the reply. A missing connection opens the
				// settings prompt instead of reading the result.
				if(ScreenUtils.isNetworkConnected(getActivity())){
					if(msg.obj!=null){
						if(msg.obj.toString().equals("succeed")){//正常请求
							VerticalViewPager.isCanScroll=true;
							Bimp.is_se=2;
							// The button stays unclickable after success until the watcher sees
							// the phone text change.
							mseekfirst_btcode.setClickable(false);
							pager.setCurrentItem(1);
							SPFUtil.setPhone(getActivity(), mseekfirst_phonenum.getText().toString().trim());
						}else{
							// Two specific result codes get fixed messages. Every other code is
							// turned into text by Error_Desc, and a null reply shows a network
							// alert.
							if("10101010".equals(msg.obj.toString())){
								PhoneError("此账号未注册");//该手机号未注册
							}else if("10101026".equals(msg.obj.toString())){
								PhoneError("手机号码不正确");//手机号码不正确
							}else{
								PhoneError(ScreenUtils.Error_Desc(msg.obj.toString()));
								}
						}
					}else{
						ScreenUtils.createAlertDialog(getActivity(), "网络异常");
					}
				}else{
					ScreenUtils.ConfigureNetwork(getActivity());
				}
			break;
		}
		}
	};
}
