/*
 * Runs the trainer login form: it checks the phone and password fields, sends the credentials on a
 * worker thread, and routes by the server's reply. The Phone/PhoneError and Pwd/PwdError helpers
 * set Is_Phone and Is_Pwd, and both must be true before a request goes out. Each failed reply
 * passes through Defeated, which counts failures in num. From the third failure the image code row
 * is shown, and the typed code must then match BPUtil.getCode() before another request is sent.
 * The close button and the back key both clear Bimp.is_start and open Trainer_Guide.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.BPUtil;
import com.example.wangqiuhui.ui.EditTextWithDelete;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

@SuppressLint("HandlerLeak")
public class Trainer_Login extends Activity implements OnFocusChangeListener {
	/**
	 * Message code posted by the Login_state thread, with the server reply as obj.
	 */
	private static final int TRAINER_LOGIN = 1;
	private ImageView mlogin_phoneimg = null;
	private ImageView mlogin_phonetanhao = null;
	private ImageView mlogin_phonex = null;
	private ImageView mlogin_pwdimg = null;
	private ImageView mlogin_pwdtanhao = null;
	private ImageView mlogin_pwdx = null;
	private ImageView mlogin_imgcode = null;
	private ImageView mlonin_close = null;

	private EditTextWithDelete mlogin_phonenum = null;
	private EditTextWithDelete mlogin_pwd = null;
	private EditTextWithDelete mlogin_edcode  = null;
	private TextView mlogin_pwd_error = null;
	private TextView mlogin_phone_error = null;
	private TextView mlogin_code_error = null;

	private String phone_isNotEmpty = null;
	private String phone_isNotcorrect = null;
	private String pwd_isNotEmpty = null;
	private String code_isNotEmpty = null;
	private String code_isNotcorrect = null;
	private LinearLayout mlogin_code_relative = null;


	/**
	 * Records whether each field last passed its check; Phone and Pwd set these to true, and
	 * PhoneError and PwdError set them to false.
	 */
	private boolean Is_Phone = false;
	private boolean Is_Pwd = false;
	/**
	 * Counts failed login replies handled by Defeated; nothing in this class resets it, so once it
	 * reaches 3 the code row stays visible.
	 */
	private int num = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_login);
		SysApplication.getInstance().addActivity(this);

		phone_isNotEmpty = getString(R.string.phone_isNotEmpty);
		phone_isNotcorrect = getString(R.string.phone_isNotcorrect);
		pwd_isNotEmpty = getString(R.string.pwd_isNotEmpty);
		code_isNotEmpty = getString(R.string.code_isNotEmpty);
		code_isNotcorrect = getString(R.string.code_isNotcorrect);
		InitView();
		ScreenUtils.Hide(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Trainer_Guide is opened and the key is still passed to super, so the default back
		// handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Bimp.is_start = false;
			startActivity(new Intent(Trainer_Login.this, Trainer_Guide.class));
		}
		return super.onKeyDown(keyCode, event);
	}

	private void InitView() {
		mlogin_code_relative = (LinearLayout) findViewById(R.id.login_code_linear);
		mlogin_imgcode = (ImageView) findViewById(R.id.login_imgcode);
		mlogin_phoneimg = (ImageView) findViewById(R.id.login_phoneimg);
		mlogin_phonetanhao = (ImageView) findViewById(R.id.login_phonetanhao);
		mlogin_phonex = (ImageView) findViewById(R.id.login_phonex);
		mlogin_pwdimg = (ImageView) findViewById(R.id.login_pwdimg);
		mlogin_pwdtanhao = (ImageView) findViewById(R.id.login_pwdtanhao);
		mlogin_pwdx = (ImageView) findViewById(R.id.login_pwdx);
		mlonin_close = (ImageView) findViewById(R.id.lonin_close);

		mlogin_phonenum = (EditTextWithDelete) findViewById(R.id.login_phonenum);
		mlogin_edcode = (EditTextWithDelete) findViewById(R.id.login_edcode);
		mlogin_pwd = (EditTextWithDelete) findViewById(R.id.login_pwd);
		mlogin_pwd_error = (TextView) findViewById(R.id.login_pwd_error);
		mlogin_phone_error = (TextView) findViewById(R.id.login_phone_error);
		mlogin_code_error = (TextView) findViewById(R.id.login_code_error);

		mlogin_phonenum.setOnFocusChangeListener(this);
		mlogin_pwd.setOnFocusChangeListener(this);
		// Drawn at start and redrawn on each tap; at login the typed code is compared, ignoring
		// case, with BPUtil.getCode().
		mlogin_imgcode.setImageBitmap(BPUtil.getInstance().createBitmap());
		mlogin_imgcode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mlogin_imgcode.setImageBitmap(BPUtil.getInstance().createBitmap());
			}
		});
		mlonin_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Bimp.is_start = false;
				startActivity(new Intent(Trainer_Login.this, Trainer_Guide.class));
			}
		});
	}

	public void OnClik(View view) {
		switch (view.getId()) {
		case R.id.login_bt:
			// Each field is checked for emptiness on its own, so both errors can show at once;
			// these calls also set Is_Phone and Is_Pwd for the test below.
			if (TextUtils.isEmpty(mlogin_phonenum.getText().toString().trim())) {
				PhoneError(phone_isNotEmpty);
			} else {
				Phone();
			}
			if (TextUtils.isEmpty(mlogin_pwd.getText().toString().trim())) {
				PwdError(pwd_isNotEmpty);
			} else {
				Pwd();
			}

			// When num is exactly 2 the code error is hidden without reading the field; otherwise
			// an empty code field shows code_isNotEmpty, which does not by itself stop the request
			// below.
			if(num == 2)
			{
				Code();	
			}else
			{
				if (TextUtils.isEmpty(mlogin_edcode.getText().toString().trim())) {
					CodeError(code_isNotEmpty);
				} else {
					Code();	
				}
			}

			if (Is_Phone && Is_Pwd) {
				// A non-empty phone must also pass ScreenUtils.isElevenPhoneNum; if it fails,
				// phone_isNotcorrect is shown and nothing is sent.
				if (ScreenUtils.isElevenPhoneNum(mlogin_phonenum.getText().toString().trim())) {
					// Defeated keeps the code row GONE for the first two failures, and while it is
					// GONE no code is needed. Once it is visible the typed code must match, and a
					// wrong code draws a new image.
					if(mlogin_code_relative.getVisibility() == View.GONE)
					{
						Phone();	
						Login_state();
					}else
					{
						if (TextUtils.isEmpty(mlogin_edcode.getText().toString().trim())) {
							CodeError(code_isNotEmpty);
						} else {
							if(mlogin_edcode.getText().toString().trim().toUpperCase().equals(BPUtil.getCode().toUpperCase()))
							{
								Code();	
								Login_state();
							}else
							{
								CodeError(code_isNotcorrect);
								mlogin_imgcode.setImageBitmap(BPUtil.getInstance().createBitmap());
							}
						}
					}
				} else {
					PhoneError(phone_isNotcorrect);
				}
			}
			break;
		case R.id.login_btregister:
			startActivity(new Intent(Trainer_Login.this, Trainer_Reviser.class));
			break;
		case R.id.login_btforget:
			startActivity(new Intent(Trainer_Login.this, Trainer_Seek.class));
			break;
		default:
			break;
		}
	}

	public void PhoneError(String phone_error) {
		Is_Phone = false;
		mlogin_phone_error.setText(phone_error);
		mlogin_phonetanhao.setVisibility(View.VISIBLE);
		mlogin_phone_error.setVisibility(View.VISIBLE);
		mlogin_phoneimg.setImageResource(R.drawable.dl_sjherror);
		mlogin_phonex.setImageResource(R.drawable.dl_xxerror);
	}

	public void Phone() {
		Is_Phone = true;
		mlogin_phonetanhao.setVisibility(View.INVISIBLE);
		mlogin_phone_error.setVisibility(View.INVISIBLE);
		mlogin_phoneimg.setImageResource(R.drawable.dl_sjh);
		mlogin_phonex.setImageResource(R.drawable.dl_xx);
	}

	public void PwdError(String pwd_error) {
		Is_Pwd = false;
		mlogin_pwd_error.setText(pwd_error);
		mlogin_pwdtanhao.setVisibility(View.VISIBLE);
		mlogin_pwd_error.setVisibility(View.VISIBLE);
		mlogin_pwdimg.setImageResource(R.drawable.dl_marerror);
		mlogin_pwdx.setImageResource(R.drawable.dl_xxerror);
	}

	public void Pwd() {
		Is_Pwd = true;
		mlogin_pwd_error.setVisibility(View.INVISIBLE);
		mlogin_pwdtanhao.setVisibility(View.INVISIBLE);
		mlogin_pwdimg.setImageResource(R.drawable.dl_ma);
		mlogin_pwdx.setImageResource(R.drawable.dl_xx);
	}

	/**
	 * Code and CodeError only change the error text; no flag tracks the code, so OnClik decides
	 * about the code inline.
	 */
	public void CodeError(String code_error) {
		mlogin_code_error.setVisibility(View.VISIBLE);
		mlogin_code_error.setText(code_error);
	}

	public void Code() {
		mlogin_code_error.setVisibility(View.INVISIBLE);
	}

	/**
	 * Sends the phone and password through Class_Json.Login off the main thread and hands the
	 * String result to handler as msg.obj; a null result reaches the handler as the network-error
	 * case.
	 */
	public void Login_state() {
		new Thread() {
			public void run() {
				String result = Class_Json.Login(Trainer_Login.this, mlogin_phonenum.getText().toString().trim(), mlogin_pwd.getText()
						.toString().trim());
				handler.sendMessage(handler.obtainMessage(TRAINER_LOGIN, result));
			};
		}.start();
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case TRAINER_LOGIN:
				if (ScreenUtils.isNetworkConnected(Trainer_Login.this)) {
					if (msg.obj == null) {
						ScreenUtils.createAlertDialog(Trainer_Login.this, "网络异常");
					} else {

						// A reply containing "succeed" carries a status after its first comma, so
						// "succeed,1" gives "1". A status of "0" clears the stored user id and
						// opens WaitReview. "1" saves the phone, opens Main_Trainer and closes
						// this screen. "2" saves the phone and opens Trainer_Reviser with
						// Ability_Id 3. Any other status does nothing.
						if (msg.obj.toString().contains("succeed")) {
							String is_authentication = msg.obj.toString().split(",")[1];
							if (is_authentication.equals("0")) {
								SPFUtil.setUser_id(Trainer_Login.this, "");
								startActivity(new Intent(Trainer_Login.this, WaitReview.class));
							} else if (is_authentication.equals("1")) {
								SPFUtil.setPhone(Trainer_Login.this, mlogin_phonenum.getText().toString().trim());
								startActivity(new Intent(Trainer_Login.this, Main_Trainer.class));
								finish();
							} else if (is_authentication.equals("2")) {
								SPFUtil.setPhone(Trainer_Login.this, mlogin_phonenum.getText().toString().trim());
								Intent intent = new Intent(Trainer_Login.this, Trainer_Reviser.class);
								intent.putExtra("Ability_Id", 3);
								startActivity(intent);
							}
						} else if (msg.obj.toString().equals("10101001")) {
							Defeated(true,msg.obj.toString());
						}else if (msg.obj.toString().equals("10101026")) {
							Defeated(false,msg.obj.toString());
						}else if (msg.obj.toString().equals("10101002")) {
							Defeated(false,msg.obj.toString());
						} else {
							Defeated(true,msg.obj.toString());
						}
					}
				} else {
					ScreenUtils.ConfigureNetwork(Trainer_Login.this);
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * is_type chooses the field: true marks the phone and false the password, with text from
	 * ScreenUtils.Error_Desc(code). The third failure makes num 3, which shows the code row, while
	 * the first two keep it GONE.
	 */
	public void Defeated(boolean is_type,String code) {
		num ++;
		if(num >= 3)
		{
			mlogin_code_relative.setVisibility(View.VISIBLE);
		}else
		{
			mlogin_code_relative.setVisibility(View.GONE);
		}
		
		if(is_type)
		{
			PhoneError(com.example.wangqiuhui.utils.ScreenUtils.Error_Desc(code));	
		}else
		{
			PwdError(com.example.wangqiuhui.utils.ScreenUtils.Error_Desc(code));
		}
		
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.login_pwd:
			if (!hasFocus) {
				if (TextUtils.isEmpty(mlogin_pwd.getText().toString().trim())) {
					PwdError("密码不能为空");
				} else {
					Pwd();
				}
			}
			break;
		case R.id.login_phonenum:
			if (!hasFocus) {
				if (TextUtils.isEmpty(mlogin_phonenum.getText().toString().trim())) {
					PhoneError("手机号码不能为空");
				} else {
					Phone();
				}
			}
			break;
		default:
			break;
		}
	}
}
