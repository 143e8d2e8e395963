/*
 * Lets the user pick up to num images from the device's external media store in a grid and returns
 * the picks to the caller. onCreate reads the limit, earlier picks and a type flag from the
 * intent. listAlldir then loads every image and marks those whose media id matches an earlier
 * pick, before the adapter is built over that list. The adapter reports selection counts through
 * TextCallback, which updates the done label, and it is handed mHandler, which shows a limit toast
 * on message 0. Pressing done returns every selected item under "KEY_SKILL_CHOOSE".
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Card_ImageGridAdapter;
import com.example.wangqiuhui.enity.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Card_Gallery extends Activity implements View.OnClickListener {

	//选择相册
	private GridView gridview = null;
	private Card_ImageGridAdapter adapter = null;
	private TextView allpic_ok = null;
	private TextView allpic_cancle;
	/**
	 * Value of the "Ability_Type" extra; only "0" and "1" are handled, and both take the same
	 * path.
	 */
	private String type = null;
	private List<ImageItem> checkedList = null;
	/**
	 * Items picked earlier, matched against media rows by imageId.
	 */
	private List<ImageItem> defaltcheck = null;
	private ArrayList<ImageItem> list = new ArrayList<ImageItem>();
	/**
	 * Selection limit from the "num" extra, defaulting to 0.
	 */
	private int num = 0;
	/**
	 * Count of earlier picks. It is set in listAlldir and passed to the adapter constructor.
	 */
	private int s = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_grid);
		SysApplication.getInstance().addActivity(this);

		allpic_ok = (TextView) findViewById(R.id.allpic_ok);
		allpic_cancle = (TextView) findViewById(R.id.allpic_cancle);
		
        num = this.getIntent().getIntExtra("num", 0);
        defaltcheck = (List<ImageItem>) getIntent().getSerializableExtra("KEY_SKILL");
        type = getIntent().getStringExtra("Ability_Type");
		// Must run before the adapter is built, because it fills list and sets s, and both are
		// constructor arguments.
		listAlldir();
		
		gridview = (GridView) findViewById(R.id.gridview);
		if(type.equals("0")){
			adapter = new Card_ImageGridAdapter(this, list,mHandler,num,s);
		}else if(type.equals("1")){
			adapter = new Card_ImageGridAdapter(this, list,mHandler,num,s);
		}
		gridview.setAdapter(adapter);
		adapter.setTextCallback(new Card_ImageGridAdapter.TextCallback() {
			public void onListen(int count) {
				// Shows picked/limit; for example, three picked out of nine gives "完成(3/9)".
				allpic_ok.setText("完成" + "(" + count + "/" + num + ")");
			}
		});

		allpic_cancle.setOnClickListener(this);
		allpic_ok.setOnClickListener(this);
		
	}
	/**
	 * Created on the main thread, so the toast is shown there. The message with what 0 is the only
	 * case handled.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				Toast.makeText(Card_Gallery.this, "您只能选" + num + "张图片", 400)
						.show();
				break;
			}
		};
	};

	// 查询相册中所有的图片
	public void listAlldir() {
		s = defaltcheck == null ? 0 : defaltcheck.size();
		// The ACTION_PICK intent is never started. It is built only to read its data Uri, the
		// external images content URI.
		Intent intent = new Intent(Intent.ACTION_PICK,
				 MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		Uri mImageUri = intent.getData();
		String[] proj = { MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DATA };

		// Fetches id and file path for every image, with no selection and no sort order.
		Cursor cursor = getContentResolver().query(mImageUri, proj, null, null,
				null);
		while (cursor.moveToNext()) {
			ImageItem item = new ImageItem();
			item.imageId = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
			item.imagePath = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			Log.i("imagePath", item.imagePath);
			if(type.equals("0")){
				// Scans all earlier picks for each row, so the work grows as rows × picks.
				for (int i = 0; defaltcheck != null && i < defaltcheck.size(); i++) {
					if (cursor.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media._ID)).equals(defaltcheck.get(i).imageId)) {
						item.isSelected=true;		
					}						
				}
				// Writes the same label on every row, using s as the starting count.
				allpic_ok.setText("完成" + "(" + s + "/" + num + ")");
			}else if(type.equals("1")){
				for (int i = 0; defaltcheck != null && i < defaltcheck.size(); i++) {
					if (cursor.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media._ID)).equals(defaltcheck.get(i).imageId)) {
						item.isSelected=true;		
					}						
				}
				allpic_ok.setText("完成" + "(" + s + "/" + num + ")");
			}
			list.add(item);
		}
	}

	@Override
	public void onClick(View v) {
		// A fresh list is made on every click.
		checkedList = new ArrayList<ImageItem>();
		switch (v.getId()) {
		case R.id.allpic_cancle:
			this.finish();
			break;

		case R.id.allpic_ok: {
			// Selected items are collected in grid order.
			if (list != null || list.size() > 0) {
				for (ImageItem ai : list) {
					if (ai.isSelected)
						checkedList.add(ai);
				}
			}
			Intent intent = new Intent();
			intent.putExtra("KEY_SKILL_CHOOSE", (Serializable) checkedList);
			// -1 is the value of Activity.RESULT_OK.
			setResult(-1, intent);
			this.finish();
			break;
		}
		default:
			break;
		}
	}
}
