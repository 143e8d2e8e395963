package com.example.wangqiuhui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Bimp;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of the pictures picked for the mien upload (Bimp.drr / Bimp.bmp), opened at the extra
 * "ID". Pictures can be deleted; "enter" keeps the deletions, "exit" drops them.
 */
public class PhotoActivity extends Activity implements View.OnClickListener {
	/** The pictures shown, one page each. */
	protected List<Bitmap> bmp = new ArrayList<Bitmap>();
	/**
	 * Holds the path for each page of bmp, at the same index.
	 */
	private List<String> drr = new ArrayList<String>();
	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		SysApplication.getInstance().addActivity(this);
		// Must run before setAdapter, since getCount reads bmp.
		loadPictures();
		pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(adapter);
		// ViewPager clamps an "ID" past the last page to the last page.
		pager.setCurrentItem(getIntent().getIntExtra("ID", 0));
		findViewById(R.id.photo_bt_exit).setOnClickListener(this);
		findViewById(R.id.photo_bt_del).setOnClickListener(this);
		findViewById(R.id.photo_bt_enter).setOnClickListener(this);
	}

	/** Fills bmp with the pictures to show. */
	protected void loadPictures() {
		// Copies, so "exit" leaves Bimp untouched.
		bmp.addAll(Bimp.bmp);
		drr.addAll(Bimp.drr);
	}

	/** Drops the picture at position from what confirm() keeps; bmp is already updated. */
	protected void removePicture(int position) {
		drr.remove(position);
	}

	/** Keeps the remaining pictures and closes. */
	protected void confirm() {
		Bimp.bmp.clear();
		Bimp.bmp.addAll(bmp);
		Bimp.drr.clear();
		Bimp.drr.addAll(drr);
		// Paths past the shown pictures are still to be loaded.
		Bimp.max = Bimp.bmp.size();
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.photo_bt_exit:
				finish();
				break;
			case R.id.photo_bt_del:
				int position = pager.getCurrentItem();
				// bmp is updated first, as removePicture expects.
				bmp.remove(position);
				removePicture(position);
				// Deleting the last picture saves the now empty lists and closes.
				if (bmp.isEmpty()) {
					confirm();
				} else {
					adapter.notifyDataSetChanged();
				}
				break;
			case R.id.photo_bt_enter:
				confirm();
				break;
			default:
				break;
		}
	}

	private PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return bmp.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's view is its own key object.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView image = new ImageView(PhotoActivity.this);
			image.setImageBitmap(bmp.get(position));
			container.addView(image);
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// Pages are rebuilt after a deletion.
			return POSITION_NONE;
		}
	};
}
