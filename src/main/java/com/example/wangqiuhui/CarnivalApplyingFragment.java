/*
 * Shows a paged, pull-to-refresh list of carnivals fetched with status "1", and opens
 * CarnivalDetailActivity for a tapped row. Each fetch runs Class_Json.queryCarnivalList on a new
 * thread, stores the page in carnivalList and posts a message. The message's what code tells the
 * handler how to apply the page: 0 for the first load, 2 for refresh, 3 for load-more.
 * mCarnivalList mirrors the rows the adapter shows so taps can be mapped back to a Carnival.
 * current_page is set before each fetch and read by the worker thread.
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

/**
 * 报名中
 */
public class CarnivalApplyingFragment extends Fragment implements XListView.IXListViewListener {
	private RelativeLayout view; // Fragment view
	List<Carnival> carnivalList = null;
	private LinearLayout approve_order_nolist;

	private CarnivalAllAdapter adapter;
	XListView carnivalListview;
	List<Carnival> mCarnivalList = new ArrayList<Carnival>();
	private int current_page;
	private String page_size="10";
	Runnable run;
	int id=-1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(
				R.layout.carnival_all, null);
		carnivalListview = (XListView) view.findViewById(R.id.carnival_list);

		approve_order_nolist = (LinearLayout) view
				.findViewById(R.id.approve_order_nolist);// 无数据提示
		carnivalListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent intent = new Intent(getActivity(), CarnivalDetailActivity.class);
				// List positions run one ahead of mCarnivalList indices, so position 1 maps to the
				// first carnival.
				intent.putExtra("carnival_id", mCarnivalList.get(position-1).getCarnival_id());
				intent.putExtra("detail_type", mCarnivalList.get(position-1).getDetail_type());
				startActivity(intent);
			}

		});

		return view;

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		current_page=1;
		carnivalListview.setXListViewListener(this);
		carnivalListview.setPullLoadEnable(true);
		carnivalListview.setPullRefreshEnable(true);
		carnivalListview.setAutoLoadEnable(true);
		queryCoachOrderList(0);

	}

	/**
	 * type becomes the message code posted once the page is in carnivalList, and it selects the
	 * handler branch.
	 */
	public void queryCoachOrderList(final int type) {
		run=new Runnable() {
			@Override
			public void run() {
				carnivalList = Class_Json.queryCarnivalList("1",current_page+"", page_size);
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();
	}

	Handler handler=new Handler(){
	@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0://初始化数据
			// A null first page shows the empty-state view; otherwise a new adapter is built and
			// its rows are copied into mCarnivalList.
			if (1 != msg.what && carnivalList==null ) {
				if (carnivalList==null) {	//返回为空
					approve_order_nolist.setVisibility(View.VISIBLE);
				} else {
					Toast.makeText(getActivity(), "查询异常！", 200)
							.show();
				}
			} else {
				adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
						carnivalListview.setAdapter(adapter);
						mCarnivalList.addAll(carnivalList);
			}
			
			break;
			case 2:// 下拉刷新listView，添加数据
			// An empty or null refresh leaves the old rows and mirror untouched.
			if (carnivalList != null	&& carnivalList.size() > 0) {
				if (adapter == null) {
					adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
					carnivalListview.setAdapter(adapter);
				} else {
					adapter.clear();
					adapter.onRefresh(carnivalList);
				}
				mCarnivalList.clear();
				mCarnivalList.addAll(carnivalList);
			}
			// Refresh always ends the spinner and turns auto load back on, which onRefresh turned
			// off while page 1 was fetched.
			carnivalListview.stopRefresh();
			carnivalListview.setAutoLoadEnable(true);
			break;
	
			case 3:// 上拉加载
				if (carnivalList!=null&& carnivalList.size()>0){
					 Log.i("ld", "上拉加载");
					 if (adapter == null) {
						 adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
						 carnivalListview.setAdapter(adapter);
					 } else {
						 adapter.onLoadMore(carnivalList);
					 }
					 carnivalListview.stopLoadMore();
					 mCarnivalList.addAll(carnivalList);
				}
				else{
					// An empty or null page undoes the increment from onLoadMore. If page 3 comes
					// back empty, current_page returns to 2 and the next pull asks for page 3
					// again.
					current_page--;
					carnivalListview.stopLoadMore();
				}
				break;
		}
	}
	};
	@Override
	public void onRefresh() {
		current_page =1;
		// Auto load is paused so a load-more cannot start while page 1 is being fetched; case 2
		// restores it.
		carnivalListview.setAutoLoadEnable(false);
		queryCoachOrderList(2);
	}
	
	@Override
	public void onLoadMore() {
		current_page++;
		queryCoachOrderList(3);
	}


}
