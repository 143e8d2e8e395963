/*
 * Page one of the registration pager, where a phone number is checked and the server is asked to
 * send it a code. A tap on the code button checks the trimmed number, then calls
 * Class_Json.SendIdentifyCode on a worker thread and posts the reply to a Handler on the main
 * thread. On "succeed" the handler stores the number through SPFUtil, locks the button for that
 * number and moves the pager to the code page. The page works with the code page through static
 * state: SPFUtil's stored phone, VerticalViewPager.is_num and isCanScroll, and the Bimp flags,
 * which the watcher on the number field sets back whenever a different number is typed.
 */
package com.example.wangqiuhui;

import android.content.Intent;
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

/**
 * First page of the registration pager: checks the phone number and asks the server to send it a
 * registration code; the treaty link opens the user agreement.
 */
public class Trainer_Reviser_First extends Fragment implements View.OnClickListener {
	/**
	 * The what of the only kind of message this handler gets, so the value just tags the reply.
	 */
	private static final int TRAINER_REVISER_FIRST = 1;
	private ImageView mrevfirst_phoneimg = null;
	private ImageView mrevfirst_phonetanhao = null;
	private ImageView mrevfirst_phonex = null;
	private TextView mrevfirst_phone_error = null;
	private EditTextWithDelete mrevfirst_phonenum = null;
	private Button mrevfirst_btcode = null;
	private VerticalViewPager pager = null;
	private String phone_isNotEmpty = null;
	private String phone_isNotcorrect = null;
	/* the number the code was last sent to */
	private String sent_phone = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_reviser_first, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The texts are read here rather than in the field initialisers because getString needs
		// the fragment attached to its activity.
		phone_isNotEmpty = getString(R.string.phone_isNotEmpty);//手机号未填写
		phone_isNotcorrect = getString(R.string.phone_isNotcorrect);//手机号不正确
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// A static page marker that the code page sets to 2 in the same way; it touches no
			// view, so it works even when the hint comes before the views exist.
			VerticalViewPager.is_num = 1;
		}
	}

	private void InitView() {
		// The pager is in the activity's layout, not in this fragment's view, so the lookup goes
		// through getActivity().
		pager = (VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mrevfirst_phoneimg = (ImageView) getView().findViewById(R.id.revfirst_phoneimg);
		mrevfirst_phonetanhao = (ImageView) getView().findViewById(R.id.revfirst_phonetanhao);
		mrevfirst_phonex = (ImageView) getView().findViewById(R.id.revfirst_phonex);
		mrevfirst_phone_error = (TextView) getView().findViewById(R.id.revfirst_phone_error);
		mrevfirst_phonenum = (EditTextWithDelete) getView().findViewById(R.id.revfirst_phonenum);
		mrevfirst_btcode = (Button) getView().findViewById(R.id.revfirst_btcode);
		mrevfirst_btcode.setOnClickListener(this);
		getView().findViewById(R.id.revfirst_close).setOnClickListener(this);
		getView().findViewById(R.id.tv_user_agreement).setOnClickListener(this);
		mrevfirst_phonenum.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The number the code went to cannot ask again; another number reopens the code
				// and password pages.
				if (s.toString().trim().equals(sent_phone)) {
					mrevfirst_btcode.setClickable(false);
				} else {
					mrevfirst_btcode.setClickable(true);
					Bimp.is_second = true;
					Bimp.is_thiedly = true;
				}
			}
		});
	}

	/**
	 * Shows the given message with the warning mark and switches both icons to their error
	 * drawables; Phone() turns all of this back.
	 */
	public void PhoneError(String phone_error) {
		mrevfirst_phone_error.setText(phone_error);
		mrevfirst_phonetanhao.setVisibility(View.VISIBLE);
		mrevfirst_phone_error.setVisibility(View.VISIBLE);
		mrevfirst_phoneimg.setImageResource(R.drawable.dl_sjherror);
		mrevfirst_phonex.setImageResource(R.drawable.dl_xxerror);
	}

	public void Phone() {
		mrevfirst_phonetanhao.setVisibility(View.INVISIBLE);
		mrevfirst_phone_error.setVisibility(View.INVISIBLE);
		mrevfirst_phoneimg.setImageResource(R.drawable.dl_sjh);
		mrevfirst_phonex.setImageResource(R.drawable.dl_xx);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.revfirst_close:
			getActivity().finish();
			break;
		case R.id.tv_user_agreement:
			startActivity(new Intent(getActivity(), UserAgreement.class));
			break;
		case R.id.revfirst_btcode:
			String phone = mrevfirst_phonenum.getText().toString().trim();
			// An empty field and a malformed number show different resource texts; only a number
			// that ScreenUtils.isElevenPhoneNum accepts clears the error and goes to the server.
			if (TextUtils.isEmpty(phone)) {
				PhoneError(phone_isNotEmpty);
			} else if (ScreenUtils.isElevenPhoneNum(phone)) {
				Phone();
				// The button stays clickable while the request is out, so each accepted tap sends
				// one more request; it is locked only by a "succeed" reply.
				SendIdentifyCode(phone);
			} else {
				PhoneError(phone_isNotcorrect);
			}
			break;
		}
	}

	public void SendIdentifyCode(final String cellphone_num) {
		new Thread(new Runnable() {
			public void run() {
				String result = Class_Json.SendIdentifyCode(cellphone_num);
				// obtainMessage puts the reply string in msg.obj, which is null when Class_Json
				// gives no answer; the handler treats that case on its own.
				handler.sendMessage(handler.obtainMessage(TRAINER_REVISER_FIRST, result));
			}
		}).start();
	}

	/**
	 * Created with the no-argument constructor while the fragment is built on the main thread, so
	 * it runs on the main looper and may touch views.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TRAINER_REVISER_FIRST://注册手机验证
				// A reply that comes after the screen has closed has nothing to show on.
				if (getActivity() == null) {
					break;
				}
				// Connectivity is checked when the reply arrives, not when the request was sent.
				if (ScreenUtils.isNetworkConnected(getActivity())) {
					if (msg.obj != null) {
						if (msg.obj.toString().equals("succeed")) {
							// The number is read from the field as it stands when the reply
							// arrives, and the watcher compares later edits with it.
							sent_phone = mrevfirst_phonenum.getText().toString().trim();
							mrevfirst_btcode.setClickable(false);
							// The code page reads this stored number through SPFUtil.getPhone,
							// both to check the code and to send it again.
							SPFUtil.setPhone(getActivity(), sent_phone);
							VerticalViewPager.isCanScroll = true;
							Bimp.is_se = 2;
							// Item 1 is the second page, where the code is entered.
							pager.setCurrentItem(1);
						} else {
							// Any other reply is taken as a server error code and shown, through
							// ScreenUtils.Error_Desc, under the number field.
							PhoneError(ScreenUtils.Error_Desc(msg.obj.toString()));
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
	};
}
