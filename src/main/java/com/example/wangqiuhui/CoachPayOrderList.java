/*
 * Shows orders from Class_Json.QueryCoachOrderList in a paged XListView, ten per page. Each fetch
 * runs on a new thread, stores its result in the shared morderlist field and sends the handler a
 * message whose what is the request type: 0 for the first load, 2 for refresh, 3 for load-more.
 * The handler runs on the main thread, where it builds, refills or extends the adapter and stops
 * the list's indicator.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CoachOrderAdapter;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.List;

public class CoachPayOrderList extends Activity implements XListView.IXListViewListener {
	XListView order_list;
	List<ApproveOrder> morderlist = null;
	private CoachOrderAdapter adapter;
	private int current_page = 1;
	private String page_size = "10";
	Runnable run;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		// On API levels above 9, lets the main thread do any operation without StrictMode flagging
		// it.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		setContentView(R.layout.activity_coach_orderlist);
		order_list = (XListView) findViewById(R.id.order_list);
		order_list.setXListViewListener(this);
		order_list.setPullLoadEnable(true);
		order_list.setPullRefreshEnable(true);
		order_list.setAutoLoadEnable(true);
		// Type 0 is the first load; it builds the adapter, which the load-more case then relies
		// on and the refresh case builds if it is still missing.
		queryCoachOrderList(0);

	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			// 下拉刷新
			case 2:
				// An empty or null refresh result leaves the current rows in place; only the
				// indicator is stopped.
				if (morderlist != null && morderlist.size() > 0) {
					if (adapter == null) {
						adapter = new CoachOrderAdapter(CoachPayOrderList.this,
								morderlist);
						order_list.setAdapter(adapter);
					} else {
						adapter.clear();
						adapter.onRefresh(morderlist);
					}

				}
				order_list.stopRefresh();
				order_list.setAutoLoadEnable(true);
				break;
			// 上拉加载更多
			case 3:

				if (morderlist != null && morderlist.size() > 0) {
					Log.i("ld", "上拉加载");
					if (adapter == null) {
						adapter = new CoachOrderAdapter(CoachPayOrderList.this,
								morderlist);
						order_list.setAdapter(adapter);
					} else {
						adapter.onLoadMore(morderlist);
					}
					order_list.stopLoadMore();

				} else {
					// Nothing came back, so the page is rolled back: a failed page 3 returns
					// current_page to 2, and the next pull asks for page 3 again.
					current_page--;

					order_list.stopLoadMore();
				}

				break;
			case 0:
				// Any non-null list, even an empty one, gets a new adapter; a null result shows
				// the empty-list view instead.
				if (1 == msg.what || morderlist != null) {
					adapter = new CoachOrderAdapter(CoachPayOrderList.this,
							morderlist);
					order_list.setAdapter(adapter);

				} else {
					if (morderlist == null) {
						findViewById(R.id.approve_order_nolist).setVisibility(
								View.VISIBLE);
					} else {
						Toast.makeText(CoachPayOrderList.this, "查询异常！", 200)
								.show();
					}
				}
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only when the screen was opened with the extra "Pay_Result" equal to "Pay_Result" does
		// the back key call exitPay; the key is then consumed.
		if ("Pay_Result".equals(getIntent().getStringExtra("Pay_Result"))
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			SysApplication.getInstance().exitPay();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	public void back(View v) {
		if ("Pay_Result".equals(getIntent().getStringExtra("Pay_Result"))) {
			SysApplication.getInstance().exitPay();
			finish();
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(run);
		super.onDestroy();
	}

	public void queryCoachOrderList(final int type) {

		run = new Runnable() {
			@Override
			public void run() {
				// Written on the worker thread and read by the handler after the message arrives;
				// page 2 is sent as "2".
				morderlist = Class_Json.QueryCoachOrderList(
						CoachPayOrderList.this, "" + current_page, page_size);
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();

	}

	@Override
	public void onRefresh() {
		current_page = 1;
		// Auto-load stays off while page 1 loads; the refresh case turns it back on.
		order_list.setAutoLoadEnable(false);
		queryCoachOrderList(2);
	}

	@Override
	public void onLoadMore() {
		current_page++;
		queryCoachOrderList(3);
	}

}
