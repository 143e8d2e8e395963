/*
 * Shows the individual members of one carnival for the current user, reading the Carnival from the
 * "carnival" extra. onCreate disables pull refresh, load-more and auto-load, sets up a Volley
 * queue and BitmapCache image loader, and starts one query on a worker thread. The worker stores
 * the result in carnivalList and sends message 0. The handler then fills the list on the main
 * thread, or shows a toast when the result is null.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CarnivalMemberPersonalAdapter;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.enity.CarnivalMemberPersonal;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;

import java.util.ArrayList;
import java.util.List;

public class CarnivalMemberPersonalActivity extends Activity implements
		View.OnClickListener, XListView.IXListViewListener {
	private XListView carnivalListview;
	private List<CarnivalMemberPersonal> carnivalList;
	CarnivalMemberPersonalAdapter adapter;
	private List<CarnivalMemberPersonal> mCarnivalList = new ArrayList<CarnivalMemberPersonal>();

	private Carnival carnival;
	private ImageView iv_back;
	/**
	 * Only ever 1 here, because nothing in this class advances it.
	 */
	private int current_page = 1;
	private String page_size = "10";

	private RequestQueue mQueue;
	private ImageLoader mImageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carnival_member_personal);
		
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		
		// The worker thread reads this carnival's id, so the extra has to be present before the
		// query runs.
		carnival = (Carnival) getIntent().getSerializableExtra("carnival");
		
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		carnivalListview = (XListView) findViewById(R.id.carnival_list);
		carnivalListview.setXListViewListener(this);
		carnivalListview.setPullLoadEnable(false);
		carnivalListview.setPullRefreshEnable(false);
		carnivalListview.setAutoLoadEnable(false);

		queryCarnivalInfoForUser(0);
	}

	public void queryCarnivalInfoForUser(final int type) {
		run = new Runnable() {

			@Override
			public void run() {
				// Sends the carnival id, the stored user id, the page number as a string and the
				// page size of 10. Since paging stays at 1, only the first page is ever requested.
				carnivalList = Class_Json.queryCarnivalInfoForUser(
						carnival.getCarnival_id(),SPFUtil.getUser_id(CarnivalMemberPersonalActivity.this),current_page+"",page_size);
				handler.sendEmptyMessage(type);
			}

		};
		new Thread(run).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}

	Runnable run;

	/**
	 * Refresh and load-more are switched off in onCreate, and these callbacks do nothing.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// A non-null result creates the adapter and copies its rows into mCarnivalList. A
				// null result shows the 查询异常 toast.
				if (1 == msg.what || carnivalList != null) {
					adapter = new CarnivalMemberPersonalAdapter(CarnivalMemberPersonalActivity.this,
							carnivalList);
					carnivalListview.setAdapter(adapter);
					mCarnivalList.addAll(carnivalList);
				} else {
					Toast.makeText(CarnivalMemberPersonalActivity.this, "查询异常！",
							200).show();
				}
				break;
			default:
				break;
			}
		}
	};

}
