/*
 * Shows the summary page for a reservation order that has just been grabbed. onCreate takes a
 * serialized ReserveOrder from the launching Intent under "reserveOrder" and sets up a Volley
 * queue and image loader. It then calls initViews and initData, which fill the page from that
 * order. onClick handles the back arrow and both buttons, plus the phone text. The phone text
 * builds a dialog whose two buttons also send their clicks to the same onClick. The dialog's
 * confirm button dials the order's phone number with ACTION_CALL.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.ReserveOrder;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.BitmapCache;

public class ReserveRobOrderSuccessActivity extends Activity implements
	View.OnClickListener {

	private ImageView iv_back;
	private TextView tv_title;
	private CircleImageView iv_head;
	private TextView tv_name;
	private TextView tv_sex;
	private TextView tv_phone_num;
	private TextView tv_price;
	private TextView tv_date;
	private TextView tv_time;
	private TextView tv_address;
	private TextView tv_phone;
	private Button bt_toreserve;
	private Button bt_tohome;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	/**
	 * Set once in onCreate, and read by initData and both phone cases. A launch without the
	 * "reserveOrder" extra leaves it null, and initData then throws NullPointerException on the
	 * first getter.
	 */
	private ReserveOrder reserveOrder;
	/**
	 * A new dialog is created each time the phone text is tapped. The dismiss cases below can only
	 * be reached from its buttons, so they always act on the latest one.
	 */
	AlertDialog myDialog;
	private TextView partner_dialog_ok;
	private TextView partner_dialog_no;
	private TextView tv_phone_num_call;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_reserve_roborder_success);
		reserveOrder = (ReserveOrder) getIntent().getSerializableExtra(
				"reserveOrder");
		// The queue and image loader must exist before initData, which requests the head portrait
		// through them.
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		// initViews must run first, because initData writes into the views that initViews looks
		// up.
		initViews();
		initData();
	}

	@SuppressLint("NewApi")
	private void initData() {
		// The same drawable is used as the loading placeholder and as the error image, so a failed
		// download still shows the default avatar.
		ImageLoader.ImageListener plistener = ImageLoader.getImageListener(iv_head,
				R.drawable.mrtp100px, R.drawable.mrtp100px);
		// The order's head_portrait value is appended directly to the upload path, with no
		// separator added here.
		mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"
				+ reserveOrder.getHead_portrait(), plistener);
		tv_name.setText(reserveOrder.getUser_name());
		// The publisher's sex "0" and "1" pick the two badge backgrounds (as on the confirm page);
		// any other value leaves the layout's default background.
		if ("0".equals(reserveOrder.getUser_sex())) {
			tv_sex.setBackground(getResources().getDrawable(R.drawable.nan));
		} else if ("1".equals(reserveOrder.getUser_sex())) {
			tv_sex.setBackground(getResources().getDrawable(R.drawable.nv));
		}
		tv_phone_num.setText(reserveOrder.getUser_phone());
		// The currency sign is prefixed to order_total exactly as stored; no number formatting is
		// applied.
		tv_price.setText("￥" + reserveOrder.getOrder_total());
		// Shows the reserve date followed by the weekday in parentheses.
		tv_date.setText(reserveOrder.getReserve_date() + "("
				+ reserveOrder.getWeek() + ")");
		// For example, start "09:00" and end "10:00" are shown as "09:00-10:00".
		tv_time.setText(reserveOrder.getStart_time() + "-"
				+ reserveOrder.getEnd_time());
		tv_address.setText(reserveOrder.getAddress());
		// The title bar shows the order's coordinate_name rather than a fixed caption.
		tv_title.setText(reserveOrder.getCoordinate_name());
	}

	private void initViews() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		iv_head = (CircleImageView) findViewById(R.id.iv_head);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_title = (TextView) findViewById(R.id.tv_title);
		bt_toreserve = (Button) findViewById(R.id.bt_toreserve);
		bt_toreserve.setOnClickListener(this);
		bt_tohome = (Button) findViewById(R.id.bt_tohome);
		bt_tohome.setOnClickListener(this);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_phone.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		// Like the back arrow, this button only finishes this activity, returning to the screen
		// beneath it.
		case R.id.bt_toreserve:
			finish();
			break;
		case R.id.bt_tohome:
			// Main_Trainer is started without finishing this activity, so this page stays on the
			// back stack.
			startActivity(new Intent(this, Main_Trainer.class));
			break;
		case R.id.tv_phone:
			// A fresh dialog layout is inflated on every tap, so the two button fields below
			// always point at the newest dialog's views.
			View view = View.inflate(ReserveRobOrderSuccessActivity.this,
					R.layout.phone_dialog_reserve, null);
			tv_phone_num_call = (TextView) view
					.findViewById(R.id.tv_phone_num_call);
			tv_phone_num_call.setText(reserveOrder.getUser_phone());
			myDialog = new AlertDialog.Builder(this).create();
			// The dialog is shown before its content is replaced, because AlertDialog installs its
			// own layout when it is first shown and would overwrite an earlier setContentView.
			myDialog.show();
			myDialog.setContentView(view);
			partner_dialog_no = (TextView) view
					.findViewById(R.id.partner_dialog_no);
			// Both dialog buttons use this activity as their listener, so their clicks arrive in
			// the partner_dialog cases below.
			partner_dialog_no.setOnClickListener(ReserveRobOrderSuccessActivity.this);
			partner_dialog_ok = (TextView) view
					.findViewById(R.id.partner_dialog_ok);
			partner_dialog_ok.setOnClickListener(ReserveRobOrderSuccessActivity.this);
			break;
		case R.id.partner_dialog_no:
			myDialog.dismiss();
			break;
		case R.id.partner_dialog_ok:
			myDialog.dismiss();
			// ACTION_CALL dials without further user input and needs the CALL_PHONE permission.
			// Calling toString on a null phone number throws.
			Intent intentCall = new Intent(
					android.content.Intent.ACTION_CALL, Uri
							.parse("tel:" + reserveOrder.getUser_phone().toString()));
			startActivity(intentCall);
			break;
		default:
			break;
		}
	}
}
