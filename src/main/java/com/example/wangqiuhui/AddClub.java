/*
 * Creates a club from a logo, a name, a region and a synopsis. The logo comes from the camera, the
 * gallery or the default portrait picker, and the region comes from the address popup. The three
 * text fields must be non-empty before the submit button sends everything to the server on a
 * worker thread. The reply comes back on the main thread through the handler, which stores the new
 * club id and session flags and then opens the main screen or the review wait screen. Each inner
 * Field first checks itself on submit and then again after every text change.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.Pop_Address;
import com.example.wangqiuhui.ui.SelectPicPopupWindow;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.FileUtils;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * 建立俱乐部 (from the club list): the same fields and checks as registration page 7
 * (Trainer_Reviser_Seventh): logo, club name, region and synopsis, the last three required.
 */
@SuppressLint("HandlerLeak")
public class AddClub extends Activity implements View.OnClickListener {
	/**
	 * Request codes for onActivityResult, one per popup button. Any code other than TAKE_PHOTO or
	 * PICK_PHOTO is read as a default portrait result.
	 */
	private static final int TAKE_PHOTO = 0;
	private static final int PICK_PHOTO = 1;
	private static final int PICK_OTHER = 2;
	/**
	 * Message.what for the reply from establish(); the handler drops messages with any other
	 * value.
	 */
	private static final int ADD_CLUB = 1;

