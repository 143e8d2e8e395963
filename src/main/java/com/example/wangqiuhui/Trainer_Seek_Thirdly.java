/*
 * Third step of the same paged flow: the user enters a new password twice and taps confirm.
 * Matching entries send the stored phone number and both entries to Class_Json.ResetUserPassword
 * on a background thread. The handler then checks the returned string: "succeed" updates the
 * shared Bimp and VerticalViewPager flags and moves the pager to index 3, and anything else shows
 * an error under the confirmation field. Whether confirm responds is set from Bimp.is_thiedly each
 * time the page becomes visible, and onActivityCreated has to assign the views first.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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

public class Trainer_Seek_Thirdly extends Fragment implements View.OnClickListener {

	private ImageView mseekthird_pwdimg=null;//密码左侧图片
	private ImageView mseekthird_pwdtanhao=null;//右侧感叹号；
	private ImageView mseekthird_pwdx=null;//右侧错号；
	private ImageView mseekthird_compwdimg=null;//确认密码左侧图片
	private ImageView mseekthird_compwdtanhao=null;//确认密码右侧感叹号；
	private ImageView mseekthird_compwdx=null;//确认密码右侧错号；
	private EditTextWithDelete mseekthird_pwd=null;//密码
	private EditTextWithDelete mseekthird_compwd=null;//输入两次密码
	private TextView mseekthird_pwd_error=null;//错误提示
	private TextView mseekthird_compwd_error=null;//错误提示
	private Button mseekthird_btconfirm=null;//确认按钮
	private String compwd_isNotcorrect=null;//两次密码输入不一致
	/**
	 * Loaded from R.string.pwd_isNotEmpty and shown when both fields are blank.
	 */
	private String phone_isNotcorrect=null;//密码不能为空
	
	private VerticalViewPager pager = null;// 上下滑动ViewPager控件
	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trainer_seek_third, container, false);
		return view;
	}
	public  void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		compwd_isNotcorrect=getString(R.string.compwd_isNotcorrect);
		phone_isNotcorrect=getString(R.string.pwd_isNotEmpty);
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity());//隐藏键盘
	}
	/**
	 * 判断Fragment的当前状态
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {//加载后执行
			// Uses mseekthird_btconfirm, so InitView must already have run.
			VerticalViewPager.is_num=3;
			mseekthird_btconfirm.setClickable(Bimp.is_thiedly);
		}
		
		
	}
	/**
	 * 初始化View
	 */
	private void InitView() {
		pager = (VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mseekthird_pwdimg=(ImageView)getView().findViewById(R.id.seekthird_pwdimg);
		mseekthird_pwdtanhao=(ImageView)getView().findViewById(R.id.seekthird_pwdtanhao);
		mseekthird_pwdx=(ImageView)getView().findViewById(R.id.seekthird_pwdx);
		mseekthird_compwdimg=(ImageView)getView().findViewById(R.id.seekthird_compwdimg);
		mseekthird_compwdtanhao=(ImageView)getView().findViewById(R.id.seekthird_compwdtanhao);
		mseekthird_compwdx=(ImageView)getView().findViewById(R.id.seekthird_compwdx);
		mseekthird_pwd=(EditTextWithDelete)getView().findViewById(R.id.seekthird_edpwd);
		mseekthird_compwd=(EditTextWithDelete)getView().findViewById(R.id.seekthird_comedpwd);
		mseekthird_compwd_error=(TextView)getView().findViewById(R.id.seekthird_compwd_error);
		mseekthird_pwd_error=(TextView)getView().findViewById(R.id.seekthird_pwd_error);
		mseekthird_btconfirm=(Button)getView().findViewById(R.id.seekthird_btconfirm);
		// Only the confirm button gets this listener, so onClick has one live case.
		mseekthird_btconfirm.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.seekthird_btconfirm://确认按钮
			// The empty message appears only when both fields are blank; if just one is blank,
			// e.g. "" and "abc", the entries differ and the mismatch message is shown.
			if (TextUtils.isEmpty(mseekthird_pwd.getText().toString().trim())&&TextUtils.isEmpty(mseekthird_compwd.getText().toString().trim())) {
				ComPassword_Error(phone_isNotcorrect);
			} else if (mseekthird_pwd.getText().toString().trim().equals(mseekthird_compwd.getText().toString().trim())) {
				ResetUserPassword();
			} else {
				ComPassword_Error(compwd_isNotcorrect);
			}
			break;

		default:
			break;
		}
		
	}
	/**
	 * 确认密码正确
	 */
	public void ComPassword() {
		mseekthird_compwdimg.setImageResource(R.drawable.dl_ma);//显示密码图片
		// GONE also removes the icon's layout space, unlike INVISIBLE; ComPassword_Error makes it
		// VISIBLE again.
		mseekthird_compwdtanhao.setVisibility(View.GONE);//感叹号隐藏
		mseekthird_compwdx.setImageResource(R.drawable.dl_xx);//显示X
		mseekthird_compwd_error.setVisibility(View.INVISIBLE);//提示字找不到了
	}
	/**
	 * 确认密码错误
	 */
	public void ComPassword_Error(String error) {
		mseekthird_compwd_error.setVisibility(View.VISIBLE);//显示错误提示
		mseekthird_compwd_error.setText(error);// 显示错误提示
		mseekthird_compwdtanhao.setVisibility(View.VISIBLE);// 显示感叹号
		mseekthird_compwdimg.setImageResource(R.drawable.dl_marerror);// 显示密码错误图片
		mseekthird_compwdx.setImageResource(R.drawable.dl_xxerror);//显示错误X
	}
	/**
	 * 重置用户密码
	 */
	public void ResetUserPassword() {
		// Clears the error look before the request; a failing result restores it through the
		// handler.
		ComPassword();
		new Thread(new Runnable() {
			public void run() {
				// Both fields and the phone are read when the thread runs, not at tap time, and
				// both entries are trimmed.
				String result = Class_Json.ResetUserPassword(SPFUtil.getPhone(getActivity()), mseekthird_pwd.getText().toString().trim(), mseekthird_compwd.getText().toString().trim());
				Trainer_Seek_Thirdly.this.handler.sendMessage(Trainer_Seek_Thirdly.this.handler.obtainMessage(TRAINER_SEEK_THIRDLY, result));
			}
		}).start();
	}

	/**
	 * Same value as the constant in the second-step fragment, but each fragment has its own
	 * handler, so they never meet.
	 */
	private static final int TRAINER_SEEK_THIRDLY = 1;

	/**
	 * The no-argument Handler runs handleMessage on the Looper of the thread that constructed this
	 * fragment.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case TRAINER_SEEK_THIRDLY: { // 重置密码结果
				if (ScreenUtils.isNetworkConnected(getActivity())) {// 判断网络是否连接
					if (msg.obj != null) {// 网络连接请求接口
						// Exact, case-sensitive match; any other non-null result becomes an error
						// message.
						if (msg.obj.toString().equals(
								"succeed")) {
							VerticalViewPager.isCanScroll=true;
							Bimp.is_thiedly=false;
							
							Bimp.is_se=4;
							// Index 3 is the fourth page, the one after this step.
							pager.setCurrentItem(3);
						} else {// 接口返回错误信息
							
							// The error goes to the confirmation field's indicators, not the first
							// password field.
							ComPassword_Error(ScreenUtils.Error_Desc(msg.obj
									.toString()));
						}
					} else {

						ScreenUtils.createAlertDialog(getActivity(), "网络异常");
					}
				} else {
					ScreenUtils.ConfigureNetwork(getActivity());
				}
				break;
			}
			}
		}
	};
}
