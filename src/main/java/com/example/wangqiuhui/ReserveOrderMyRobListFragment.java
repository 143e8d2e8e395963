/*
 * Fragment used for both tabs of ReserveOrderMineActivity, following the same paging flow as the
 * activity list. A worker thread fetches a page through Class_Json.queryMyReserveOrderList, and
 * the handler applies it on the main thread according to the type: 0 for the first load, 2 for
 * refresh, 3 for load-more. The views are inflated in onCreateView, then the listeners and first
 * load are set up in onActivityCreated, so order_list exists before any query. onClickEva records
 * a row index that onResume later uses, together with the host's isseccess flag, to mark that row
 * as appraised.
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
import com.example.wangqiuhui.adapter.ReserveOrderMyRobAdapter;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.ArrayList;
import java.util.List;

public class ReserveOrderMyRobListFragment extends Fragment implements XListView.IXListViewListener, ReserveOrderMyRobAdapter.OnAdapterListener {

    XListView order_list;
    private ReserveOrderMyRobAdapter adapter;
    private LinearLayout approve_order_nolist;
    private RelativeLayout view;

    /**
     * morderlist holds only the newest page; orderlist holds every row the adapter shows, in the
     * same order.
     */
    List<ApproveOrder> morderlist = null, orderlist = null;

    Runnable run;
    /**
     * One-based page number, advanced by onLoadMore and reset by onRefresh.
     */
    private int current_page = 1;
    private String page_size = "10";


    @Override
    public void onResume() {
        super.onResume();
        // The host activity stores itself in SysApplication.reserveOrderlist during its onCreate,
        // which runs before this fragment resumes.
        if(SysApplication.reserveOrderlist.isseccess){
            // The index comes from onClickEva and stays -1 until that runs. orderlist holds every
            // loaded row, so the index matches the adapter position after load-more.
            orderlist.get(id).is_appraise="1";
            // Redraws the list so the changed is_appraise value appears on screen.
            adapter.notifyDataSetChanged();
            // Clearing the flag means the update is applied only once per success.
            SysApplication.reserveOrderlist.isseccess = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root must be a RelativeLayout because
        // of the cast.
        view = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.reserve_order_myissue_list, null);
        order_list = (XListView) view.findViewById(R.id.order_list);
        approve_order_nolist = (LinearLayout) view.findViewById(R.id.approve_order_nolist);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // orderlist is created here, before the first query, so the handler can always clear it
        // and add to it.
        orderlist = new ArrayList<ApproveOrder>();
        order_list.setXListViewListener(this);
        order_list.setPullLoadEnable(true);
        order_list.setPullRefreshEnable(true);
        order_list.setAutoLoadEnable(true);
        order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(getActivity(), ReserveOrderRobDetailUserActivity.class);
                // Position 0 is not an order row, so the index shifts by one: position 1 opens
                // orderlist.get(0).
                intent.putExtra("order_id", orderlist.get(position - 1).getOrder_id());
                startActivity(intent);
            }
        });
        // The first load uses type 0, which creates the adapter.
        queryCoachOrderList(0);
    }

    // type: 0 first load, 2 refresh, 3 load more
    public void queryCoachOrderList(final int type) {
        run = new Runnable() {
            @Override
            public void run() {
                // getActivity() is read on the worker thread as the context for the request.
                morderlist = Class_Json.queryMyReserveOrderList(getActivity(), "2", current_page+"", page_size);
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
                    // Here msg.what is 0, so only the null check decides; an empty but non-null
                    // page still sets an adapter with no rows.
                    if (1 == msg.what || morderlist != null) {
                        adapter = new ReserveOrderMyRobAdapter(getActivity(),morderlist);
                        adapter.setOnAdapterListener(ReserveOrderMyRobListFragment.this);
                        order_list.setAdapter(adapter);
                        orderlist.clear();
                        // The clear and refill keep orderlist identical to what the new adapter
                        // shows.
                        orderlist.addAll(morderlist);
                    } else {
                        if (morderlist == null)
                            approve_order_nolist.setVisibility(View.VISIBLE);
                        else
                            Toast.makeText(getActivity(), "查询异常！", 200).show();
                    }
                    break;

                case 2:
                    // The adapter exists only if the first load returned data; otherwise the
                    // refresh creates it.
                    if (morderlist != null && morderlist.size() > 0) {
                        if (adapter == null) {
                            adapter = new ReserveOrderMyRobAdapter(getActivity(), morderlist);
                            adapter.setOnAdapterListener(ReserveOrderMyRobListFragment.this);
                            order_list.setAdapter(adapter);
                        } else {
                            adapter.clear();
                            adapter.onRefresh(morderlist);
                        }
                        orderlist.clear();
                        orderlist.addAll(morderlist);
                    }
                    // The refresh indicator stops even when the page is null or empty, so the list
                    // never stays stuck refreshing.
                    order_list.stopRefresh();
                    // This turns auto-load back on after onRefresh switched it off.
                    order_list.setAutoLoadEnable(true);
                    break;

                case 3:
                    // current_page is rolled back when a page comes back empty, so the next
                    // load-more asks for the same page again.
                    if (morderlist != null && morderlist.size() > 0) {
                        Log.i("ld", "上拉加载");
                        if (adapter == null) {
                            adapter = new ReserveOrderMyRobAdapter(getActivity(), morderlist);
                            adapter.setOnAdapterListener(ReserveOrderMyRobListFragment.this);
                            order_list.setAdapter(adapter);
                        } else {
                            adapter.onLoadMore(morderlist);
                        }
                        order_list.stopLoadMore();
                        // The new page is appended after the adapter call, so the indexes used by
                        // clicks and onResume keep matching adapter positions.
                        orderlist.addAll(morderlist);
                    } else {
                        // For example, after pages 1–2 have loaded, a pull asks for page 3; if it
                        // is empty, current_page goes back to 2.
                        current_page--;
                        order_list.stopLoadMore();
                    }
                    break;
            }
        }
    };

    /**
     * Index set by onClickEva and read in onResume; it is -1 until the adapter reports a click.
     */
    int id=-1;

    @Override
    public void onRefresh() {
        current_page=1;
        // Auto-load is disabled while the refresh is in flight; case 2 turns it back on.
        order_list.setAutoLoadEnable(false);
        queryCoachOrderList(2);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; case 3 steps it back if nothing comes back.
        current_page++;
        queryCoachOrderList(3);
    }

    @Override
    public void onClickEva(int position) {
        // The adapter reports the row position here so onResume can update that row once the
        // host's success flag is set.
        id = position;
    }
}
