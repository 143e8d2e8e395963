/*
 * Adapts a list of Train records to a grid whose rows take one of three layouts, chosen by each
 * record's type: 0 for mien tiles, 1 for student cards and 2 for recommended courses, with any
 * other value treated as a mien tile. getItemViewType and getViewTypeCount make the list recycle a
 * row only into a row of the same layout, so the holder in a recycled view's tag matches the cast
 * for its type. getView first stores the type in currentType, then creates or fetches the holder,
 * then binds text, sizes and images in a second switch. Student avatars load through a Volley
 * ImageLoader created with the adapter.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class MyGird_Adapter extends BaseAdapter {
	/**
	 * Kept by reference; getCount and every position lookup read it directly.
	 */
	private List<Train> trains = null;
	private Context mcontext = null;
	private LayoutInflater inflater = null;
	private static final int TYPE_MIEN = 0;
	private static final int TYPE_STUDENT = 1;
	private static final int TYPE_RECOMMEND = 2;
	/**
	 * The list view recycles by type index, which must lie below this count, so it is one past
	 * TYPE_RECOMMEND.
	 */
	private static final int TYPE_COUNT = 3;

	/**
	 * Written at the start of each getView call and read by both switches in that call; it carries
	 * no meaning between calls.
	 */
	private int currentType = TYPE_MIEN;
	private Handle_student handle_student = null;
	private Handle_mine handle_mine = null;
	private Handle_recommend handle_recommend = null;
    /**
     * Reused for whichever sex icon the current student row needs.
     */
    private Drawable drawable = null;
	private RequestQueue mQueue;
	private	ImageLoader mImageLoader;
	public MyGird_Adapter(Context context, List<Train> trains) {
		this.trains = trains;
		this.mcontext = context;
		inflater = LayoutInflater.from(mcontext);
		mQueue = Volley.newRequestQueue(context);
		mImageLoader = new ImageLoader(mQueue,
				new BitmapCache());
	}

	@Override
	public int getCount() {
		return trains.size();
	}

	@Override
	public Object getItem(int position) {
		return trains.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Each branch reads getType afresh from the record at this position.
		if (trains.get(position).getType() == 0) {
			return TYPE_MIEN;
		} else if (trains.get(position).getType() == 1) {
			return TYPE_STUDENT;
		} else if (trains.get(position).getType() == 2) {
			return TYPE_RECOMMEND;
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}
	@Override
	public View getView(int position, View view, ViewGroup arg2) {
			currentType = getItemViewType(position);
			if (view == null) {
				// A newly inflated view gets the holder for its layout stored as its tag.
				switch (currentType) {
				case TYPE_MIEN:
					view = inflater.inflate(R.layout.trainer_mien_griditem, null);
					handle_mine = new Handle_mine();
					handle_mine.img = (ImageView) view.findViewById(R.id.grid_item_img);
					handle_mine.date = (TextView) view.findViewById(R.id.grid_item_data);
					handle_mine.name = (TextView) view.findViewById(R.id.grid_item_name);
					handle_mine.description = (TextView) view
							.findViewById(R.id.grid_item_description);
					// The row's title line shows the uploader; without it the binding below
					// dereferences an unassigned field.
					handle_mine.uploading = (TextView) view.findViewById(R.id.grid_item_title);
					view.setTag(handle_mine);
					break;
				case TYPE_STUDENT:
					view = inflater.inflate(R.layout.trainer_student_griditem, null);
					handle_student = new Handle_student();
					handle_student.image = (CircleImageView) view
							.findViewById(R.id.grid_item_img);
					handle_student.level = (TextView) view
							.findViewById(R.id.grid_item_level);
					handle_student.name = (TextView) view
							.findViewById(R.id.grid_item_name);
					handle_student.playage = (TextView) view
							.findViewById(R.id.grid_item_age);
					handle_student.imageleve = (ImageView) view
							.findViewById(R.id.grid_item_leve_t);


					view.setTag(handle_student);
					break;
				case TYPE_RECOMMEND:
					view = inflater.inflate(R.layout.grid_item_recommend, null);
					handle_recommend = new Handle_recommend();
					handle_recommend.imageView = (ImageView) view
							.findViewById(R.id.grid_img);
					handle_recommend.tvtrain = (TextView) view
							.findViewById(R.id.grid_class);
					handle_recommend.tvprice = (TextView) view
							.findViewById(R.id.grid_price);
					view.setTag(handle_recommend);
					break;
				default:
					break;
				}
			} else {
				// Recycling is per view type, so the tag here is the holder created for this same
				// layout.
				switch (currentType) {
					case TYPE_MIEN:
						handle_mine = (Handle_mine) view.getTag();
						break;
					case TYPE_STUDENT:
						handle_student = (Handle_student) view.getTag();
						break;
					case TYPE_RECOMMEND:
						handle_recommend = (Handle_recommend) view.getTag();
						break;
					default:
						break;
				}
			}

			switch (currentType) {
				case TYPE_MIEN:
					// Two columns share the screen width less 20 dp and the image height fills the
					// cell; e.g. 1080 px with 20 dp as 60 px gives images 510 px wide.
					int mien_width = (ScreenUtils.getScreenWidth(mcontext) - DensityUtil.dip2px(mcontext, 20)) / 2;
					FrameLayout.LayoutParams mien_params = new FrameLayout.LayoutParams(mien_width, FrameLayout.LayoutParams.MATCH_PARENT);
					handle_mine.img.setLayoutParams(mien_params);

					// Mien tiles reuse Train fields: habit fills the date line, name the name,
					// content the description and type the title line.
					handle_mine.date.setText(trains.get(position).getTrain_habit());
					handle_mine.name.setText(trains.get(position).getTrain_name());
					handle_mine.description.setText(trains.get(position).getTrain_content());
					handle_mine.uploading.setText(trains.get(position).getTrain_type());
					break;
				case TYPE_STUDENT:
				// Three columns share the screen width less 40 dp, each square; e.g. 1080 px with
				// 40 dp as 120 px gives 320 px avatars.
				int student_width = (ScreenUtils.getScreenWidth(mcontext) - DensityUtil.dip2px(mcontext, 40)) / 3;
				FrameLayout.LayoutParams student_params = new FrameLayout.LayoutParams(student_width, student_width);
				handle_student.image.setLayoutParams(student_params);
					// An is_official of "1" after trimming gets the first level colour and shows
					// the badge icon; any other value gets the second colour and hides it, so a
					// recycled row does not keep an earlier badge.
					if ("1".equals(trains.get(position).getIs_official().toString().trim())) {
						handle_student.level.setBackgroundColor(mcontext.getResources().getColor(
								R.color.studentleavebg1));
						handle_student.imageleve.setVisibility(View.VISIBLE);
					} else {
						handle_student.level.setBackgroundColor(mcontext.getResources().getColor(
								R.color.studentleavebg2));
						handle_student.imageleve.setVisibility(View.GONE);
					}

					// The level reads habit plus 级, e.g. "3.5" gives "3.5级", unless is_official or
					// habit is empty or the text "null", in which case 1.0级 is shown.
					if (!(trains.get(position).getIs_official().toString().trim().equals("null")
							|| trains.get(position).getIs_official().toString().trim().equals("") || "".equals(trains.get(position).getTrain_habit().toString()) || "null".equals(trains.get(position).getTrain_habit().toString()))) {
						handle_student.level.setText(trains.get(position).getTrain_habit()+"级");
					} else {
						handle_student.level.setText("1.0级");
					}
					// A name that is empty or "null" shows 暂无; otherwise the name is shown and,
					// when sex is "0" or "1", the matching icon is placed to its right.
					if (!(trains.get(position).getTrain_name().toString().trim().equals("null") || trains.get(position)
							.getTrain_name().toString().trim().equals(""))) {
						if (!(trains.get(position).getSex().toString().trim().equals("null") || trains.get(position)
								.getSex().toString().trim().equals(""))) {
							if (trains.get(position).getSex().equals("0")) {
								drawable=mcontext.getResources().getDrawable(R.drawable.nan);
								// setCompoundDrawables draws with the bounds already set on the
								// drawable, so they are set to its minimum size first.
								drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
								handle_student.name.setCompoundDrawables(null, null, drawable, null);
							} else if (trains.get(position).getSex().equals("1")) {
								drawable=mcontext.getResources().getDrawable(R.drawable.nv);
								drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
								handle_student.name.setCompoundDrawables(null,null,drawable,null);
							}
						}
						handle_student.name.setText(trains.get(position).getTrain_name());
					} else {
						handle_student.name.setText("暂无");
					}
					// A name cannot be both "" and "null", so play age is shown for every student.
					if ("".equals(trains.get(position).getTrain_name().toString().trim()) && "null"
							.equals(trains.get(position).getTrain_name().toString().trim())
							&& (!trains.get(position).getSex().toString().trim().equals("null") || !trains.get(position)
							.getSex().toString().trim().equals(""))) {
						handle_student.playage.setVisibility(View.GONE);
					} else {
						handle_student.playage.setVisibility(View.VISIBLE);
						// Play age comes from train_type, e.g. "5" gives 球龄:5年; an empty or "null"
						// value gives 球龄:0年.
						if (!(trains.get(position).getTrain_type().equals("null") || trains.get(position)
								.getTrain_type().equals(""))) {
							handle_student.playage.setText( "球龄:" + trains.get(position).getTrain_type() + "年");
						} else {
							handle_student.playage.setText("球龄:0年");
						}
					}
					// The avatar URL is the upload base URL followed by the record's train_path;
					// the placeholder shows while loading and on failure.
					String url = "http://203.0.113.10:18180/ImagesUpload/upload"
							+ trains.get(position).getTrain_path();
					ImageLoader.ImageListener plistener = ImageLoader.getImageListener(
							handle_student.image, R.drawable.mrtp100px, R.drawable.mrtp100px);
					mImageLoader.get(url, plistener);
					break;

				case TYPE_RECOMMEND:
					// Recommended rows show the name as the course and the content as the price;
					// the image view is not set here.
					handle_recommend.tvtrain.setText(trains.get(position).getTrain_name());
					handle_recommend.tvprice.setText(trains.get(position).getTrain_content());
					break;
				default:
					break;
			}
		return view;
	}


	/**
	 * One holder class per layout, stored in the row's tag so rebinding skips findViewById.
	 */
	class Handle_student {
		CircleImageView image;
		TextView level;
		TextView name;
		TextView playage;
		ImageView imageleve;
	}

	class Handle_mine {
		ImageView img;
		TextView uploading;
		TextView date;
		TextView name;
		TextView description;
	}

	class Handle_recommend {
		ImageView imageView;
		TextView tvtrain;
		TextView tvprice;
	}

}