	private ImageView club_add_headimg;
	private TextView club_add_tvaddress;
	private Field name;
	private Field address;
	private Field synopsis;
	/**
	 * Kept so that onActivityResult can dismiss the popup once a picture has come back.
	 */
	private SelectPicPopupWindow picPopupWindow;
	/**
	 * Kept so that addressOnClick can read the picked text and close the popup.
	 */
	private Pop_Address pop_address;
	/** The picked region: names, then codes ("p,c,d"). */
	private String[] text;
	/** The chosen logo; null sends a random default portrait. */
	private Bitmap head;
	/** Fields are checked as they change only after the first submit. */
	private boolean submitted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_club);
		SysApplication.getInstance().addActivity(this);
		club_add_headimg = (ImageView) findViewById(R.id.club_add_headimg);
		club_add_tvaddress = (TextView) findViewById(R.id.club_add_tvaddress);
		// Each Field looks up its views at once, so it has to be built after setContentView. The
		// address Field's input is the same TextView as club_add_tvaddress, which the popup fills
		// instead of the keyboard.
		name = new Field(R.id.club_add_edclub, R.id.club_add_clubimg, R.id.club_add_clubtanhao,
				R.id.club_add_clubx, R.id.club_add_error, R.drawable.dl_jlbmc,
				R.drawable.dl_jlbmcerror, getString(R.string.club_isNotEmpty));
		address = new Field(R.id.club_add_tvaddress, R.id.club_add_addressimg,
				R.id.club_add_addresstanhao, R.id.club_add_addressx, R.id.club_add_addresserror,
				R.drawable.dl_dq, R.drawable.dl_dqerror, getString(R.string.address_isNotEmpty));
		synopsis = new Field(R.id.club_add_synopsis, R.id.club_add_synopsisimg,
				R.id.club_add_synopsistanhao, R.id.club_add_synopsisx, R.id.club_add_synopsiserror,
				R.drawable.dl_jlbj, R.drawable.dl_jlbjserror, getString(R.string.synopsis_isNotEmpty));
		club_add_headimg.setOnClickListener(this);
		club_add_tvaddress.setOnClickListener(this);
		findViewById(R.id.club_add_close).setOnClickListener(this);
		findViewById(R.id.club_add_btestablish).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.club_add_close:
				finish();
				break;
			case R.id.club_add_headimg:
				ScreenUtils.Hideimport(this);
				picPopupWindow = new SelectPicPopupWindow(this, itemsOnClick,
						findViewById(R.id.club_add_linear), 0);
				break;
			case R.id.club_add_tvaddress:
				ScreenUtils.Hideimport(this);
				pop_address = new Pop_Address(this, findViewById(R.id.club_add_linear), 0,
						"省--市--区", addressOnClick);
				break;
			case R.id.club_add_btestablish:
				// Setting this before the checks turns on each Field's live re-check, so a red
				// field returns to normal as soon as it is filled in.
				submitted = true;
				// Every field is checked, so each shows its state.
				boolean ok = name.check() & address.check() & synopsis.check();
				// Only when all three checks pass is anything sent.
				if (ok) {
					establish();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Each button starts a picker with its own request code. The picture comes back through
	 * onActivityResult, which also closes this popup.
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_take_photo:
					startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
					break;
				case R.id.btn_pick_other:
					startActivityForResult(new Intent(AddClub.this, Default_Portrait.class), PICK_OTHER);
					break;
				case R.id.btn_pick_photo:
					startActivityForResult(new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
					break;
			}
		}
	};

	private View.OnClickListener addressOnClick = new View.OnClickListener() {
		public void onClick(View v) {
			if (v.getId() == R.id.date_yes) {
				// Splitting on "-" puts the names in text[0], which is shown, and the codes in
				// text[1], which establish() sends.
				text = pop_address.text.split("-");
				club_add_tvaddress.setText(text[0]);
			}
			// Both confirm and cancel close the popup. Cancel leaves text and the shown region as
			// they were.
			pop_address.dismiss();
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns here, leaving head, the shown logo and the popup unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == TAKE_PHOTO) {
			// Without an output file the camera returns only a thumbnail.
			bitmap = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == PICK_PHOTO) {
			// The content Uri is resolved to a file path through the DATA column, and
			// Bimp.revitionImageSize loads the bitmap from that path. An IOException leaves bitmap
			// null, and the alert below reports it.
			Cursor cursor = getContentResolver().query(data.getData(),
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			try {
				cursor.moveToFirst();
				bitmap = Bimp.revitionImageSize(cursor.getString(0));
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				cursor.close();
			}
		} else {
			// Default_Portrait hands back its chosen bitmap as the parcelable extra
			// KEY_SKILL_CHOOSE.
			bitmap = data.getParcelableExtra("KEY_SKILL_CHOOSE");
		}
		// Only a non-null bitmap replaces head, so a failed pick keeps any logo chosen earlier.
		if (bitmap != null) {
			head = bitmap;
			club_add_headimg.setImageBitmap(bitmap);
		} else {
			ScreenUtils.createAlertDialog(this, "没有获取图片");
		}
		picPopupWindow.dismiss();
	}

	private void establish() {
		// The view text is read here on the main thread. The worker only uses these two strings.
		final String club_name = name.input.getText().toString().trim();
		final String description = synopsis.input.getText().toString().trim();
		new Thread(new Runnable() {
			public void run() {
				Bitmap logo = head;
				// With no chosen logo, one default portrait is picked at random. For example, with
				// 6 bitmaps, nextInt(6) gives an index from 0 to 5.
				if (logo == null) {
					List<Bitmap> defaults = FileUtils.Default_Protrait(AddClub.this);
					logo = defaults.get(new Random().nextInt(defaults.size()));
				}
				// The blocking request runs on this worker thread. The logo goes as a string from
				// SubmitImage.bitmapToString and the region as its codes in text[1]. The result
				// may be null and is passed on as it is.
				String result = Class_Json.EstablishClub(club_name, SPFUtil.getUser_id(AddClub.this),
						SubmitImage.bitmapToString(null, logo), text[1], description);
				handler.sendMessage(handler.obtainMessage(ADD_CLUB, result));
			}
		}).start();
	}

	/** Handles the reply as registration page 7 does. */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what != ADD_CLUB) {
				return;
			}
			// The connection is checked first, so with no network the network settings prompt is
			// shown whatever the reply was.
			if (!ScreenUtils.isNetworkConnected(AddClub.this)) {
				ScreenUtils.ConfigureNetwork(AddClub.this);
			} else if (msg.obj == null) {
				ScreenUtils.createAlertDialog(AddClub.this, "网络异常");
			} else if (msg.obj.toString().contains("succeed")) {
				// "succeed,<club_id>"
				SPFUtil.setClub_Id(AddClub.this, msg.obj.toString().split(",")[1]);
				// Is_Establish set to true makes Main_Trainer's club tile open this club instead
				// of the club list.
				SPFUtil.SetIs_president(AddClub.this, "0");
				SPFUtil.setIs_Establish(AddClub.this, true);
				// An authentication flag of "1" goes straight to the main screen. Any other value
				// clears the stored user id and goes to WaitReview.
				if (SPFUtil.getIs_authentication(AddClub.this).equals("1")) {
					startActivity(new Intent(AddClub.this, Main_Trainer.class));
				} else {
					// The new club waits for review, signed out.
					SPFUtil.setUser_id(AddClub.this, "");
					Intent intent = new Intent(AddClub.this, WaitReview.class);
					intent.putExtra("SIGN", "SEVENTH");
					startActivity(intent);
				}
				// Both success branches close this screen; the failure branch below keeps it open
				// so the form can be sent again.
				finish();
			} else {
				// A failed reply resets the club id to "DEFAULT" and the president flag to "1",
				// then shows the server's message as turned into text by ScreenUtils.Error_Desc.
				SPFUtil.setClub_Id(AddClub.this, "DEFAULT");
				SPFUtil.SetIs_president(AddClub.this, "1");
				ScreenUtils.createAlertDialog(AddClub.this, ScreenUtils.Error_Desc(msg.obj.toString()));
			}
		}
	};

	/**
	 * A required input with its icon, warning mark, clear mark and error text, which switch
	 * between the normal and the error look.
	 */
	private class Field {
		final TextView input;
		final ImageView icon;
		final ImageView tanhao;
		final ImageView x;
		final TextView error;
		final int iconOk;
		final int iconError;
		final String message;

		Field(int inputId, int iconId, int tanhaoId, int xId, int errorId, int iconOk, int iconError,
				String message) {
			input = (TextView) findViewById(inputId);
			icon = (ImageView) findViewById(iconId);
			tanhao = (ImageView) findViewById(tanhaoId);
			x = (ImageView) findViewById(xId);
			error = (TextView) findViewById(errorId);
			this.iconOk = iconOk;
			this.iconError = iconError;
			this.message = message;
			// The watcher does nothing until submitted is true, so fields the user has not reached
			// yet do not turn red while the form is still being filled in.
			input.addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					if (submitted) {
						check();
					}
				}
			});
		}

		/** Shows whether the trimmed input is filled in and returns it. */
		boolean check() {
			boolean ok = !TextUtils.isEmpty(input.getText().toString().trim());
			// The message is set on every check but only shows while the field is empty.
			error.setText(message);
			// INVISIBLE keeps the layout from shifting.
			error.setVisibility(ok ? View.INVISIBLE : View.VISIBLE);
			tanhao.setVisibility(ok ? View.GONE : View.VISIBLE);
			// Both the clear mark and the icon switch between their normal and error drawables
			// along with the warning mark.
			x.setImageResource(ok ? R.drawable.dl_xx : R.drawable.dl_xxerror);
			icon.setImageResource(ok ? iconOk : iconError);
			return ok;
		}
	}
}
