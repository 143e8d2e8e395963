/*
 * Lists every image in the device's external MediaStore as a grid. Pictures whose paths are
 * already in Bimp.drr start ticked, and Card_ImageGridAdapter lets the user tick up to MAX,
 * reporting the count for the "完成" label. The handler shows a toast when the adapter sends message
 * 0. "完成" rewrites Bimp.drr with the ticked paths and resets Bimp.bmp and Bimp.max; cancel leaves
 * Bimp as it was.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Card_ImageGridAdapter;
import com.example.wangqiuhui.enity.ImageItem;
import com.example.wangqiuhui.utils.Bimp;

import java.util.ArrayList;

/**
 * Picks pictures on the device for the mien upload, as Card_Gallery does for certificates: the
 * pictures already in Bimp.drr start ticked, and "完成" makes the ticked ones the new Bimp.drr.
 */
@SuppressLint("HandlerLeak")
public class Image_Gallery extends Activity implements View.OnClickListener {
	/** Most pictures one upload takes. */
	private static final int MAX = 9;
	/**
	 * One item per image, in the order the query returns them.
	 */
	private ArrayList<ImageItem> list = new ArrayList<ImageItem>();
	private TextView allpic_ok;
	/** Pictures ticked when the screen opens. */
	private int selected = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_grid);
		SysApplication.getInstance().addActivity(this);
		allpic_ok = (TextView) findViewById(R.id.allpic_ok);
		allpic_ok.setOnClickListener(this);
		findViewById(R.id.allpic_cancle).setOnClickListener(this);
		listAllPictures();
		// This must run after listAllPictures so the label starts at the pre-ticked count. For
		// example, two of Bimp.drr's paths found on the device give "完成(2/9)".
		allpic_ok.setText("完成" + "(" + selected + "/" + MAX + ")");

		// The adapter gets the starting count so that its MAX limit covers the pictures that were
		// already ticked.
		Card_ImageGridAdapter adapter = new Card_ImageGridAdapter(this, list, handler, MAX, selected);
		adapter.setTextCallback(new Card_ImageGridAdapter.TextCallback() {
			public void onListen(int count) {
				allpic_ok.setText("完成" + "(" + count + "/" + MAX + ")");
			}
		});
		((GridView) findViewById(R.id.gridview)).setAdapter(adapter);
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(Image_Gallery.this, "您只能选" + MAX + "张图片", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/** All pictures on the device. */
	private void listAllPictures() {
		String[] proj = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				proj, null, null, null);
		while (cursor.moveToNext()) {
			ImageItem item = new ImageItem();
			item.imageId = cursor.getString(0);
			item.imagePath = cursor.getString(1);
			// Paths in Bimp.drr that the query does not return are not counted, so selected can be
			// smaller than Bimp.drr.
			if (Bimp.drr.contains(item.imagePath)) {
				item.isSelected = true;
				selected++;
			}
			list.add(item);
		}
		cursor.close();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.allpic_cancle:
				finish();
				break;
			case R.id.allpic_ok:
				// The new Bimp.drr follows the grid's order, not the order in which the pictures
				// were ticked.
				Bimp.drr.clear();
				for (ImageItem item : list) {
					if (item.isSelected) {
						Bimp.drr.add(item.imagePath);
					}
				}
				// The upload screen loads the thumbnails anew.
				Bimp.bmp.clear();
				// With max set to 0, the upload screen loads every path in Bimp.drr again from the
				// first.
				Bimp.max = 0;
				finish();
				break;
			default:
				break;
		}
	}
}
