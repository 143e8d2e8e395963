/*
 * Lets a trainer create a club: a logo is picked by camera or gallery, a region is chosen from a
 * popup, and a name and introduction are typed in before submitting. Submit calls
 * Class_Json.EstablishClub on a worker thread and posts the reply string to the handler. On a
 * reply containing "succeed" the handler stores the new club id and flags through SPFUtil and
 * opens Main_Trainer or WaitReview, depending on the stored authentication flag. The region popup
 * fills the shared text array that submit reads later, and the image popup kept in picPopupWindow
 * is closed once a picture comes back in onActivityResult.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.Pop_Address;
import com.example.wangqiuhui.ui.SelectPicPopupWindow;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

/**
 * 建立俱乐部
 */
public class Trainer_Myclub_EstablishClub extends Activity implements
		OnClickListener {
	/**
	 * Request codes for startActivityForResult; onActivityResult tests only TAKE_PHOTO, so every
	 * other code is handled as a gallery pick.
	 */
	private static final int TAKE_PHOTO = 1;
	private static final int PICK_PHOTO = 2;
	ImageView mytrain_estab_club_img = null;
	private EditText mytrain_estab_name = null;
	private EditText mytrain_estab_introduce = null;
	private Button mytrain_estab_submit = null;
	private TextView mytrain_estab_address = null;
	private TextView mytrain_estab_club_skip;
	private SelectPicPopupWindow picPopupWindow = null;
	private Pop_Address pop_address = null;
	/**
	 * Region selection split on "-": index 0 is shown in the address view and index 1 is sent with
	 * the request; null until a region is confirmed, in which case an empty region is sent.
	 */
	private String[] text;
	private static final int ESTABLISH =1;
	/**
	 * Created on the main thread, so handleMessage runs there and may touch views and start
	 * activities even though the reply comes from a worker thread.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ESTABLISH:
				// EstablishClub answers "succeed,<club_id>" on success; the club id is the text
				// after the comma.
				if (msg.obj.toString().contains("succeed")) {
					String s=msg.obj.toString().split(",")[1];
					SPFUtil.setClub_Id(Trainer_Myclub_EstablishClub.this, s);
					SPFUtil.SetIs_president(Trainer_Myclub_EstablishClub.this, "0");
					SPFUtil.setIs_Establish(Trainer_Myclub_EstablishClub.this, true);
					// An authentication flag of "1" goes straight to the trainer main screen; any
					// other value goes to the waiting-for-review screen.
					if(SPFUtil.getIs_authentication(Trainer_Myclub_EstablishClub.this).equals("1")){
						startActivity(new Intent(Trainer_Myclub_EstablishClub.this,Main_Trainer.class));
					}else{
						startActivity(new Intent(Trainer_Myclub_EstablishClub.this,WaitReview.class));
					}
				}else{
					// On failure the stored club id falls back to "DEFAULT", and the server's
					// reply text itself is shown as the alert message.
					SPFUtil.setClub_Id(Trainer_Myclub_EstablishClub.this, "DEFAULT");
					SPFUtil.SetIs_president(Trainer_Myclub_EstablishClub.this, "1");
					ScreenUtils.createAlertDialog(Trainer_Myclub_EstablishClub.this, msg.obj.toString());													
				}
				break;

			default:
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_myclub_estabishclub);
		SysApplication.getInstance().addActivity(this);
		mytrain_estab_club_skip=(TextView) findViewById(R.id.mytrain_estab_club_skip);
		mytrain_estab_club_img = (ImageView) findViewById(R.id.mytrain_estab_club_img);
		mytrain_estab_name = (EditText) findViewById(R.id.mytrain_estab_name);
		mytrain_estab_address = (TextView) findViewById(R.id.mytrain_estab_address);
		mytrain_estab_introduce = (EditText) findViewById(R.id.mytrain_estab_introduce);
		mytrain_estab_submit = (Button) findViewById(R.id.mytrain_estab_submit);
		mytrain_estab_submit.setOnClickListener(this);
		mytrain_estab_club_skip.setOnClickListener(this);
		mytrain_estab_club_img.setOnClickListener(this);
		mytrain_estab_address.setOnClickListener(this);
	}

	// 照片获取结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored, and the picture popup stays open.
		if (resultCode == RESULT_OK) {
			Bitmap bitmap = null;
			if (requestCode == TAKE_PHOTO) {

				String state = Environment.getExternalStorageState(); // 拿到sdcard是否可用的状态码
				if (state.equals(Environment.MEDIA_MOUNTED)) { // 如果sd卡已装入并可以进行读写
					// 以当前时间作为文件名
					DateFormat df = new DateFormat();
					String name = df.format("yyyyMMdd_hhmmss",
							Calendar.getInstance(Locale.CHINA)).toString();
					name = name + ".jpg";
					// Without EXTRA_OUTPUT the camera returns only a small thumbnail bitmap in the
					// extras under "data"; that thumbnail is what gets saved and shown.
					bitmap = (Bitmap) data.getExtras().get("data"); // data有缩略图
					FileOutputStream b = null;
					// The JPEG written here is a copy on external storage only; the view below
					// shows the in-memory bitmap, not this file.
					File file = new File("/sdcard/myImage/");
					file.mkdirs();// 创建文件夹
					String fileName = "/sdcard/myImage/" + name;// 拍完照存入SDcard这个位置上
					try {
						b = new FileOutputStream(fileName);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} finally {
						try {
							if (b != null) {
								b.flush();
								b.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}

					}
				} else {
					// With no mounted storage nothing is shown and the popup is not dismissed.
					return;
				}

			} else {
				// Gallery path: the returned content URI is resolved to a file path through the
				// content resolver.
				Uri imageUri = data.getData();
				Cursor cursor = getContentResolver().query(imageUri, null,
						null, null, null);
				cursor.moveToFirst();
				// The file path is read from the gallery row's named data column.
				String imagePath = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)); // 图片文件路径
				cursor.close();
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				options.inSampleSize = 10; // 图片宽高都为原来的十分之一，即图片为原来的百分之一
				// Sampling avoids decoding a large gallery picture at full size; this smaller
				// bitmap is what submit later encodes. decodeFile returns null when the file can't
				// be decoded.
				bitmap = BitmapFactory.decodeFile(imagePath, options);
			}
			if (bitmap != null) {

				// Replaces the view's drawable, which submit reads back as the logo to upload.
				mytrain_estab_club_img.setImageBitmap(bitmap);
			} else {
				ScreenUtils.createAlertDialog(this, "没有获取图片");
			}
			// 照相结束关闭
			picPopupWindow.dismiss();

		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.mytrain_estab_club_skip:
			// Only authenticated users get the club id reset to "DEFAULT" and the establish flag
			// cleared; others go to WaitReview with the stored values unchanged.
			if(SPFUtil.getIs_authentication(this).equals("1")){
				SPFUtil.setClub_Id(Trainer_Myclub_EstablishClub.this, "DEFAULT");
				SPFUtil.setIs_Establish(Trainer_Myclub_EstablishClub.this, false);
				startActivity(new Intent(this, Main_Trainer.class));
			}else{
				startActivity(new Intent(this, WaitReview.class));		
			}
			break;
		case R.id.mytrain_estab_club_img:
			// Kept in a field so onActivityResult can dismiss it once the picture arrives.
			picPopupWindow = new SelectPicPopupWindow(this, itemsOnClick,
					findViewById(R.id.main), 0);// 照相
			break;
		case R.id.mytrain_estab_address:
			Showpopup_date(mytrain_estab_address);
			break;

		case R.id.mytrain_estab_submit:
			new Thread(new Runnable() {
				public void run() {
					// Runs off the main thread because the network call blocks; the image is
					// encoded from whatever drawable the view currently shows, and the region is
					// the codes of the one picked in the popup (none when nothing was picked).
					String sub = SubmitImage.bitmapToString(null,
							SubmitImage
									.drawableToBitmap(mytrain_estab_club_img
											.getDrawable()));
					// Name and introduction are trimmed; the user id comes from the stored
					// preferences.
					String result = Class_Json.EstablishClub(mytrain_estab_name
							.getText().toString().trim(), SPFUtil.getUser_id(Trainer_Myclub_EstablishClub.this),
							sub, text == null ? "" : text[1],
							mytrain_estab_introduce.getText().toString().trim());

					// The raw reply travels as msg.obj, and handleMessage works on its toString().
					handler.sendMessage(handler.obtainMessage(ESTABLISH, result));

				}
			}).start();

			break;

		}
	}

	/*
	 * 选择图片方式（拍照或相册）
	 */
	private OnClickListener itemsOnClick = new OnClickListener() {

		// Handles the two buttons of SelectPicPopupWindow; each starts an external activity whose
		// result returns to onActivityResult under its request code.
		public void onClick(View v) {
			switch (v.getId()) {
			// 拍照
			case R.id.btn_take_photo:
				Intent take_intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(take_intent, TAKE_PHOTO);
				break;
			// 从相册中取
			case R.id.btn_pick_photo:
				Intent pick_intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(pick_intent, PICK_PHOTO);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Builds the region popup, anchored to the root view and offset by the height of the top bar;
	 * confirming stores the split selection in text and shows its first part in textView.
	 */
	public void Showpopup_date(final TextView textView) {
		OnClickListener itemsOClick = new OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.date_no:
					pop_address.dismiss();
					break;
				case R.id.date_yes:
					// For example a selection "A-B" gives text = {"A", "B"}: "A" is displayed and
					// "B" is submitted.
					text = pop_address.text.split("-");
					textView.setText(text[0].toString());
					pop_address.dismiss();
					break;
				default:
					break;
				}
			}

		};
		int top_height = ScreenUtils.getHeight(this
				.findViewById(R.id.relative));
		pop_address = new Pop_Address(this, findViewById(R.id.main),
				top_height, "省--市--区", itemsOClick);
	}

}
