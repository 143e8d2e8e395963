/*
 * Shows a paged list of settlement bills of category "1" in an XListView with pull-to-refresh and
 * load-more, and lets a button on each row submit a status update for that bill. request starts a
 * worker thread that either fetches a page or posts the update, depending on type. The worker
 * stores the reply in a field and sends type as the message code to handler, which applies it to
 * the list. Fields pageIndex, type, bill_id, adapterPosition and result_code are shared by the UI
 * callbacks, the worker and handler. handler sets type back to 0 after an update reply, so the
 * next request fetches a list again.
 */
package com.example.wangqiuhui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class AdviceSettlement_Frament1 extends Fragment implements
		IXListViewListener {

	XListView advice_frament_list;
	LinearLayout advice_frament_null;
	Advicesettlement advicesettlement;
	View rootView;
	Context context;
	/**
	 * Holds the 1-based page the next fetch asks for; onLoadMore raises it before the fetch, and
	 * handler lowers it again when that page fails or comes back empty.
	 */
	int pageIndex = 1;
	// type=0加载结算单列表，type=1更新结算状态
	int type = 0;
	/**
	 * Holds the row to delete after a successful status update; -1 means no row is pending.
	 */
	int adapterPosition = -1;
	CustomAdapter<adviceSettlement> f1_adapter = null;
	String result_code = "";
	String bill_id = "";

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Fetches only while still on the first page, so returning to this tab after loading page
		// 2 or later keeps the current list.
		if (isVisibleToUser && pageIndex == 1) {
			Log.i("------查询结算单列表", "---");
			request();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	private void request() {
		// The fetch runs off the UI thread; its result reaches the views only through handler.
		new Thread(new Runnable() {
			public void run() {
				if (type == 0) {
					advicesettlement = Class_Json.querySettlementList(SPFUtil
							.getUser_id(getActivity()), "1",
							String.valueOf(pageIndex), "10");
				} else if (1 == type) {
					result_code = Class_Json.updateSettlementStatus(SPFUtil
							.getUser_id(getActivity()), bill_id);
				}
				// Because the message code equals type, handler's case 0 handles a list page and
				// case 1 handles an update reply.
				handler.sendEmptyMessage(type);
			}
		}).start();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The inflated view is kept and reused when the fragment's view is rebuilt, but it is
		// first detached from any earlier parent, because a view that still has a parent cannot be
		// added again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.train_adviceset_frament, null);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		advice_frament_list = (XListView) rootView
				.findViewById(R.id.advice_frament_list);
		advice_frament_null = (LinearLayout) rootView
				.findViewById(R.id.advice_frament_null);
		context = getActivity();
		advice_frament_list.setXListViewListener(this);
		advice_frament_list.setPullLoadEnable(true);
		advice_frament_list.setPullRefreshEnable(true);
		advice_frament_list.setAutoLoadEnable(true);
		advicesettlement = new Advicesettlement();
		advicesettlement.bill_list = new ArrayList<adviceSettlement>();
		return rootView;
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (advicesettlement == null
						|| !"0".equals(advicesettlement.result_code)) {
					// Undoes the increment from onLoadMore so the next load-more retries the same
					// page, e.g. page 3 fails and pageIndex goes back to 2.
					if (pageIndex > 1) {
						pageIndex--;
					}
					advice_frament_list.stopRefresh();
					advice_frament_list.stopLoadMore();
					advice_frament_list.setAutoLoadEnable(true);
					if (getActivity() != null) {
						Toast.makeText(getActivity(), "查询失败", 200).show();
					}
					// The placeholder replaces the list only if nothing was ever shown; an
					// existing list stays visible.
					if (f1_adapter == null) {
						advice_frament_null.setVisibility(View.VISIBLE);
						advice_frament_list.setVisibility(View.GONE);
					}
				} else {
					if (advicesettlement.bill_list != null
							&& advicesettlement.bill_list.size() > 0) {
						// The first non-empty page builds the adapter over that list; later
						// replies go to resetData for page 1 or addMore for page 2 and up.
						if(f1_adapter==null){
							f1_adapter = new CustomAdapter<adviceSettlement>(
									context, advicesettlement.bill_list,
									R.layout.adviceset_frament1) {
								@Override
								public void convert(CustomHoldView helper,
										final adviceSettlement item,
										final int position) {
									if ("1".equals(item.bill_type)) {
										helper.setText(
												R.id.advice_frament1_title,
												"教练费");
									} else if ("2".equals(item.bill_type)) {
										helper.setText(
												R.id.advice_frament1_title,
												"赔打费");
									}
								helper.setText(
										R.id.advice_frament1_time,
										item.settlement_date);
								helper.setText(
										R.id.advice_frament1_timestar,
										item.start_date);
								helper.setText(
										R.id.advice_frament1_timeend,
										item.end_date);
								helper.setText(
										R.id.advice_frament1_total,
										"￥"+item.total_price);
								helper.setText(
										R.id.advice_frament1_totalorder,
										item.total_num);
								helper.getView(R.id.advice_frament1_ok)
										.setOnClickListener(
												new OnClickListener() {

													@Override
													public void onClick(View arg0) {
														// Switches request into update mode and records the
														// bill and row to act on before starting it.
														type =  1;
														bill_id = item.bill_id;
														adapterPosition = position;
														request();
													}
												});

							};
						};
						advice_frament_list.setAdapter(f1_adapter);
					}else{
						if (pageIndex == 1) {
							advice_frament_list.setAutoLoadEnable(true);
							advice_frament_list.stopRefresh();
							f1_adapter.resetData(advicesettlement.bill_list);
						} else if (pageIndex > 1) {
							advice_frament_list.stopLoadMore();
							f1_adapter.addMore(advicesettlement.bill_list);
						}
					}
					}else {
						// An empty first page shows the placeholder, while an empty later page
						// rolls the counter back so the same page is asked for next time.
						if (pageIndex == 1) {
							advice_frament_null.setVisibility(View.VISIBLE);
							advice_frament_list.setVisibility(View.GONE);
						} else {
							pageIndex--;
							advice_frament_list.stopLoadMore();
						}
					}
				}
				break;
			case 1:
				type = 0;
				// Removes the row only on result "0" with a recorded position; otherwise it clears
				// the pending bill and row.
				if ("0".equals(result_code)&&adapterPosition!=-1) {
					f1_adapter.deletePosition(adapterPosition);
					adapterPosition = -1;
				}else {
					Toast.makeText(getActivity(), "操作失败", 200).show();
					bill_id = "";
					adapterPosition = -1;
				}
				break;
			}
		}
	};

	@Override
	public void onRefresh() {
		pageIndex = 1;
		// Auto-load stays off while page 1 reloads, and handler turns it back on when the reply
		// arrives.
		advice_frament_list.setAutoLoadEnable(false);
		request();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		request();
	}
}
