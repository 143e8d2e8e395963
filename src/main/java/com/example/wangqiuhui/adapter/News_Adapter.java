/*
 * Binds a list of News messages to list rows and lets the user accept a pending club request from
 * a row. Rows are recycled through a Handle_New holder kept in the view tag. Each bind loads the
 * avatar through a Volley ImageLoader backed by BitmapCache, then fills the title, time and
 * content. Rows whose mess_status is "2" show a button that calls Class_Json.VerifyClubMember on a
 * worker thread. The worker posts the reply string to handler, which closes the progress dialog
 * and, on "succeed", sets that item's status to "0" and redraws the list so the button goes away.
 */
package com.example.wangqiuhui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.News;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class News_Adapter extends BaseAdapter {
	/**
	 * Message code sent by the worker thread and matched by the switch in handler.
	 */
	private final int NEWS_ADAPTER = 0;
	private List<News> list = null;
	private LayoutInflater inflater = null;
	private Context mcontext = null;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	private ProgressDialog progressDialog;
	private Drawable drawable = null;
	/**
	 * Index of the row waiting for a verification reply, or -1 when none is waiting. Only one
	 * index is kept, so a second click before the first reply replaces it.
	 */
	private int itemposition = -1;
	/**
	 * Holder for the row currently being bound. It is reassigned on every getView call, so it is
	 * only meaningful inside that call.
	 */
	Handle_New handle_new = null;
	private String pager;

	/**
	 * The list is kept, not copied, so the handler's status change lands in the caller's own News
	 * objects.
	 */
	public News_Adapter(List<News> list, Context context, String pager) {
		this.list = list;
		this.mcontext = context;
		inflater = LayoutInflater.from(mcontext);
		mQueue = Volley.newRequestQueue(mcontext);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		this.pager = pager;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself rather than the News object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row is available. The view is inflated once and its
		// lookups are cached in the holder, so recycled rows skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.trainer_messge_item, null);
			handle_new = new Handle_New();
			handle_new.image = (CircleImageView) convertView
					.findViewById(R.id.trainer_message_itemheadimg);
			handle_new.title = (TextView) convertView
					.findViewById(R.id.trainer_message_itemtitle);
			handle_new.time = (TextView) convertView
					.findViewById(R.id.trainer_message_itemtime);
			handle_new.content = (TextView) convertView
					.findViewById(R.id.trainer_message_itemcontent);
			handle_new.btn = (Button) convertView
					.findViewById(R.id.trainer_message_itembtn);
			convertView.setTag(handle_new);
		} else {
			handle_new = (Handle_New) convertView.getTag();
		}
		// The avatar address is the upload base with head_portrait appended. grzx_mrtx is used
		// both while loading and on error. Rebinding the request here replaces whatever image a
		// recycled row still showed.
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload" + list.get(position).head_portrait, ImageLoader.getImageListener(handle_new.image, R.drawable.grzx_mrtx, R.drawable.grzx_mrtx));
		// The content may hold the literal text "null" as well as an empty string, and both show
		// the placeholder. equals is called on the field, so it must be a non-null string.
		if (list.get(position).message_content.equals("null") || list.get(position).message_content.equals("")) {
			handle_new.content.setText("暂无");
		} else {
			handle_new.content.setText(list.get(position).message_content);
		}
		// Messages from today show only the time, older ones the date
		String date = ScreenUtils.toDate(list.get(position).update_date,
				"yyyy-MM-dd");
		if (date.equals(ScreenUtils.GetDate())) {
			handle_new.time.setText(ScreenUtils.getTime(
					list.get(position).update_date, "HH:mm"));
		} else {
			handle_new.time.setText(date);
		}

		// mess_type "0" gets a fixed system-message title. The compound drawable is cleared
		// because a recycled row may still carry a gender icon.
		if ("0".equals(list.get(position).mess_type)) {
			handle_new.title.setText("系统消息");
			handle_new.title.setCompoundDrawables(null, null, null, null);
		} else {
			// A missing name leaves the title blank and sets no icon.
			if (list.get(position).user_name.equals("null") || list.get(position).user_name.equals("")) {
				handle_new.title.setText("");
			} else {
				handle_new.title.setText(list.get(position).user_name);
				if (list.get(position).sex.equals("null")
						|| list.get(position).sex.equals("")) {
					// Clears any icon left on a recycled row when no sex value is present.
					handle_new.title.setCompoundDrawables(null, null, null, null);
				} else {
					// Only "0" and "1" pick an icon; any other non-empty value shows no icon.
					if (list.get(position).sex.equals("0")) {
						drawable = mcontext.getResources().getDrawable(R.drawable.nan);
					} else if (list.get(position).sex.equals("1")) {
						drawable = mcontext.getResources().getDrawable(R.drawable.nv);
					} else {
						drawable = null;
					}

					/// 这一步必须要做,否则不会显示.
					if (drawable != null) {
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					}
					handle_new.title.setCompoundDrawables(null, null, drawable, null);
				}
			}

		}

		// Only status "2" rows get the accept button. All other rows set it to GONE so a recycled
		// row never shows a stale button.
		if (list.get(position).mess_status.equals("2")) {
			itemposition = position;
			handle_new.btn.setVisibility(View.VISIBLE);
			handle_new.btn.setText("同意");
			handle_new.btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itemposition = position;
					progressDialog = new ProgressDialog(mcontext);
					progressDialog.setMessage("正在加载...");
					progressDialog.show();
					// The network call runs off the main thread, and its reply goes through
					// handler so the dialog and list are touched only on the thread that owns
					// handler.
					new Thread(new Runnable() {
						@Override
						public void run() {
							String result = Class_Json.VerifyClubMember(
									SPFUtil.getClub_Id(mcontext),
									SPFUtil.getUser_id(mcontext),
									list.get(position).verify_id, "0");
							handler.sendMessage(handler.obtainMessage(0, result));
						}
					}).start();
				}
			});
		} else {
			handle_new.btn.setVisibility(View.GONE);
		}
		return convertView;
	}


	/**
	 * A Handler built without a Looper binds to the thread that constructs the adapter.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case NEWS_ADAPTER:
					// Dismissed first, so the dialog closes whatever the reply is.
					progressDialog.dismiss();
					if (ScreenUtils.isNetworkConnected(mcontext)) {
						if (msg.obj.toString() != null) {
							if (msg.obj.toString().equals("succeed")) {
								if (itemposition >= 0) {
									// Changing the status to "0" makes the next bind take the GONE
									// branch for this row.
									list.get(itemposition).mess_status = "0";
									itemposition = -1;
									notifyDataSetChanged();
								}

							} else {
								// Any reply other than "succeed" is turned into a message text by
								// Error_Desc and shown in a dialog.
								ScreenUtils.createAlertDialog(mcontext,
										ScreenUtils.Error_Desc(msg.obj
												.toString()));
							}
						}
					} else {
						ScreenUtils.createAlertDialog(mcontext,
								"网络异常");
					}
					break;

			}
		}
	};

	/**
	 * Caches the five child views of one row so rebinding skips lookups.
	 */
	class Handle_New {

		CircleImageView image;

		TextView title;

		TextView time;

		TextView content;

		Button btn;
	}
}
