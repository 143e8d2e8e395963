/*
 * Shows a paged list of settlement bills of category "2" in an XListView with pull-to-refresh and
 * load-more; its rows have no actions. request fetches page pageIndex on a worker thread, stores
 * the reply in advicesettlement and sends message 0 to handler, which then builds, replaces or
 * extends the adapter. pageIndex is shared by the scroll callbacks, the worker and handler: it is
 * raised before a load-more fetch and lowered again when that page fails or is empty.
 */
package com.example.wangqiuhui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CustomAdapter;
import com.example.wangqiuhui.enity.Advicesettlement;
import com.example.wangqiuhui.enity.Advicesettlement.adviceSettlement;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.ui.XListView.IXListViewListener;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.SPFUtil;

import java.util.ArrayList;

public class AdviceSettlement_Frament2 extends Fragment implements IXListViewListener{
	
	XListView advice_frament2_list;
	LinearLayout advice_frament_null;
	Advicesettlement advicesettlement;
	View rootView;
	Context context;
	int pageIndex = 1;
	CustomAdapter<adviceSettlement> f2_adapter = null;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	// The view is kept across view rebuilds and is detached from any earlier parent first, because
	// a view that still has a parent cannot be added again.
	if (rootView == null) {
		rootView = inflater.inflate(R.layout.train_adviceset_frament, null);
	}
	ViewGroup parent = (ViewGroup) rootView.getParent();
	if (parent != null) {
		parent.removeView(rootView);
	}
	advice_frament2_list = (XListView)rootView.findViewById(R.id.advice_frament_list);
	advice_frament_null = (LinearLayout)rootView.findViewById(R.id.advice_frament_null);
	context = getActivity();
	advice_frament2_list.setXListViewListener(this);
	advice_frament2_list.setPullLoadEnable(true);
	advice_frament2_list.setPullRefreshEnable(true);
	advice_frament2_list.setAutoLoadEnable(true);
	// Starts with an empty bill list so the model is not null before the first reply.
	advicesettlement = new Advicesettlement();
	advicesettlement.bill_list = new ArrayList<adviceSettlement>();
	return rootView;
	}
	
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
	// Fetches only while on the first page, so coming back after loading more keeps the current
	// list.
	if (isVisibleToUser && pageIndex == 1) {
		request();
	}
	super.setUserVisibleHint(isVisibleToUser);
	}


	private void request() {
		// The network call runs on a worker thread, and only handler touches the views.
		new Thread(new Runnable() {
			public void run() {
				advicesettlement = Class_Json.querySettlementList(
						SPFUtil.getUser_id(getActivity()), "2",String.valueOf(pageIndex), "10");
				handler.sendEmptyMessage(0);
			}
		}).start();
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (advicesettlement == null
						|| !"0".equals(advicesettlement.result_code)) {
					// Undoes the increment from onLoadMore so the same page is retried, e.g. a
					// failed page 3 resets pageIndex to 2.
					if (pageIndex > 1) {
						pageIndex--;
					}
					if (getActivity() != null) {
						Toast.makeText(getActivity(), "查询失败", 200).show();
					}
					advice_frament2_list.stopRefresh();
					advice_frament2_list.stopLoadMore();
					advice_frament2_list.setAutoLoadEnable(true);
					// The placeholder shows only if no adapter was ever set; otherwise the list
					// stays.
					if (f2_adapter == null) {
						advice_frament_null.setVisibility(View.VISIBLE);
						advice_frament2_list.setVisibility(View.GONE);
					}
				} else {
					if (advicesettlement.bill_list != null
							&& advicesettlement.bill_list.size() > 0) {
						// The first non-empty page creates the adapter; later replies replace the
						// data for page 1 or append it for higher pages.
						if(f2_adapter==null){
							f2_adapter = new CustomAdapter<adviceSettlement>(
									context, advicesettlement.bill_list,
									R.layout.adviceset_frament2) {
								@Override
								public void convert(CustomHoldView helper,final adviceSettlement item,final int position) {
									// The title is chosen by bill_type "1" or "2"; other values
									// set no title.
									if ("1".equals(item.bill_type)) {
										helper.setText(
												R.id.advice_frament2_title,
												"教练费");
									} else if ("2".equals(item.bill_type)) {
										helper.setText(
												R.id.advice_frament2_title,
												"赔打费");
									}
								helper.setText(
										R.id.advice_frament2_time,
										item.settlement_date);
								helper.setText(
										R.id.advice_frament2_timestar,
										item.start_date);
								helper.setText(
										R.id.advice_frament2_timeend,
										item.end_date);
								helper.setText(
										R.id.advice_frament2_total,
										"￥"+item.total_price);
								helper.setText(
										R.id.advice_frament2_totalorder,
										item.total_num);
							};
						};
						advice_frament2_list.setAdapter(f2_adapter);
					}else{
						if (pageIndex == 1) {
							advice_frament2_list.setAutoLoadEnable(true);
							advice_frament2_list.stopRefresh();
							f2_adapter.resetData(advicesettlement.bill_list);
						} else if (pageIndex > 1) {
							advice_frament2_list.stopLoadMore();
							f2_adapter.addMore(advicesettlement.bill_list);
						}
					}
				}else {
						// An empty first page shows the placeholder; an empty later page rolls
						// back the counter and ends load-more.
						if (pageIndex == 1) {
							advice_frament_null.setVisibility(View.VISIBLE);
							advice_frament2_list.setVisibility(View.GONE);
						} else {
							pageIndex--;
							advice_frament2_list.stopLoadMore();
						}
					}
				}
				break;
			}
		}
	};
	@Override
	public void onRefresh() {
		pageIndex = 1;
		// Auto-load is off during the page-1 reload and is turned back on by handler.
		advice_frament2_list.setAutoLoadEnable(false);
		request();
	}


	@Override
	public void onLoadMore() {
		// Raised before request so the worker reads the new page number.
		pageIndex++;
		request();
	}
}
