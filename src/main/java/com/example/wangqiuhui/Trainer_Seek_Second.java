/*
 * Second step of a paged flow: the user types a six-character verification code, which is checked
 * together with the stored phone number on a background thread. That thread posts the result
 * string to handler. On "succeed" the handler saves the code, updates the shared Bimp and
 * VerticalViewPager flags and moves the pager to index 2; on any other string it shows an error
 * under the field. A 60-second TimeCount drives the resend button's label and starts on each
 * resend tap, or when the page becomes visible while Bimp.is_second is true. onActivityCreated
 * must run before setUserVisibleHint or onClick, since it assigns the views and the timer they
 * use.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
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

public class Trainer_Seek_Second extends Fragment implements
		View.OnClickListener {

	private ImageView mseeksecond_pwdimg = null;// 验证码左侧图片
	private ImageView mseeksecond_pwdtanhao = null;// 右侧感叹号；
	private ImageView mseeksecond_pwdx = null;// 右侧错号；
	private EditTextWithDelete mseeksecond_code = null;// 验证码
	private TextView mseeksecond_phone_error = null;// 输入错误提示
	private String code_isNotEmpty = null;// 验证码不能为空
	private String code_isNotcorrect = null;// 验证码错误
	
	/**
	 * Looked up in the hosting activity's layout, not the fragment's own view, because the pager
	 * contains this fragment.
	 */
	private VerticalViewPager pager = null;// 上下滑动ViewPager控件
	
	private Button mseeksecond_nextcode = null;// 验证按钮
	private Button mseeksecond_btcode = null;// 获取验证码按钮
	/**
	 * Assigned in onActivityCreated; both setUserVisibleHint and onClick dereference it.
	 */
	private TimeCount time = null;// 获取验证码倒计时
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trainer_seek_second, container,
				false);
		return view;
	}
	/**
	 * 判断Fragment的当前状态
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {// 加载后执行
			VerticalViewPager.is_num=2;
			// When Bimp.is_second is false the countdown stops, and lines below also make both
			// buttons unclickable, so the page is effectively locked.
			if (Bimp.is_second) {// 是否开始倒计时
				time.start();
			} else {
				time.cancel();
				 mseeksecond_btcode.setText("重新验证");
			}
			mseeksecond_nextcode.setClickable(Bimp.is_second);// 验证码按钮是否可以点击
			mseeksecond_btcode.setClickable(Bimp.is_second);// 验证码按钮是否可以点击

		}

	}

	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// 初始化View
		InitView();
		// 验证码不能为空显示文字
		code_isNotEmpty = getString(R.string.code_isNotEmpty);
		// 验证码不正确显示文字
		code_isNotcorrect = getString(R.string.code_isNotcorrect);
		// 60 * 1000 gives a 60000 ms countdown that ticks every 1000 ms.
		time = new TimeCount(60 *1000, 1000);// 构造CountDownTimer对象

		ScreenUtils.FramentHide(getView(), getActivity());// 隐藏软键盘

	}

	// 初始化View
	private void InitView() {

		pager = (VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		
		mseeksecond_pwdimg = (ImageView) getView().findViewById(
				R.id.seeksecond_codeimg);
		mseeksecond_pwdtanhao = (ImageView) getView().findViewById(
				R.id.seeksecond_codetanhao);
		mseeksecond_pwdx = (ImageView) getView()
				.findViewById(R.id.seeksecond_codex);
		mseeksecond_code = (EditTextWithDelete) getView().findViewById(
				R.id.seeksecond_code);
		mseeksecond_phone_error = (TextView) getView().findViewById(
				R.id.seeksecond_code_error);
		mseeksecond_nextcode = (Button) getView()
				.findViewById(R.id.seeksecond_nextcode);
		mseeksecond_btcode = (Button) getView()
				.findViewById(R.id.seeksecond_btcode);
		// Both buttons get this listener, so each case in onClick is reachable.
		mseeksecond_nextcode.setOnClickListener(this);//验证按钮
		mseeksecond_btcode.setOnClickListener(this);//获取验证码按钮
	}

	/**
	 * 验证码错误
	 */
	public void CodeError(String phone_error) {
		mseeksecond_phone_error.setText(phone_error);// 显示错误提示
		mseeksecond_pwdtanhao.setVisibility(View.VISIBLE);// 显示感叹号
		mseeksecond_phone_error.setVisibility(View.VISIBLE);// 显示错误提示
		mseeksecond_pwdimg.setImageResource(R.drawable.yanzhengmaerror);// 显示验证码错误图片
		mseeksecond_pwdx.setImageResource(R.drawable.dl_xxerror);// 显示X
	}

	/**
	 * 验证码正确
	 */
	public void Code() {
		mseeksecond_pwdtanhao.setVisibility(View.INVISIBLE);// 感叹号隐藏
		mseeksecond_phone_error.setVisibility(View.INVISIBLE);// 提示字找不到了
		mseeksecond_pwdimg.setImageResource(R.drawable.yanzhengma);// 换回原图片
		mseeksecond_pwdx.setImageResource(R.drawable.dl_xx);// 换回原先的X
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.seeksecond_btcode:
			// Sends whatever is in the field, even an empty string, and restarts the countdown at
			// once without waiting for the result.
			IdentifyCode(SPFUtil.getPhone(getActivity()), mseeksecond_code.getText().toString()
					.trim());
			time.start();
			break;
		case R.id.seeksecond_nextcode:
			// Trimming first means input made only of spaces counts as empty.
			if (TextUtils.isEmpty(mseeksecond_code.getText().toString().trim())) {
				CodeError(code_isNotEmpty);
				break;
			} else if(mseeksecond_code.getText().toString().trim().length()==6){// 验证码为六位?进入设置密码界面:提示验证码格式错误
				// Clears any earlier error look before the request; a failing result puts it back
				// through the handler.
				Code();
				IdentifyCode(SPFUtil.getPhone(getActivity()), mseeksecond_code.getText().toString()
						.trim());
				break;
			}else{
				CodeError(code_isNotcorrect);
				break;
			}
		default:
			break;
		}

	}
	/**
	 * 校验验证码
	 */
	public void IdentifyCode(final String mobile_phone,
			final String identify_code) {

		// The check runs off the calling thread, and its result comes back only through handler,
		// so views are touched only in handleMessage.
		new Thread(new Runnable() {
			public void run() {
				String result = Class_Json.CheckIdentifyCode(mobile_phone,
						identify_code);
				Trainer_Seek_Second.this.handler.sendMessage(Trainer_Seek_Second.this.handler
						.obtainMessage(TRAINER_SEEK_SECOND, result));
			}
		}).start();
	}
	/**
	 * The only what value the handler reacts to; any other message is ignored.
	 */
	private static final int TRAINER_SEEK_SECOND = 1;// 校验验证码后刷新界面

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this fragment, and
	 * handleMessage runs there.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case TRAINER_SEEK_SECOND: { // 校验验证码
				// Connectivity is checked when the result arrives, so a disconnected device gets
				// the network settings prompt whatever the result was.
				if (ScreenUtils.isNetworkConnected(getActivity())) {// 判断网络是否连接
					if (msg.obj != null) {// 网络连接请求接口
						// Exact, case-sensitive match; any other non-null string is passed to
						// Error_Desc and shown as a code error.
						if (msg.obj.toString().equals(
								"succeed")) {
							// Reads the field's text as it is now, not the value that was sent for
							// checking.
							SPFUtil.setCode(getActivity(), mseeksecond_code.getText().toString().trim());
							Bimp.is_se=3;
							Bimp.is_second=false;
							VerticalViewPager.isCanScroll=true;
							// Index 2 is the third page, the one after this fragment.
							pager.setCurrentItem(2);
							
						} else {// 接口返回错误信息

							CodeError(ScreenUtils.Error_Desc(msg.obj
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
	/**
	 * 计时器*
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Makes the resend button usable again once the countdown ends.
			mseeksecond_btcode.setClickable(true);
			mseeksecond_btcode.setText("重新验证");
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			 // Integer division drops the fraction, e.g. 42300 ms left shows as 42.
			 mseeksecond_btcode.setText(Html.fromHtml("<font color=#E61A6B>"+ millisUntilFinished / 1000
			 +"</font>秒重新获取"));
		}
	}

}
