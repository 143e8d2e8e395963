/*
 * Shows one pending join request, passed in as a Verify object under the "verify" extra. It fills
 * in the avatar, name with a sex icon, club, message and date, and titles the screen by the SIGN
 * extra. Consent sends VerifyClub("0") on a worker thread with the club id and user id from
 * SPFUtil. The handler then closes the screen on "succeed", shows any other returned text in a
 * dialog, or reports a network error on a null result. Ignore closes the screen without contacting
 * the server.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Verify;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Verify_Dateil extends Activity implements View.OnClickListener {
	/**
	 * The `what` code for the result of the membership verification call.
	 */
	private final static int VERIFY_DATEIL = 1;
	private ImageView mverfy_head = null;
	private TextView mverfy_name = null;
	private TextView mverfy_content = null;
	private TextView mverfy_club_name = null;
	private TextView mverfy_slogan = null;
	private TextView mverfy_date = null;
	private Button mverfy_consent = null;
	private Button mverfy_ignore = null;
	private TextView verfy_title;
	private Verify verify = null;
	private Drawable drawable = null;
	String user_type = "";
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	// handler来对获取到的数据进行处理
	Handler handler = new Handler() {
		// msg.obj carries the string returned by Class_Json.VerifyClubMember, or null.
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case VERIFY_DATEIL:
				if (msg.obj != null) {
					// Only the exact text "succeed" closes the screen; any other reply is shown as
					// is.
					if (msg.obj.toString().equals("succeed")) {
						finish();
					} else {
						ScreenUtils.createAlertDialog(Verify_Dateil.this,
								msg.obj.toString());
					}
				} else {
					ScreenUtils.createAlertDialog(Verify_Dateil.this, "网络异常");
				}
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verify_dateil);
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new com.example.wangqiuhui.utils.BitmapCache());
		SysApplication.getInstance().addActivity(this);
		verify = (Verify) getIntent().getSerializableExtra("verify");
		user_type = getIntent().getStringExtra("SIGN");

		// Runs after `verify` is read from the intent, because InitView fills the views from it.
		InitView();

		// SIGN "0" titles the screen for adding a student and "1" for adding a coach; any other
		// value keeps the layout's title.
		if ("0".equals(user_type)) {
			verfy_title.setText("添加学员");
		} else if ("1".equals(user_type)) {
			verfy_title.setText("添加教练");
		}

	}

	// 初始化
	private void InitView() {
		verfy_title = (TextView) findViewById(R.id.verfy_title);
		mverfy_head = (ImageView) findViewById(R.id.verfy_head);
		mverfy_name = (TextView) findViewById(R.id.verfy_name);
		mverfy_content = (TextView) findViewById(R.id.verfy_content);
		mverfy_club_name = (TextView) findViewById(R.id.verfy_club_name);
		mverfy_slogan = (TextView) findViewById(R.id.verfy_slogan);
		mverfy_date = (TextView) findViewById(R.id.verfy_date);
		mverfy_consent = (Button) findViewById(R.id.verfy_consent);
		mverfy_ignore = (Button) findViewById(R.id.verfy_ignore);

		mverfy_consent.setOnClickListener(this);
		mverfy_ignore.setOnClickListener(this);

		if (verify != null) {
			mverfy_date.setText(verify.create_date);
			// Missing server fields arrive as the text "null" and are shown as empty text; the
			// name, description and message fields follow the same rule.
			if (verify.club_name.equals("null")) {
				mverfy_club_name.setText("");
			} else {
				mverfy_club_name.setText(verify.club_name.toString());
			}
			// The avatar URL is the fixed upload prefix plus head_portrait, with mrtp100px as both
			// the loading and the error image.
			String imageUrl = "http://203.0.113.10:18180/ImagesUpload/upload" + verify.head_portrait;
			ImageLoader.ImageListener plistener = ImageLoader.getImageListener(mverfy_head,
					R.drawable.mrtp100px, R.drawable.mrtp100px);
			mImageLoader.get(imageUrl, plistener);

			if (verify.user_name.equals("null")) {
				mverfy_name.setText("");
			} else {
				mverfy_name.setText(verify.user_name.toString());
			}

			if (verify.description.equals("null")) {
				mverfy_content.setText("");
			} else {
				mverfy_content.setText(verify.description.toString());
			}

			if (verify.verify_message.equals("null")) {
				mverfy_slogan.setText("");
			} else {
				mverfy_slogan.setText(verify.verify_message.toString());
			}

			// Sex "0" puts the nan icon right of the name and "1" the nv icon; "null" clears any
			// icon, and any other value leaves the name as it is.
			if (verify.sex.equals("null")) {
				mverfy_name.setCompoundDrawables(null, null, null, null);
			} else if (verify.sex.equals("0")) {
				drawable = getResources().getDrawable(R.drawable.nan);
				// setCompoundDrawables draws at the drawable's bounds, so these must be set first.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				mverfy_name.setCompoundDrawables(null, null, drawable, null);
			} else if (verify.sex.equals("1")) {
				drawable = getResources().getDrawable(R.drawable.nv);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				mverfy_name.setCompoundDrawables(null, null, drawable, null);
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.verfy_consent:
			// Consent always sends "0" as the verify result.
			VerifyClub("0");
			break;
		case R.id.verfy_ignore:
			finish();
			break;
		default:
			break;
		}
	}

	// 认证有关操作
	public void VerifyClub(final String verify_result) {
		// A request goes out only when status is "0"; any other status shows a dialog instead, and
		// a null `verify` does nothing.
		if (verify != null) {
			if (verify.status.equals("0")) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// The call blocks on this worker thread, and its result goes to the
						// handler as msg.obj under VERIFY_DATEIL.
						String result = Class_Json
								.VerifyClubMember(
										SPFUtil.getClub_Id(Verify_Dateil.this),
										SPFUtil.getUser_id(Verify_Dateil.this),
										verify.verify_id, verify_result);
						handler.sendMessage(handler.obtainMessage(VERIFY_DATEIL,
								result));

					}
				}).start();
			} else {
				ScreenUtils.createAlertDialog(this, "您已经处理该请求!");
			}
		}
	}

}
