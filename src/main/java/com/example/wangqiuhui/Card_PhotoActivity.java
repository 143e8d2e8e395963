package com.example.wangqiuhui;

import android.content.Intent;
import android.graphics.Bitmap;

import com.example.wangqiuhui.enity.ImageItem;
import com.example.wangqiuhui.utils.Bimp;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Preview of the chosen ID-card or certificate pictures (extra "KEY_SKILL"), opened at the extra
 * "ID". Works as PhotoActivity; "enter" returns the remaining pictures as "KEY_SKILL_CHOOSE".
 */
public class Card_PhotoActivity extends PhotoActivity {
	private List<ImageItem> items;

	@SuppressWarnings("unchecked")
	@Override
	protected void loadPictures() {
		// A copy, so removePicture changes only this list.
		items = new ArrayList<ImageItem>((List<ImageItem>) getIntent().getSerializableExtra("KEY_SKILL"));
		for (ImageItem item : items) {
			Bitmap bitmap = null;
			try {
				bitmap = Bimp.revitionImageSize(item.imagePath);
			} catch (IOException e) {
				// An unreadable picture gets an empty page, so pages still match items.
				e.printStackTrace();
			}
			bmp.add(bitmap);
		}
	}

	@Override
	protected void removePicture(int position) {
		// The index matches bmp, since loadPictures added exactly one bitmap per item.
		items.remove(position);
	}

	@Override
	protected void confirm() {
		Intent intent = new Intent();
		// items is an ArrayList, so the cast to Serializable holds.
		intent.putExtra("KEY_SKILL_CHOOSE", (Serializable) items);
		setResult(RESULT_OK, intent);
		finish();
	}
}
