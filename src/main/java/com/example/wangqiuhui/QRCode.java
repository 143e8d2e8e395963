/*
 * Loads a remote QR-code image into an ImageView through Volley and lets the user save it from a
 * bottom popup menu. onCreate builds the request queue and the BitmapCache-backed ImageLoader,
 * starts the image request, and creates the popup. Tapping the menu view or the image opens the
 * popup. Its save item copies the bitmap currently shown and passes it to ALLUtil.saveImg, and the
 * popup closes either way.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.CustomButtomPopupWin;
import com.example.wangqiuhui.utils.ALLUtil;
import com.example.wangqiuhui.utils.BitmapCache;

public class QRCode extends Activity implements View.OnClickListener {

	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	private CustomButtomPopupWin pop;
	private Bitmap weixinBitmap;
	private ImageView qrcode_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrcode);
		mQueue = Volley.newRequestQueue(this);
		// The ImageLoader caches decoded bitmaps in the BitmapCache and queues its network
		// requests on mQueue.
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		SysApplication.getInstance().addActivity(this);

		qrcode_image = (ImageView) findViewById(R.id.qrcode_image);
		qrcode_image.setOnClickListener(this);
		// Passing 0 for both the default and the error resource means no placeholder or error
		// image is set on the view.
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(qrcode_image,
				0, 0);
		mImageLoader
				.get("http://static.qrhost.example/images/broker2DCode.jpg",
						plistener);

		// 初始化popupWin
		pop = new CustomButtomPopupWin(this, R.layout.popu_qrcode_menu);
		findViewById(R.id.qrcode_menu).setOnClickListener(this);
		pop.getView().findViewById(R.id.popu_qrcode_saveimg)
				.setOnClickListener(this);
	}

	public void back(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qrcode_menu:
			pop.show(findViewById(R.id.qrcode_view));
			break;
		case R.id.qrcode_image:
			pop.show(findViewById(R.id.qrcode_view));
			break;
		case R.id.popu_qrcode_saveimg:
			// the image may not have finished loading yet
			Drawable drawable = qrcode_image.getDrawable();
			// Until the load finishes, the drawable may be null or of another type, so nothing is
			// saved and the popup still closes.
			if (drawable instanceof BitmapDrawable) {
				weixinBitmap = ((BitmapDrawable) drawable)
						.getBitmap();
				ALLUtil.saveImg(weixinBitmap, this);
			}
			pop.dismiss();
			break;

		default:
			break;
		}

	}
}
