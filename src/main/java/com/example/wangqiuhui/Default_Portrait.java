/*
 * Shows a grid of default portraits from Default_PortraitAdapter. Tapping one returns its Bitmap
 * to the caller under "KEY_SKILL_CHOOSE" with RESULT_OK and closes the screen, while the back
 * image closes it without setting a result.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Default_PortraitAdapter;

public class Default_Portrait extends Activity {
	private ImageView mdefault_fan = null;
	private GridView mdefault_gr = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_portrait);
		SysApplication.getInstance().addActivity(this);
		mdefault_gr = (GridView) findViewById(R.id.default_gr);
		mdefault_fan = (ImageView) findViewById(R.id.default_fan);
		mdefault_fan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mdefault_gr.setAdapter(new Default_PortraitAdapter(this));
		mdefault_gr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Relies on the adapter's getItem returning a Bitmap, which then travels in the
				// result Intent as a Parcelable.
				Bitmap bt = (Bitmap) parent.getAdapter().getItem(position);
				Intent i = new Intent();
				i.putExtra("KEY_SKILL_CHOOSE", bt);
				Default_Portrait.this.setResult(RESULT_OK, i);
				finish();
			}
		});
	}
}
