/*
 * Shows the current user's own carnivals in a list with pull-to-refresh and load-more. Each query
 * runs on a new thread, stores its result in the shared carnivalList field and sends a type code
 * (0 first load, 2 refresh, 3 load more) to handler. The handler then updates the adapter and
 * mCarnivalList on the main thread. current_page is moved before each request and stepped back
 * when a load-more returns nothing. Tapping a row opens CarnivalDetailMineActivity for that
 * carnival.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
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
import com.example.wangqiuhui.adapter.CarnivalAllAdapter;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 嘉年华列表
 * */
public class CarnivalListMineActivity extends Activity implements
		View.OnClickListener, XListView.IXListViewListener {
	XListView carnivalListview;
	private CarnivalAllAdapter adapter;
	List<Carnival> carnivalList = null;
	/**
	 * Mirrors the adapter's rows in the same order so item clicks can find their carnival. Each
	 * handler branch that changes the adapter changes this list the same way.
	 */
	List<Carnival> mCarnivalList = new ArrayList<Carnival>();
	private ImageView iv_back;
	private int current_page = 1;
	private String page_size = "10";
	private LinearLayout approve_order_nolist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		
		setContentView(R.layout.activity_carnival_mine);
		
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		carnivalListview = (XListView) findViewById(R.id.carnival_list);
		carnivalListview.setXListViewListener(this);
		carnivalListview.setPullLoadEnable(true);
		carnivalListview.setPullRefreshEnable(true);
		carnivalListview.setAutoLoadEnable(true);
		approve_order_nolist = (LinearLayout) findViewById(R.id.approve_order_nolist);
		queryCoachOrderList(0);
		
		carnivalListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(CarnivalListMineActivity.this, CarnivalDetailMineActivity.class);
				// The click position is reduced by one before indexing, so position 1 opens
				// element 0.
				intent.putExtra("carnival_id", mCarnivalList.get(position - 1).getCarnival_id());
				intent.putExtra("detail_type", mCarnivalList.get(position - 1).getDetail_type());
				startActivity(intent);
			}

		});
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}

	Runnable run ;
	/**
	 * type is not used by the query; it only becomes msg.what, choosing the handler branch that
	 * handles the result.
	 */
	public void queryCoachOrderList(final int type) {
		run  = new Runnable() {

			@Override
			public void run() {
				// The stored user id is passed as both of the first two arguments. current_page
				// goes as a string and starts at 1, with 10 rows per page.
				carnivalList = Class_Json.queryMyCarnivalList(
					SPFUtil.getUser_id(CarnivalListMineActivity.this),
					SPFUtil.getUser_id(CarnivalListMineActivity.this),
					"1",
					current_page+"",
					page_size
				);
				handler.sendEmptyMessage(type);
			}

		};
		new Thread(run).start();
	}

	@Override
	public void onRefresh() {
		current_page = 1;
		
		carnivalListview.setAutoLoadEnable(false);//不让刷新时加载更多
		queryCoachOrderList(2);
	}

	@Override
	public void onLoadMore() {
		current_page = current_page + 1;
		
		queryCoachOrderList(3);
	}

	// 0: 首次加载, 2: 下拉刷新, 3: 上拉加载
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The handler is built with the activity on the main thread, so its messages run there
			// and may change views.
			switch (msg.what) {
			// On first load a null result shows the empty-list view instead of filling the list.
			case 0:
				if (1 == msg.what || carnivalList != null) {
					 adapter = new CarnivalAllAdapter(CarnivalListMineActivity.this, carnivalList);
					carnivalListview.setAdapter(adapter);
					mCarnivalList.addAll(carnivalList);
				} else {
					if (null == carnivalList) {
						approve_order_nolist.setVisibility(View.VISIBLE);
					} else {
						Toast.makeText(CarnivalListMineActivity.this, "查询异常！", 200).show();

					}

				}
				break;
			case 2:
				// 加载后台数据.
				if (carnivalList != null && carnivalList.size() > 0) {
					if (adapter == null) {
						adapter = new CarnivalAllAdapter(CarnivalListMineActivity.this, carnivalList);
						carnivalListview.setAdapter(adapter);
					} else {
						adapter.clear();
						adapter.onRefresh(carnivalList);
					}
					
					// Only a refresh that returns rows replaces the adapter contents and the
					// mirror list. A null or empty result keeps the old rows and just ends the
					// refresh.
					mCarnivalList.clear();
					mCarnivalList.addAll(carnivalList);
				}
				carnivalListview.stopRefresh();//停止刷新
				
				// Turns auto-load back on after onRefresh turned it off, whether or not the
				// refresh returned rows.
				carnivalListview.setAutoLoadEnable(true);
				
				break;
			case 3:
				// 加载后台数据.
				if (carnivalList!=null&&carnivalList.size()>0) {
					  Log.i("ld","上拉加载");
					
					if (adapter == null) {
						adapter = new CarnivalAllAdapter(CarnivalListMineActivity.this, carnivalList);
						carnivalListview.setAdapter(adapter);
					} else {
						adapter.onLoadMore(carnivalList);
					}
					carnivalListview.stopLoadMore();
					
					mCarnivalList.addAll(carnivalList);
				}else{
					// No new rows: step the page back so the next load-more asks for it again. For
					// example, if page 3 comes back empty, current_page returns to 2 and the next
					// pull requests page 3 again.
					current_page = current_page - 1;
					carnivalListview.stopLoadMore();
					
				}
				break;
			default:
				break;
			}
		}
	};
}
