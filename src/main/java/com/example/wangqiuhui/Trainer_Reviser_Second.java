/*
 * Page two of the registration pager, where the user enters the SMS code sent to the number the
 * first page stored in SPFUtil. Each time the page becomes visible it reads Bimp.is_second: when
 * set, it starts a 60-second TimeCount and allows the verify button, otherwise it cancels the
 * timer and locks verify. The resend button stays locked until the countdown's onFinish. Checking
 * and resending both run Class_Json calls on worker threads and post to one Handler, which tells
 * them apart by msg.what. It applies the same guards to both before it acts on the reply.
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

/**
 * Second page of the registration pager: the user enters the SMS code sent to the phone stored by
 * the first page; a "succeed" reply moves the pager to the password page.
 */
public class Trainer_Reviser_Second extends Fragment implements View.OnClickListener {
	/**
	 * Two distinct what values let the one handler tell a check reply from a resend reply.
	 */
	private static final int TRAINER_REVISER_SECOND = 1;// 校验验证码
	private static final int TRAINER_REVISER_RESEND = 2;// 重新发送验证码
	private ImageView mrevsecond_codeimg = null;
	private ImageView mrevsecond_codetanhao = null;
	private ImageView mrevsecond_codex = null;
	private EditTextWithDelete mrevsecond_edcode = null;
	private TextView mreviser_code_error = null;
	private Button mreviser_nextcode = null;// 验证按钮
	private Button mrevsecond_btcode = null;// 重新获取验证码按钮
	private VerticalViewPager pager = null;
	private String code_isNotEmpty = null;
	private String code_isNotcorrect = null;
	private TimeCount time = null;// 获取验证码倒计时

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_reviser_second, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		code_isNotEmpty = getString(R.string.code_isNotEmpty);// 验证码未填写
		code_isNotcorrect = getString(R.string.code_isNotcorrect);// 验证码不正确
		// 60 000 ms in all, ticking every 1 000 ms; created before any visibility hint can start
		// it.
		time = new TimeCount(60 * 1000, 1000);
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			VerticalViewPager.is_num = 2;
			// Bimp.is_second is set when a number is typed on the first page and cleared once its
			// code has been accepted, which locks this page.
			if (Bimp.is_second) {
				time.start();
			} else {
				time.cancel();
				mrevsecond_btcode.setText("重新验证");
			}
			// Verify is allowed only while is_second holds, and resend is locked on every visit;
			// only TimeCount.onFinish unlocks it.
			mreviser_nextcode.setClickable(Bimp.is_second);
			mrevsecond_btcode.setClickable(false);
		}
	}

	private void InitView() {
		pager = (VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mrevsecond_codeimg = (ImageView) getView().findViewById(R.id.revsecond_codeimg);
		mrevsecond_codetanhao = (ImageView) getView().findViewById(R.id.revsecond_codetanhao);
		mrevsecond_codex = (ImageView) getView().findViewById(R.id.revsecond_codex);
		mrevsecond_edcode = (EditTextWithDelete) getView().findViewById(R.id.revsecond_edcode);
		mreviser_code_error = (TextView) getView().findViewById(R.id.reviser_phone_error);
		mreviser_nextcode = (Button) getView().findViewById(R.id.reviser_nextcode);
		mrevsecond_btcode = (Button) getView().findViewById(R.id.revsecond_btcode);
		mreviser_nextcode.setOnClickListener(this);
		mrevsecond_btcode.setOnClickListener(this);
	}

	public void CodeError(String code_error) {
		mreviser_code_error.setText(code_error);
		mrevsecond_codetanhao.setVisibility(View.VISIBLE);
		mreviser_code_error.setVisibility(View.VISIBLE);
		mrevsecond_codeimg.setImageResource(R.drawable.yanzhengmaerror);
		mrevsecond_codex.setImageResource(R.drawable.dl_xxerror);
	}

	public void Code() {
		mrevsecond_codetanhao.setVisibility(View.INVISIBLE);
		mreviser_code_error.setVisibility(View.INVISIBLE);
		mrevsecond_codeimg.setImageResource(R.drawable.yanzhengma);
		mrevsecond_codex.setImageResource(R.drawable.dl_xx);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.revsecond_btcode:
			// Only clickable once the countdown is over: sends a new code and counts again.
			mrevsecond_btcode.setClickable(false);
			// The number comes from SPFUtil, where the first page stored it on its "succeed"
			// reply, not from a field of this page.
			SendIdentifyCode(SPFUtil.getPhone(getActivity()));
			// Restarting the countdown keeps resend locked for another 60 seconds; its onFinish
			// unlocks it again.
			time.start();
			break;
		case R.id.reviser_nextcode:
			String code = mrevsecond_edcode.getText().toString().trim();
			if (TextUtils.isEmpty(code)) {
				CodeError(code_isNotEmpty);
			} else if (code.length() == 6) {// 验证码为六位
				Code();
				IdentifyCode(SPFUtil.getPhone(getActivity()), code);
			} else {
				CodeError(code_isNotcorrect);
			}
			break;
		}
	}

	/**
	 * 校验验证码
	 */
	public void IdentifyCode(final String mobile_phone, final String identify_code) {
		// Runs the server check off the main thread; the reply, or null, reaches the handler as
		// msg.obj.
		new Thread(new Runnable() {
			public void run() {
				String result = Class_Json.CheckIdentifyCode(mobile_phone, identify_code);
				handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_SECOND, result));
			}
		}).start();
	}

	/**
	 * 重新发送验证码
	 */
	public void SendIdentifyCode(final String cellphone_num) {
		new Thread(new Runnable() {
			public void run() {
				String result = Class_Json.SendIdentifyCode(cellphone_num);
				handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_RESEND, result));
			}
		}).start();
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// A reply that comes after the screen has closed has nothing to show on.
			if (getActivity() == null) {
				return;
			}
			// The guards run in this order for both kinds of reply: no activity, then no network,
			// then no reply string.
			if (!ScreenUtils.isNetworkConnected(getActivity())) {
				ScreenUtils.ConfigureNetwork(getActivity());
				return;
			}
			if (msg.obj == null) {
				ScreenUtils.createAlertDialog(getActivity(), "网络异常");
				return;
			}
			switch (msg.what) {
			case TRAINER_REVISER_SECOND:
				if (msg.obj.toString().equals("succeed")) {
					// is_se moves to 3 here as the first page moved it to 2 on its own success;
					// clearing is_second locks this page on its next visit.
					Bimp.is_se = 3;
					Bimp.is_second = false;
					VerticalViewPager.isCanScroll = true;
					// Item 2 is the third page, where the password is set.
					pager.setCurrentItem(2);
				} else {
					CodeError(ScreenUtils.Error_Desc(msg.obj.toString()));
				}
				break;
			case TRAINER_REVISER_RESEND:
				// A successful resend changes nothing on screen, because the countdown was already
				// restarted when the button was tapped.
				if (!msg.obj.toString().equals("succeed")) {
					CodeError(ScreenUtils.Error_Desc(msg.obj.toString()));
				}
				break;
			}
		}
	};

	/**
	 * 计时器
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Unlocks resend only when the full 60 seconds have run without a cancel.
			mrevsecond_btcode.setClickable(true);
			mrevsecond_btcode.setText("重新获取");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Whole seconds left, in colour, before the fixed text; for example, 42 300 ms left
			// shows 42.
			mrevsecond_btcode.setText(Html.fromHtml("<font color=#E61A6B>" + millisUntilFinished / 1000
					+ "</font>秒重新获取"));
		}
	}
}
