/*
 * Fragment listing started carnivals in a list with pull-to-refresh and load-more. Its view is set
 * up in onCreateView, but paging, listeners and the first query wait until onActivityCreated. Each
 * query runs on a new thread, stores its result in the shared carnivalList field and sends a type
 * code to handler. The handler then updates the adapter and the mCarnivalList mirror on the main
 * thread. current_page moves before each request and steps back when load-more finds nothing.
 * Tapping a row opens CarnivalDetailActivity.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CarnivalAllAdapter;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.ArrayList;
import java.util.List;

/*
 * 已开赛嘉年华
 * */
public class CarnivalPlayingFragment extends Fragment implements XListView.IXListViewListener {
	private RelativeLayout view;
	XListView carnivalListview;
	private CarnivalAllAdapter adapter;
	List<Carnival> carnivalList = null;
	/**
	 * Mirrors the adapter's rows in order for click lookup. Every branch that changes the adapter
	 * changes this list the same way.
	 */
	List<Carnival> mCarnivalList = new ArrayList<Carnival>();
	/**
	 * Set to 1 in onActivityCreated, so paging restarts from page 1 each time that callback runs.
	 */
	private int current_page;
	private String page_size = "10";
	private LinearLayout approve_order_nolist;
	int id = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent and returned as the fragment's view.
		view = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.carnival_all, null);

		carnivalListview = (XListView) view.findViewById(R.id.carnival_list);
		approve_order_nolist = (LinearLayout) view.findViewById(R.id.approve_order_nolist);

		carnivalListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(getActivity(), CarnivalDetailActivity.class);
				// The position is reduced by one before indexing, so position 1 maps to element 0
				// of mCarnivalList.
				i.putExtra("carnival_id", mCarnivalList.get(position - 1).getCarnival_id());
				i.putExtra("detail_type", mCarnivalList.get(position - 1).getDetail_type());
				startActivity(i);
			}

		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		current_page = 1;
		// Wired here rather than in onCreateView, so the first query starts only after the hosting
		// activity is created.
		carnivalListview.setXListViewListener(this);
		carnivalListview.setPullLoadEnable(true);
		carnivalListview.setPullRefreshEnable(true);
		carnivalListview.setAutoLoadEnable(true);// 设置上拉加载更多
		queryCoachOrderList(0);
	}

	Runnable run;
	public void queryCoachOrderList(final int type) {
		run = new Runnable() {

			@Override
			public void run() {
				// Asks for carnivals with first argument "2" at the current page, 10 rows per
				// page. The result overwrites the shared field that the handler reads.
				carnivalList = Class_Json.queryCarnivalList("2",current_page+"",page_size);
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
		// 加载后台数据.
		current_page = current_page + 1;
		queryCoachOrderList(3);
	}

	// 0: 首次加载, 2: 下拉刷新, 3: 上拉加载
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The handler is created with the fragment on the main thread, so these branches may
			// change views. They use getActivity() as the context.
			switch (msg.what) {
			case 0:
				// On first load a null result shows the empty-list view instead of the list.
				if (1 == msg.what || carnivalList != null) {
					adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
					carnivalListview.setAdapter(adapter);
					mCarnivalList.addAll(carnivalList);
				} else {
					if (null == carnivalList) {
						approve_order_nolist.setVisibility(View.VISIBLE);
					} else {
						Toast.makeText(getActivity(), "查询异常！", 200).show();
					}
				}
				break;
			case 2:
				// 加载后台数据.
				if (carnivalList != null && carnivalList.size() > 0) {
					if (adapter == null) {
						adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
						carnivalListview.setAdapter(adapter);
					} else {
						adapter.clear();
						adapter.onRefresh(carnivalList);
					}
					
					// Only a refresh that returns rows replaces the adapter contents and the
					// mirror. An empty or null result leaves the old rows showing.
					mCarnivalList.clear();
					mCarnivalList.addAll(carnivalList);
				}
				carnivalListview.stopRefresh();
				// Re-enables the auto-load that onRefresh turned off, whatever the refresh
				// returned.
				carnivalListview.setAutoLoadEnable(true);
				break;
			case 3:
				// 加载后台数据.
				if (carnivalList != null && carnivalList.size() > 0) {
					Log.i("ld","上拉加载");
					if (adapter == null) {
						adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
						carnivalListview.setAdapter(adapter);
					} else {
						adapter.onLoadMore(carnivalList);
					}
					carnivalListview.stopLoadMore();
					
					mCarnivalList.addAll(carnivalList);
				}else{
					// Empty or null page: roll current_page back so the next load-more asks for
					// the same page. For example, if page 4 is empty, current_page returns to 3
					// and the next pull requests page 4 again.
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
