/*
 * Shows a paged list of settlement bills of category "3" in an XListView with pull-to-refresh and
 * load-more; its rows have no actions. request fetches page pageIndex on a worker thread, saves
 * the reply in advicesettlement and sends message 0 to handler, which then creates, resets or
 * extends the adapter. pageIndex is shared by the scroll callbacks, the worker and handler: it
 * rises before a load-more fetch and falls back when that page fails or is empty.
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

public class AdviceSettlement_Frament3 extends Fragment implements IXListViewListener{
	
	XListView advice_frament3_list;
	LinearLayout advice_frament_null;
	Advicesettlement advicesettlement;
	View rootView;
	Context context;
	int pageIndex = 1;
	CustomAdapter<adviceSettlement> f3_adapter = null;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	// The view is reused across view rebuilds and is first removed from any old parent, because a
	// view with a parent cannot be attached again.
	if (rootView == null) {
		rootView = inflater.inflate(R.layout.train_adviceset_frament, null);
	}
	ViewGroup parent = (ViewGroup) rootView.getParent();
	if (parent != null) {
		parent.removeView(rootView);
	}
	advice_frament3_list = (XListView)rootView.findViewById(R.id.advice_frament_list);
	advice_frament_null = (LinearLayout)rootView.findViewById(R.id.advice_frament_null);
	context = getActivity();
	advice_frament3_list.setXListViewListener(this);
	advice_frament3_list.setPullLoadEnable(true);
	advice_frament3_list.setPullRefreshEnable(true);
	advice_frament3_list.setAutoLoadEnable(true);
	// An empty bill list keeps the model non-null until the first reply.
	advicesettlement = new Advicesettlement();
	advicesettlement.bill_list = new ArrayList<adviceSettlement>();
	return rootView;
	}
	
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Loads only while on the first page, so returning after loading more pages keeps the
		// shown list.
		if (isVisibleToUser && pageIndex == 1) {
			request();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}


	private void request() {
		// The query runs on a worker thread, and the views are updated only in handler.
		new Thread(new Runnable() {
			public void run() {
				advicesettlement = Class_Json.querySettlementList(
						SPFUtil.getUser_id(getActivity()), "3",String.valueOf(pageIndex), "10");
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
					// Reverts the increment from onLoadMore so the page is retried, e.g. a failed
					// page 4 resets pageIndex to 3.
					if (pageIndex > 1) {
						pageIndex--;
					}
					if (getActivity() != null) {
						Toast.makeText(getActivity(), "查询失败", 200).show();
					}
					advice_frament3_list.stopRefresh();
					advice_frament3_list.stopLoadMore();
					advice_frament3_list.setAutoLoadEnable(true);
					// The placeholder replaces the list only when no adapter exists yet.
					if (f3_adapter == null) {
						advice_frament_null.setVisibility(View.VISIBLE);
						advice_frament3_list.setVisibility(View.GONE);
					}
				} else {
					if (advicesettlement.bill_list != null
							&& advicesettlement.bill_list.size() > 0) {
						// The first non-empty page makes the adapter; afterwards page 1 replaces
						// the data and higher pages append to it.
						if(f3_adapter==null){
							f3_adapter = new CustomAdapter<adviceSettlement>(
									context, advicesettlement.bill_list,
									R.layout.adviceset_frament3) {
								@Override
								public void convert(CustomHoldView helper,final adviceSettlement item,final int position) {
									// bill_type "1" or "2" picks the title, and any other value
									// leaves it unset here.
									if ("1".equals(item.bill_type)) {
										helper.setText(
												R.id.advice_frament3_title,
												"教练费");
									} else if ("2".equals(item.bill_type)) {
										helper.setText(
												R.id.advice_frament3_title,
												"赔打费");
									}
								helper.setText(
										R.id.advice_frament3_time,
										item.settlement_date);
								helper.setText(
										R.id.advice_frament3_timestar,
										item.start_date);
								helper.setText(
										R.id.advice_frament3_timeend,
										item.end_date);
								helper.setText(
										R.id.advice_frament3_total,
										"￥"+item.total_price);
								helper.setText(
										R.id.advice_frament3_totalorder,
										item.total_num);
							};
						};
						advice_frament3_list.setAdapter(f3_adapter);
					}else{
						if (pageIndex == 1) {
							advice_frament3_list.setAutoLoadEnable(true);
							advice_frament3_list.stopRefresh();
							f3_adapter.resetData(advicesettlement.bill_list);
						} else if (pageIndex > 1) {
							advice_frament3_list.stopLoadMore();
							f3_adapter.addMore(advicesettlement.bill_list);
						}
					}
				}else {
						// An empty first page shows the placeholder; an empty later page ends
						// load-more and rolls the counter back.
						if (pageIndex == 1) {
							advice_frament_null.setVisibility(View.VISIBLE);
							advice_frament3_list.setVisibility(View.GONE);
						} else {
							advice_frament3_list.stopLoadMore();
							pageIndex--;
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
		// Auto-load is disabled while page 1 reloads; handler re-enables it on the reply.
		advice_frament3_list.setAutoLoadEnable(false);
		request();
	}


	@Override
	public void onLoadMore() {
		// Incremented before request so the worker fetches the next page.
		pageIndex++;
		request();
	}
}
