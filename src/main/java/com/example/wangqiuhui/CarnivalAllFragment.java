/*
 * Shows a paged list of carnival entries in an XListView with pull-to-refresh and pull-up loading,
 * and opens CarnivalDetailActivity for a tapped row. Each fetch runs Class_Json.queryCarnivalList
 * on a new thread for page current_page, with page size 10. It then sends handler a code saying
 * how to apply the result: 0 for the first load, 2 for a refresh, 3 for loading more. carnivalList
 * holds only the latest fetched page, while mCarnivalList collects every row on screen and backs
 * item clicks.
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
 * 嘉年华
 */
public class CarnivalAllFragment extends Fragment implements XListView.IXListViewListener {
    

	
	
	/**
	 * Empty-state view, shown when the first fetch returns null.
	 */
	private LinearLayout approve_order_nolist;
	/** 总布局*/
    private RelativeLayout view;
    
    
    XListView carnivalListview;
    /** 嘉年华数据源 */
    List<Carnival> carnivalList = new ArrayList<Carnival>();
    /**
     * Every row currently shown, in list order; item clicks index into it.
     */
    List<Carnival> mCarnivalList = new ArrayList<Carnival>();
    
    /**
     *当前页
     */
    private int current_page;
	/**
	 * 每页的数量
	 */
	private String page_size = "10";
    /** adapter */
    private CarnivalAllAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	 view = (RelativeLayout) LayoutInflater.from(
                 getActivity()).inflate(R.layout.carnival_all, null);
         carnivalListview = (XListView) view.findViewById(R.id.carnival_list);
         approve_order_nolist = (LinearLayout) view.findViewById(R.id.approve_order_nolist);
        //item点击事件，查询列表数据详情
         carnivalListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

     		@Override
     		public void onItemClick(AdapterView<?> arg0, View arg1,int pos, long arg3) {
     			Intent intent = new Intent (getActivity(),CarnivalDetailActivity.class);
     		    // The code treats position 0 as the list header and subtracts one. For example,
     		    // tapping pos 1 opens mCarnivalList entry 0.
     		    intent.putExtra("carnival_id", mCarnivalList.get(pos - 1).getCarnival_id());
     		    intent.putExtra("detail_type", mCarnivalList.get(pos - 1).getDetail_type());
     		    startActivity(intent);
     		}
     	});
    	return view;
    }
    /**
     * Activity创建后调用
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paging starts at 1 before the first fetch.
        current_page=1;
        carnivalListview.setXListViewListener(this);
        carnivalListview.setPullLoadEnable(true);
        carnivalListview.setPullRefreshEnable(true);
        carnivalListview.setAutoLoadEnable(true);
        // The first load uses code 0.
        queryCoachOrderList(0);
    }
    /**
     * 线程查询嘉年华列表数据
     * @param type
     */
    public void queryCoachOrderList(final int type) {
		// Each call makes a new runnable and thread. The type is captured so the handler knows how
		// to apply the page it receives.
		run = new Runnable() {
			public void run() {
				// Sends "0", the page number as a string and the page size. The result replaces
				// carnivalList.
				carnivalList = Class_Json.queryCarnivalList("0", current_page+ "", page_size);
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();
	}

    /**
	 * runnable
	 * 
	 */
	Runnable run;
	/**
	 * handler
	 * 
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:// 直接初始化数据
					// A non-null first page gets a new adapter and is copied into mCarnivalList; a
					// null page shows the empty view instead.
					if (1 == msg.what || carnivalList != null) {
					adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
					carnivalListview.setAdapter(adapter);
					mCarnivalList.addAll(carnivalList);
				} else {
					if (carnivalList == null) {
						approve_order_nolist.setVisibility(View.VISIBLE);

					} else {
						Toast.makeText(getActivity(), "查询异常！", 200).show();
					}
				}
				break;
			case 2:// 下啦刷新数据
				// A non-empty refresh replaces both the adapter contents and mCarnivalList with
				// page 1; an empty or null result keeps the old rows. Either way the refresh
				// header stops and auto load, switched off by onRefresh, is turned back on.
				if (carnivalList != null && carnivalList.size() > 0) {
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
				carnivalListview.stopRefresh();
				carnivalListview.setAutoLoadEnable(true);
				break;
			case 3:// 上啦加载
				// A non-empty page is appended to the adapter and to mCarnivalList. An empty or
				// null page undoes the increment from onLoadMore: if page 3 comes back empty,
				// current_page returns to 2, so the next pull asks for page 3 again.
				if (carnivalList != null && carnivalList.size() > 0) {
					Log.i("ld", "上拉加载");
					if (adapter == null) {
						adapter = new CarnivalAllAdapter(getActivity(), carnivalList);
						carnivalListview.setAdapter(adapter);
					} else {
						adapter.onLoadMore(carnivalList);
					}
					carnivalListview.stopLoadMore();
					mCarnivalList.addAll(carnivalList);
				} else {
					current_page--;
					carnivalListview.stopLoadMore();
				}
				break;
			default:
				break;
			}
		}
	};
	/**
	 * 下啦刷新
	 */
	@Override
	public void onRefresh() {
		// A refresh restarts at page 1, and auto load stays off until the refresh result is
		// handled.
		current_page = 1;
		carnivalListview.setAutoLoadEnable(false);
		queryCoachOrderList(2);
	}
	/**
	 * 上啦加载
	 */
	@Override
	public void onLoadMore() {
		// The page is advanced before the fetch, and case 3 lowers it again if the page comes back
		// empty.
		current_page++;
		queryCoachOrderList(3);
	}
}
