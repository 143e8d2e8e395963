/*
 * Shows the current user's grabbed orders as a paged pull-to-refresh list. Each request runs
 * Class_Json.queryMyReserveOrderList on a new thread and then posts a message whose what is the
 * request type; the handler applies the page on the main thread. morderlist holds only the latest
 * page written by the worker, while orderlist mirrors every row the adapter shows so that item
 * clicks can map a position to an order id. Refresh resets current_page to 1, and load-more
 * increments it, stepping it back if the page comes back empty.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.ReserveOrderMyRobAdapter;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.ArrayList;
import java.util.List;

public class ReserveOrderMyRobListActivity extends Activity implements XListView.IXListViewListener, ReserveOrderMyRobAdapter.OnAdapterListener{

	private ImageView iv_back;
	
	XListView order_list;
	private ReserveOrderMyRobAdapter adapter;
	/**
	 * morderlist is the latest page from the worker thread; orderlist accumulates all displayed
	 * rows in adapter order.
	 */
	List<ApproveOrder> morderlist=null,orderlist=null;
	private LinearLayout approve_order_nolist;
	Runnable run;
	/**
	 * One-based page number, sent to the query as a string together with page_size.
	 */
	private int current_page=1;
	private String page_size="10";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.reserve_order_myissue_list);
		iv_back=(ImageView)findViewById(R.id.iv_back);
		iv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		order_list=(XListView)findViewById(R.id.order_list);
		approve_order_nolist=(LinearLayout)findViewById(R.id.approve_order_nolist);
		orderlist=new ArrayList<ApproveOrder>();
		order_list.setXListViewListener(this);
		order_list.setPullLoadEnable(true);
		order_list.setPullRefreshEnable(true);
		order_list.setAutoLoadEnable(true);
		order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent intent = new Intent(ReserveOrderMyRobListActivity.this, ReserveOrderRobDetailUserActivity.class);
				// Position 0 is not an order row in this list, so indexes shift by one: tapping
				// position 3 opens orderlist.get(2). Any index outside orderlist is ignored.
				int index = position - 1;
				if (index < 0 || index >= orderlist.size())
					return;
				intent.putExtra("order_id", orderlist.get(index).getOrder_id());
				startActivity(intent);
			}
		});
		// The first load uses type 0, which builds the adapter from scratch.
		queryCoachOrderList(0);
	}
	// type: 0 first load, 2 refresh, 3 load more
	public void queryCoachOrderList(final int type){
		run = new Runnable() {

			@Override
			public void run() {
				// current_page is sent as text, for example page 3 becomes "3".
				morderlist = Class_Json.queryMyReserveOrderList(ReserveOrderMyRobListActivity.this, "2", current_page+"", page_size);
				// The request type travels as msg.what so the handler knows whether to replace or
				// append.
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();
	}
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

				case 0:
					// In this case msg.what is 0, so only the null check decides. A non-null but
					// empty page still installs an adapter with no rows, while a null result shows
					// the no-list view.
					if (1 == msg.what || morderlist != null) {
						adapter = new ReserveOrderMyRobAdapter(ReserveOrderMyRobListActivity.this,morderlist);
						adapter.setOnAdapterListener(ReserveOrderMyRobListActivity.this);
						order_list.setAdapter(adapter);
						// orderlist is cleared and refilled so it matches the fresh adapter
						// exactly.
						orderlist.clear();
						orderlist.addAll(morderlist);
					} else {
						if (morderlist == null)
							approve_order_nolist.setVisibility(View.VISIBLE);
						else
							Toast.makeText(ReserveOrderMyRobListActivity.this, "查询异常！", 200).show();
					}
					break;

				case 2:
					// A null or empty refresh keeps the old rows on screen but still stops the
					// refresh indicator below.
					if (morderlist != null && morderlist.size() > 0) {
						if (!createAdapterIfNeeded(morderlist)) {
							adapter.clear();
							adapter.onRefresh(morderlist);
						}
						orderlist.clear();
						orderlist.addAll(morderlist);
					}
					order_list.stopRefresh();
					// This turns auto-load back on after onRefresh switched it off.
					order_list.setAutoLoadEnable(true);
					break;

				case 3:
					// An empty page still stops the footer and steps current_page back.
					if (morderlist != null && morderlist.size() > 0) {
						Log.i("ld", "上拉加载");
						if (!createAdapterIfNeeded(morderlist))
							adapter.onLoadMore(morderlist);
						order_list.stopLoadMore();
						// Appending keeps orderlist aligned with the adapter, so click indexes
						// stay valid after load-more.
						orderlist.addAll(morderlist);
					} else {
						// For example, after page 2 has loaded, load-more asks for page 3; if that
						// page is empty, current_page returns to 2, so the next pull asks for 3
						// again.
						current_page--;
						order_list.stopLoadMore();
					}
					break;
			}
		}
	};


	/**
	 * Returns true when it built the adapter from list, meaning the rows are already shown and the
	 * caller must not also refresh or append them; it returns false when an adapter already
	 * exists.
	 */
	private boolean createAdapterIfNeeded(List<ApproveOrder> list) {
		if (adapter != null)
			return false;
		adapter = new ReserveOrderMyRobAdapter(ReserveOrderMyRobListActivity.this, list);
		adapter.setOnAdapterListener(ReserveOrderMyRobListActivity.this);
		order_list.setAdapter(adapter);
		return true;
	}

	/**
	 * Row index reported through onClickEva; it is -1 until the first callback.
	 */
	int id=-1;
	@Override
	public void onRefresh() {
		current_page=1;
		// Auto-load stays off until the refresh result arrives, when case 2 turns it back on.
		order_list.setAutoLoadEnable(false);
		queryCoachOrderList(2);
		
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request, and the handler steps it back if the page is
		// empty.
		current_page++;
		queryCoachOrderList(3);
		
	}

	@Override
	public void onClickEva(int position) {
		id = position;
	}

}
