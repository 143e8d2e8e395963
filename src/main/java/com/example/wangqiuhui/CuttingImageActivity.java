package com.example.wangqiuhui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.CuttingImageView;
import com.example.wangqiuhui.utils.ALLUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Gets an image from the gallery or the camera, chosen by the "SIGN" extra, and shows it in the
 * cutting view.
 */
public class CuttingImageActivity extends Activity {
	private static final int TAKE_PHOTO = 0;
	private static final int PICK_PHOTO = 1;
	private CuttingImageView cutting_img;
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
			cutting_img.setImageBitmap(bitmap);
		}else {
			ScreenUtils.createAlertDialog(CuttingImageActivity.this, "没有获取图片");
		}
		}
		
	}

}
