/*
 * onCreate takes the User extra, initViews binds the views and listeners, and showUser fills the
 * form and derives addressCodes, constellationId and bloodTypeId from the profile. The address
 * popup, the list dialogs and the portrait result replace those derived values as the user edits.
 * On save the form is read on the UI thread and sent by a worker thread; the reply comes back as a
 * SAVE message to the handler, which re-enables the button and either closes the screen or shows
 * an error.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.User;
import com.example.wangqiuhui.ui.Pop_Address;
import com.example.wangqiuhui.ui.SelectPicPopupWindow;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.util.Arrays;

/**
 * 个人信息: edits the coach profile passed as extra "user" (from the personal centre) and saves it
 * with completeUserInfo. Name, sex and invitation code are shown only. A new portrait comes from
 * CuttingImageActivity (camera or gallery) or Default_Portrait, returned as "KEY_SKILL_CHOOSE".
 */
@SuppressLint("HandlerLeak")
public class Trainer_Persinal_Message extends Activity implements View.OnClickListener {
	/**
	 * Request code for the portrait pickers, matched in onActivityResult.
	 */
	private static final int PICK_PORTRAIT = 0;
	/**
	 * The message what used by the save thread and checked by the handler.
	 */
	private static final int SAVE = 1;

	private User user;
	private ImageView train_pcheadimg;
	private TextView train_pcmaddress;
	private TextView tv_playpartner_constellation;
	private TextView tv_playpartner_bloodType;
	/**
	 * Free-text fields, each sent trimmed.
	 */
	private EditText tv_year, et_price, train_pcedstong, et_playpartner_age, et_self_evaluation,
			et_qualifications, et_honor, et_experience, et_course, et_content, et_speciality, et_territory;
	private View train_permewang;
	private SelectPicPopupWindow picPopupWindow;
	private Pop_Address pop_address;
	/** A new portrait; null keeps the old one. */
	private Bitmap head;
	/** Region codes "p,c,d" ("" if none). */
	private String addressCodes = "";
	/** Constellation and blood type ids: 1-based positions in their arrays; null keeps the old. */
	private String constellationId;
	private String bloodTypeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_persinalmessage);
		SysApplication.getInstance().addActivity(this);
		// The extra must be present, because showUser reads its fields without a null check.
		user = (User) getIntent().getSerializableExtra("user");
		initViews();
		showUser();
	}

	private void initViews() {
		train_pcheadimg = (ImageView) findViewById(R.id.train_pcheadimg);
		train_pcmaddress = (TextView) findViewById(R.id.train_pcmaddress);
		tv_playpartner_constellation = (TextView) findViewById(R.id.tv_playpartner_constellation);
		tv_playpartner_bloodType = (TextView) findViewById(R.id.tv_playpartner_bloodType);
		tv_year = (EditText) findViewById(R.id.tv_year);
		et_price = (EditText) findViewById(R.id.et_price);
		train_pcedstong = (EditText) findViewById(R.id.train_pcedstong);
		et_playpartner_age = (EditText) findViewById(R.id.et_playpartner_age);
		et_self_evaluation = (EditText) findViewById(R.id.et_self_evaluation);
		et_qualifications = (EditText) findViewById(R.id.et_qualifications);
		et_honor = (EditText) findViewById(R.id.et_honor);
		et_experience = (EditText) findViewById(R.id.et_experience);
		et_course = (EditText) findViewById(R.id.et_course);
		et_content = (EditText) findViewById(R.id.et_content);
		et_speciality = (EditText) findViewById(R.id.et_speciality);
		et_territory = (EditText) findViewById(R.id.et_territory);
		train_permewang = findViewById(R.id.train_permewang);
		train_permewang.setOnClickListener(this);
		findViewById(R.id.train_back).setOnClickListener(this);
		findViewById(R.id.train_pcrelative1).setOnClickListener(this);
		findViewById(R.id.train_pcmrladdress).setOnClickListener(this);
		findViewById(R.id.rl_playpartner_constellation).setOnClickListener(this);
		findViewById(R.id.rl_playpartner_bloodType).setOnClickListener(this);
	}

	private void showUser() {
		// Loads the current portrait asynchronously through a Volley ImageLoader, showing the same
		// default drawable while loading and on error.
		new ImageLoader(Volley.newRequestQueue(this), new BitmapCache()).get(
				"http://203.0.113.10:18180/ImagesUpload/upload" + user.head_portraint,
				ImageLoader.getImageListener(train_pcheadimg, R.drawable.mrtp100px, R.drawable.mrtp100px));
		((TextView) findViewById(R.id.train_pcedname)).setText(text(user.real_name));
		((TextView) findViewById(R.id.train_pcmyao)).setText(text(user.instructor_code));
		((TextView) findViewById(R.id.train_pcmsex)).setText("0".equals(user.sex) ? "男" : "1".equals(user.sex) ? "女" : "");
		// address is "names-codes", e.g. "p,c,d-1,2,3".
		String[] address = text(user.address).split("-");
		// text() turns a missing address into "", and "".split("-") still yields one element, so
		// address[0] always exists. Without a "-" in the address, addressCodes stays "".
		train_pcmaddress.setText(address[0]);
		if (address.length > 1) {
			addressCodes = address[1];
		}
		tv_year.setText(text(user.play_years));
		et_price.setText(text(user.coach_fee));
		train_pcedstong.setText(text(user.description));
		et_playpartner_age.setText(text(user.age));
		tv_playpartner_constellation.setText(text(user.constellation_name));
		tv_playpartner_bloodType.setText(text(user.blood_type_name));
		et_self_evaluation.setText(text(user.coach_des));
		et_qualifications.setText(text(user.qualifications));
		et_honor.setText(text(user.honor));
		et_experience.setText(text(user.experience));
		et_course.setText(text(user.course));
		et_content.setText(text(user.content));
		et_speciality.setText(text(user.speciality));
		et_territory.setText(text(user.territory));
		// An empty or "null" id becomes null, so save leaves the constellation unchanged.
		constellationId = "".equals(text(user.constellation_id)) ? null : user.constellation_id;
		// The blood type id is derived from the name's position in the bloodtype array, not read
		// from the profile. For example, the name at index 1 gives "2", and a name not in the
		// array gives -1, which becomes null.
		int blood = Arrays.asList(getResources().getStringArray(R.array.bloodtype)).indexOf(user.blood_type_name);
		bloodTypeId = blood < 0 ? null : String.valueOf(blood + 1);
	}

	/** The server sends a missing value as null or "null". */
	private static String text(String value) {
		// Example: null and "null" both give "", and "A" stays "A".
		return value == null || "null".equals(value) ? "" : value;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.train_back:
				finish();
				break;
			case R.id.train_pcrelative1:
				ScreenUtils.Hideimport(this);
				picPopupWindow = new SelectPicPopupWindow(this, portraitOnClick,
						findViewById(R.id.train_pcrelative1), 0);
				break;
			case R.id.train_pcmrladdress:
				ScreenUtils.Hideimport(this);
				pop_address = new Pop_Address(this, findViewById(R.id.train_pcmrladdress), 0,
						"省--市--区", addressOnClick);
				break;
			case R.id.rl_playpartner_constellation:
				// The boolean selects which id the choice updates: true for the constellation,
				// false for the blood type.
				choose(R.array.constellation, tv_playpartner_constellation, true);
				break;
			case R.id.rl_playpartner_bloodType:
				choose(R.array.bloodtype, tv_playpartner_bloodType, false);
				break;
			case R.id.train_permewang:
				save();
				break;
			default:
				break;
		}
	}

	/**
	 * Camera and gallery both open CuttingImageActivity, with SIGN telling it the source; the
	 * third button opens Default_Portrait. All of them answer under PICK_PORTRAIT.
	 */
	private View.OnClickListener portraitOnClick = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = null;
			switch (v.getId()) {
				case R.id.btn_take_photo:
					intent = new Intent(Trainer_Persinal_Message.this, CuttingImageActivity.class);
					intent.putExtra("SIGN", "PHOTO");
					break;
				case R.id.btn_pick_photo:
					intent = new Intent(Trainer_Persinal_Message.this, CuttingImageActivity.class);
					intent.putExtra("SIGN", "PICTURE");
					break;
				case R.id.btn_pick_other:
					intent = new Intent(Trainer_Persinal_Message.this, Default_Portrait.class);
					break;
			}
			if (intent != null) {
				startActivityForResult(intent, PICK_PORTRAIT);
			}
			// The popup closes after any tap, including taps that start no picker.
			picPopupWindow.dismiss();
		}
	};

	private View.OnClickListener addressOnClick = new View.OnClickListener() {
		public void onClick(View v) {
			if (v.getId() == R.id.date_yes) {
				// "names-codes"
				String[] text = pop_address.text.split("-");
				train_pcmaddress.setText(text[0]);
				// Requires the popup text to contain a "-"; without one, text[1] is out of bounds
				// and throws.
				addressCodes = text[1];
			}
			pop_address.dismiss();
		}
	};

	/** Lets the user pick one entry of the array; its 1-based position becomes the id. */
	private void choose(int arrayId, final TextView view, final boolean constellation) {
		final String[] items = getResources().getStringArray(arrayId);
		new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				view.setText(items[which]);
				if (constellation) {
					// which is 0-based, so tapping the third entry stores "3".
					constellationId = String.valueOf(which + 1);
				} else {
					bloodTypeId = String.valueOf(which + 1);
				}
			}
		}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or different request is ignored, so the old portrait and head stay as they
		// were.
		if (requestCode == PICK_PORTRAIT && resultCode == RESULT_OK) {
			Bitmap bitmap = data.getParcelableExtra("KEY_SKILL_CHOOSE");
			// A null bitmap leaves head unchanged and only shows the alert.
			if (bitmap != null) {
				head = bitmap;
				train_pcheadimg.setImageBitmap(bitmap);
			} else {
				ScreenUtils.createAlertDialog(this, "没有获取图片");
			}
		}
	}

	private void save() {
		// Disabled until the handler receives the reply, so repeated taps cannot start overlapping
		// requests.
		train_permewang.setClickable(false);
		// A null value leaves the field out of the request, so the server keeps it.
		final String head_portrait = head == null ? null : SubmitImage.bitmapToString(null, head);
		// The views are read here on the UI thread and captured as finals, because the worker
		// thread only uses these copies.
		final String description = train_pcedstong.getText().toString().trim();
		final String play_years = tv_year.getText().toString().trim();
		final String coach_fee = et_price.getText().toString().trim();
		final String age = et_playpartner_age.getText().toString().trim();
		final String coach_des = et_self_evaluation.getText().toString().trim();
		final String qualifications = et_qualifications.getText().toString().trim();
		final String honor = et_honor.getText().toString().trim();
		final String course = et_course.getText().toString().trim();
		final String content = et_content.getText().toString().trim();
		final String speciality = et_speciality.getText().toString().trim();
		final String territory = et_territory.getText().toString().trim();
		final String experience = et_experience.getText().toString().trim();
		new Thread(new Runnable() {
			public void run() {
				// The blocking request runs off the UI thread. The handler treats a null result as
				// a failure, "succeed" as success, and any other string as an error code.
				// constellationId and bloodTypeId are null unless the profile or a dialog provided
				// them.
				String result = Class_Json.CompleteUserInfo(SPFUtil.getUser_id(Trainer_Persinal_Message.this),
						head_portrait, addressCodes, description, null, play_years, coach_fee, age,
						constellationId, bloodTypeId, coach_des, qualifications, honor, course, content,
						speciality, territory, experience);
				// obtainMessage carries the result string in msg.obj.
				handler.sendMessage(handler.obtainMessage(SAVE, result));
			}
		}).start();
	}

	/**
	 * Created on the UI thread, so handleMessage runs there and may touch views.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what != SAVE) {
				return;
			}
			train_permewang.setClickable(true);
			// Connectivity is checked first, so when offline the network prompt is shown whatever
			// the result was.
			if (!ScreenUtils.isNetworkConnected(Trainer_Persinal_Message.this)) {
				ScreenUtils.ConfigureNetwork(Trainer_Persinal_Message.this);
			} else if (msg.obj == null) {
				ScreenUtils.createAlertDialog(Trainer_Persinal_Message.this, "网络异常");
			} else if ("succeed".equals(msg.obj)) {
				// The personal centre reloads the profile when it comes back.
				finish();
			} else {
				// Other result strings go through Error_Desc to produce the message shown.
				ScreenUtils.createAlertDialog(Trainer_Persinal_Message.this,
						ScreenUtils.Error_Desc(msg.obj.toString()));
			}
		}
	};
}
