package com.example.wangqiuhui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.CuttingFrameView;
import com.example.wangqiuhui.ui.CuttingImageView;
import com.example.wangqiuhui.utils.ALLUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Gets an image from the gallery or the camera, chosen by the "SIGN" extra, and shows it in the
 * cutting view; leaving the screen hands the square under the frame back to the caller.
 */
public class CuttingImageActivity extends Activity {
	private static final int TAKE_PHOTO = 0;
	private static final int PICK_PHOTO = 1;
	private CuttingImageView cutting_img;
	/** The picture shown, null until one was obtained. */
	private Bitmap picture;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		String sign = getIntent().getStringExtra("SIGN");
		if ("PICTURE".equals(sign)) {
			Intent intent = new Intent(Intent.  ACTION_PICK,
			MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, PICK_PHOTO);
		}else if ("PHOTO".equals(sign)) {
			Intent take_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes to a fixed file in external storage, which onActivityResult reads
			// back by the same path.
			take_intent.putExtra( MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment.getExternalStorageDirectory(),"head.jpg")));
				startActivityForResult(take_intent, TAKE_PHOTO);
		}
		setContentView(R.layout.activity_cutting_image);
		cutting_img = (CuttingImageView)findViewById(R.id.cutting_img);
	}
	@Override
 		public void onActivityResult( int requestCode,int resultCode, Intent data) {
 		 	super.onActivityResult(requestCode, resultCode, data);
 			Bitmap bitmap = null;
 			// A cancelled pick or photo leaves bitmap null, so the alert below is shown.
 			if (resultCode == RESULT_OK) {
 				if (requestCode == TAKE_PHOTO) {
 					bitmap=ALLUtil.getSmallBitmap(Environment.getExternalStorageDirectory() +"/head.jpg");
 				} else if (requestCode == PICK_PHOTO) {
 				Uri uri = data.getData();
 				try {
 				ContentResolver cr = this.getContentResolver();
 				// A missing gallery file is only logged; bitmap stays null and the alert reports
 				// that no image was obtained.
 				bitmap = BitmapFactory.decodeStream(cr.
 				openInputStream(uri));
 				} catch (FileNotFoundException e) {
 				e.printStackTrace();
 			}
		}
		if (bitmap != null) {
			picture = bitmap;
			cutting_img.setImageBitmap(bitmap);
		}else {
			ScreenUtils.createAlertDialog(CuttingImageActivity.this, "没有获取图片");
		}
		}
		
	}

	/**
	 * Back returns the square under CuttingFrameView to the caller as "KEY_SKILL_CHOOSE", as
	 * Default_Portrait returns a portrait.
	 */
	@Override
	public void onBackPressed() {
		if (picture != null) {
			setResult(RESULT_OK, new Intent().putExtra("KEY_SKILL_CHOOSE", cut()));
		}
		super.onBackPressed();
	}

	/** What the view shows inside the frame's square, scaled to a 200-pixel portrait. */
	private Bitmap cut() {
		int width = cutting_img.getWidth();
		int height = cutting_img.getHeight();
		int side = Math.min(width - 2 * CuttingFrameView.BORDERDISTANCE, height);
		if (side <= 0) {
			return Bitmap.createScaledBitmap(picture, 200, 200, true);
		}
		Bitmap shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		cutting_img.draw(new Canvas(shown));
		Bitmap square = Bitmap.createBitmap(shown, (width - side) / 2, (height - side) / 2, side, side);
		return Bitmap.createScaledBitmap(square, 200, 200, true);
	}
}
