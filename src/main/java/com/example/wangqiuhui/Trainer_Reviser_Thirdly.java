/*
 * Fourth-step page where the user sets a new password twice, shown at pager index 3. Confirm
 * checks, in order, that both fields aren't blank, that they are equal after trimming, and that
 * the value is alphanumeric. A passing value is sent by a worker thread to Class_Json.Register
 * with the phone saved in SPFUtil. The result comes back to the UI through the handler. On
 * "succeed" the page unlocks scrolling, clears Bimp.is_thiedly, moves to index 3 and saves the
 * password.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Trainer_Reviser_Thirdly extends Fragment implements View.OnClickListener {
	private ImageView mrevthird_pwdimg = null;
	private ImageView mrevthird_pwdtanhao = null;
	private ImageView mrevthird_pwdx = null;
	private ImageView mrevthird_compwdimg = null;
	private ImageView mrevthird_compwdtanhao = null;
	private ImageView mrevthird_compwdx = null;
	private EditTextWithDelete mrevthird_pwd=null;
	private EditTextWithDelete mrevthird_compwd=null;
	private TextView mrevthird_pwd_error=null;
	private TextView mrevthird_compwd_error=null;
	private Button mreviser_btconfirm=null;
	private VerticalViewPager pager=null;
	private String compwd_isNotcorrect=null;
	private String compwd_isNotEmpty=null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_reviser_third, container,false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		compwd_isNotcorrect=getString(R.string.compwd_isNotcorrect);//两次密码输入不一致
		compwd_isNotEmpty=getString(R.string.compwd_isNotEmpty);//密码和确认密码未填写
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity()); 
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			VerticalViewPager.is_num=3;
			// Confirm follows Bimp.is_thiedly. A successful submit clears it, and
			// Trainer_Seek_First sets it again when the phone text no longer matches the saved
			// phone.
			mreviser_btconfirm.setClickable(Bimp.is_thiedly);
		}
	}

	private void InitView() {
		pager=(VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mrevthird_pwdimg = (ImageView) getView().findViewById(R.id.revthird_pwdimg);
		mrevthird_pwdtanhao=(ImageView) getView().findViewById(R.id.revthird_pwdtanhao);
		mrevthird_pwdx=(ImageView) getView().findViewById(R.id.revthird_pwdx);
		mrevthird_compwdimg=(ImageView) getView().findViewById(R.id.revthird_compwdimg);
		mrevthird_compwdtanhao=(ImageView) getView().findViewById(R.id.revthird_compwdtanhao);
		mrevthird_compwdx=(ImageView) getView().findViewById(R.id.reviser_compwdx);
		mrevthird_pwd=(EditTextWithDelete) getView().findViewById(R.id.revthird_edpwd);
		mrevthird_compwd=(EditTextWithDelete) getView().findViewById(R.id.revthird_comedpwd);
		mrevthird_compwd_error=(TextView) getView().findViewById(R.id.reviser_compwd_error);
		mrevthird_pwd_error=(TextView) getView().findViewById(R.id.revthird_pwd_error);
		mreviser_btconfirm=(Button) getView().findViewById(R.id.reviser_btconfirm);
		mreviser_btconfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reviser_btconfirm:
			// The blank error needs both fields blank. With "abc1" and an empty confirm field,
			// control falls through to the equality test and the mismatch message is shown.
			if(TextUtils.isEmpty(mrevthird_pwd.getText().toString().trim()) && TextUtils.isEmpty(mrevthird_compwd.getText().toString().trim())){
				ComPassword_Error(compwd_isNotEmpty);
			}else {
				if(mrevthird_pwd.getText().toString().trim().equals(mrevthird_compwd.getText().toString().trim())){
					// Only the confirm text is checked, which is enough because it already equals
					// the password text after trimming.
					if(isPsw(mrevthird_compwd.getText().toString().trim())){
						ResetUserPassword();
					}else{
					ComPassword_Error("密码格式有误，请输入英文字母或数字");	
					}
				}else {
					ComPassword_Error(compwd_isNotcorrect);
				}
			}
			break;
		}

	}
	public boolean isPsw(String mobiles){  
        
         // Matches one or more ASCII letters or digits across the whole string. "abc123" passes,
         // while "abc 12", an empty string or any non-Latin character fail.
         Pattern p = Pattern.compile("^[A-Za-z0-9]+$");  
          
         Matcher m = p.matcher(mobiles);  
          
         return m.matches();  
    }  
	
	/**
	 * Returns the confirm-field icons to their normal state. The error text becomes INVISIBLE,
	 * which keeps its layout space, while the warning icon becomes GONE.
	 */
	public void ComPassword(){
		mrevthird_compwdimg.setImageResource(R.drawable.dl_ma);
		mrevthird_compwdtanhao.setVisibility(View.GONE);
		mrevthird_compwdx.setImageResource(R.drawable.dl_xx);
		mrevthird_compwd_error.setVisibility(View.INVISIBLE);
	
	}
	
	public void ComPassword_Error(String error){
		mrevthird_compwd_error.setVisibility(View.VISIBLE);
		mrevthird_compwd_error.setText(error);
		mrevthird_compwdtanhao.setVisibility(View.VISIBLE);
		mrevthird_compwdimg.setImageResource(R.drawable.dl_marerror);
		mrevthird_compwdx.setImageResource(R.drawable.dl_xxerror);
	}
	
	public void ResetUserPassword(){
		// Clears any earlier error before the request starts, so a stale message isn't left on
		// screen while waiting.
		ComPassword();
		new Thread(new Runnable() {
			public void run() {
		// getActivity and both EditTexts are read on the worker thread, at the moment the request
		// is built.
		String result=	Class_Json.Register(getActivity(), SPFUtil.getPhone(getActivity()), mrevthird_pwd.getText().toString().trim(),
					mrevthird_compwd.getText().toString().trim());
		// The result string, which may be null, is handed to the handler, because views may only
		// be changed on the thread that owns them.
		handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_THIRDLY, result));
			}
		}).start();
	}
	private final static int TRAINER_REVISER_THIRDLY=1;
 
	 /**
	  * Created without a Looper argument, so it binds to the thread that builds this fragment, and
	  * handleMessage runs there.
	  */
	 Handler handler=new Handler(){
		public void  handleMessage(Message msg){
			switch(msg.what){
			case TRAINER_REVISER_THIRDLY://设置密码
				// Connectivity is tested only when the reply arrives. With no network the settings
				// prompt is shown whatever the result was.
				if(ScreenUtils.isNetworkConnected(getActivity())){
					if(msg.obj!=null){
						// Only the exact string "succeed" counts as success. Any other non-null
						// value is treated as an error code and turned into text by Error_Desc.
						if(msg.obj.toString().equals("succeed")){
							VerticalViewPager.isCanScroll=true;
							Bimp.is_thiedly=false;
							Bimp.is_se=4;
							pager.setCurrentItem(3);
							// The saved password is read again from the field after the page has
							// changed.
							SPFUtil.setPwd(getActivity(), mrevthird_pwd.getText().toString().trim());
						}else{
							ComPassword_Error(ScreenUtils.Error_Desc(msg.obj.toString()));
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
