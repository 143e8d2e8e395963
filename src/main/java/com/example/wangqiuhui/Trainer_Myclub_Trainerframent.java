/*
 * Shows one club's coaches as a paged pull-to-refresh list, loaded over Volley for the club id
 * passed in the fragment arguments. request posts a JSON query for one page and stores the parsed
 * reply in mlist. It then sends the caller's type to the handler as the message code: 1 builds the
 * adapter, 0 replaces its rows, 2 appends them. mlist holds only the latest reply, and pageIndex
 * tracks the last page asked for. Tapping a row opens either a constellation page or the coach
 * details, depending on the row's URL.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CustomAdapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Trainer_Myclub_Trainerframent extends Fragment implements XListView.IXListViewListener {

	private XListView mtrain_frament_list = null;
	private List<Train> mlist = null;
	private RequestQueue mQueue;
	private TextView textView = null;
	private TextView mtrain_club_item_title = null;
	private ImageLoader mImageLoader;
	private String club_id = null;
	/**
	 * Starts at 1, is set back to 1 by onRefresh and is raised by onLoadMore before each load-more
	 * request.
	 */
	int pageIndex = 1;
	/**
	 * Passed as text into the query, so each request asks for ten rows.
	 */
	private String page_size = "10";

	Drawable dMan;
	Drawable dWomen;

	CustomAdapter<Train> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.trainer_listview, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mlist = new ArrayList<Train>();

		mQueue = Volley.newRequestQueue(getActivity());
		mImageLoader = new ImageLoader(mQueue,
				new com.example.wangqiuhui.utils.BitmapCache());

		// Looked up in the host activity rather than in this fragment's layout; the handler writes
		// the coach count into it.
		mtrain_club_item_title = (TextView) getActivity().findViewById(
				R.id.train_club_item_title);

		textView = (TextView) getView().findViewById(R.id.trainer_null);

		// When the key is absent, club_id stays null and the first load below is skipped.
		club_id = getArguments().getString("Ability_Id");

		mtrain_frament_list = (XListView) getView().findViewById(
				R.id.home_frament_list);
		// These switches let pulling down call onRefresh and pulling up, or reaching the end with
		// auto load, call onLoadMore.
		mtrain_frament_list.setXListViewListener(this);
		mtrain_frament_list.setPullLoadEnable(true);
		mtrain_frament_list.setPullRefreshEnable(true);
		mtrain_frament_list.setAutoLoadEnable(true);

		if (club_id != null) {
			request(pageIndex, 1);
		}

		// Handler messages run on the main thread after this method returns, so these icons are
		// ready before any row is drawn.
		dMan = getActivity().getResources().getDrawable(R.drawable.nan);
		dWomen = getActivity().getResources().getDrawable(R.drawable.nv);

		mtrain_frament_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The row is read through the list view's own adapter, so the position is resolved
				// by the same adapter the view counts against.
				Train train = (Train) ((Adapter) arg0.getAdapter()).getItem(arg2);

				// A missing, empty or literal "null" constellation URL opens the coach details
				// with the coach id; any other value opens the constellation page with the coach
				// name and URL.
				if (train.constellation_url == null
						|| "".equals(train.constellation_url)
						|| "null".equals(train.constellation_url)) {
					Intent intent = new Intent(getActivity(),
							FindCoachDetailsActivity.class);
					intent.putExtra("Coach_id", train.getTrain_id());
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),
							Trainer_Constellation.class);
					intent.putExtra("type", train.train_name);
					intent.putExtra("URL", train.constellation_url);
					startActivity(intent);
				}

			}
		});

	}

	// type: 0 = refresh, 1 = first load, 2 = load more
	public void request(int mpageIndex, final int type) {

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("http://203.0.113.10:18180/interface/dateService.do?returntype=2",
				Class_Json.Query_CoachNew(club_id, page_size, mpageIndex),
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {

						// The reply replaces mlist rather than adding to it; appending is done in
						// the handler through adapter.addMore.
						mlist = Class_Json.getCoachList(response);

						if (type == 1) {
							handler.sendEmptyMessage(1);
						} else if (type == 0) {
							handler.sendEmptyMessage(type);
						} else if (type == 2) {
							handler.sendEmptyMessage(type);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed request reaches the handler with no list, as a failed reply does.
						mlist = null;
						// type is reused as the message code, so the handler branch matches the
						// kind of request that failed.
						handler.sendEmptyMessage(type);
					}
				});
		mQueue.add(jsonObjectRequest);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A reply that comes after the page has left its screen has nothing to show on.
			if (getActivity() == null) {
				return;
			}
			// Case 1 builds a new adapter from scratch, case 0 swaps in fresh data and case 2
			// appends a further page.
			switch (msg.what) {
			case 1:
				if (mlist != null) {
					if (mlist.size() > 0) {
						textView.setVisibility(View.GONE);

						// Counts the rows in this reply only, so a reply of 10 coaches shows
						// 教练(10).
						mtrain_club_item_title.setText("教练" + "("
								+ mlist.size() + ")");

						adapter = new CustomAdapter<Train>(
								getActivity(), mlist, R.layout.trainer_introduce) {

							@Override
							public void convert(CustomHoldView helper,
									final Train item,int position) {

								TextView trainer_introduce_name = (TextView) helper.getView(R.id.trainer_introduce_name);
								// Both empty text and the literal text "null" count as no value
								// here and in the fields below.
								if (!item.getTrain_name().equals("null")&&!item.getTrain_name().equals("")) {
									trainer_introduce_name.setText(item.getTrain_name());
								}else{
									trainer_introduce_name.setText("");
								}
								
								RelativeLayout relative = (RelativeLayout) helper.getView(R.id.rl_price);
								// The fee block is hidden when there is no fee; otherwise it shows
								// the fee after a ￥ sign.
								if("null".equals(item.getCoach_fee()) || "".equals(item.getCoach_fee()) 
										|| item.getCoach_fee() == null){
									relative.setVisibility(View.GONE);
								}else{
									relative.setVisibility(View.VISIBLE);
									helper.setText(R.id.tv_money, "￥"+ item.getCoach_fee());
								}
								
								// The sex icon is drawn right of the name: "0" uses the male icon
								// and "1" the female one.
								TextView namesex = (TextView) helper
										.getView(R.id.trainer_introduce_name);
								if (item.getSex().equals("null")||item.getSex().equals("")) {
									namesex.setCompoundDrawables(null, null, null, null);
									
								} else if (item.getSex().equals("0")) {
									// setCompoundDrawables draws a drawable within its own bounds,
									// so the size must be set first or the icon is drawn with no
									// size.
									dMan.setBounds(0, 0,
											dMan.getMinimumWidth(),
											dMan.getMinimumHeight());
									namesex.setCompoundDrawables(null,
											null, dMan, null);
								} else if (item.getSex().equals("1")) {
									dWomen.setBounds(
											0,
											0,
											dWomen.getMinimumWidth(),
											dWomen.getMinimumHeight());
									namesex.setCompoundDrawables(null,
											null, dWomen, null);
								}

								TextView habit = (TextView) helper.getView(R.id.trainer_introduce_habit);
								if (!item.getTrain_habit().equals("null")&&!item.getTrain_habit().equals("")) {
									habit.setText("打球习惯："+item.getTrain_habit());
								}else{
									habit.setText("打球习惯：暂无");
								}
								TextView address = (TextView) helper
										.getView(R.id.trainer_introduce_address);
								// contains rather than equals, so an address built from parts
								// where any part is "null" also shows 暂无.
								if (!item.getTrain_address().contains("null")&&!item.getTrain_address().equals("")) {
									address.setText("地区："
											+ item.getTrain_address());
								}else{
									address.setText("地区："+ "暂无");
								}
								

								TextView price = (TextView) helper
										.getView(R.id.trainer_introduce_price);
								// String.valueOf turns a null price into "null", which the first
								// check then treats as missing.
								if (!String.valueOf(item.getTrain_price()).equals("null")&&!String.valueOf(item.getTrain_price()).equals("")) {
									price.setText(String.valueOf(item.getTrain_price()));
								}else{
									price.setText("");
								}

								//个性签名
								if (position==0) {
									helper.getView(R.id.trainer_introduce_content).setVisibility(View.VISIBLE);
									if (!item.getTrain_content().equals("null")&&!item.getTrain_content().equals("")) {
										helper.setText(R.id.trainer_introduce_content, "个性签名:" + item.getTrain_content());
									}else{
										helper.setText(R.id.trainer_introduce_content, "个性签名:暂无教练相关信息");
									}
								}else{
									helper.getView(R.id.trainer_introduce_content).setVisibility(View.GONE);
								}
								
								
								// The image URL is the upload folder plus the coach's path, with
								// the same placeholder shown while loading and on error.
								mImageLoader
										.get("http://203.0.113.10:18180/ImagesUpload/upload"
												+ item.getTrain_path(),
												ImageLoader
														.getImageListener(
																(CircleImageView) helper
																		.getView(R.id.trainer_introduce_img),
																R.drawable.mrtp100px,
																R.drawable.mrtp100px));
							}
						};
						mtrain_frament_list.setAdapter(adapter);
					} else {

						textView.setVisibility(View.VISIBLE);
						textView.setText("暂无教练");
					}
				} else {
					ScreenUtils.createAlertDialog(getActivity(), "网络异常");
				}
				break;
			case 0:
				if (mlist != null) {
					// Without a list from the first load, the rows are shown as a first load.
					if (adapter == null) {
						// With no adapter yet, the message is handed to case 1, which builds the
						// list from the same mlist.
						sendEmptyMessage(1);
					} else {
						adapter.resetData(mlist);
					}
				}
				mtrain_frament_list.stopRefresh();
				// Auto load was switched off by onRefresh, so it comes back on only once the
				// refresh reply has been handled.
				mtrain_frament_list.setAutoLoadEnable(true);
				break;
			case 2:
				if (mlist != null && mlist.size() > 0) {
					Log.i("ld", "上拉加载");
					adapter.addMore(mlist);
					mtrain_frament_list.stopLoadMore();
				} else {
					// An empty or failed page undoes the increment from onLoadMore; after a failed
					// page 3, pageIndex goes back to 2 and the next load-more asks for page 3
					// again.
					pageIndex = pageIndex - 1;
					mtrain_frament_list.stopLoadMore();
				}
				break;
			}
		};
	};

	@Override
	public void onRefresh() {
		pageIndex = 1;
		// Auto load stays off while the refresh is in flight; case 0 turns it back on.
		mtrain_frament_list.setAutoLoadEnable(false);
		request(pageIndex, 0);

	}

	@Override
	public void onLoadMore() {
		pageIndex = pageIndex + 1;
		request(pageIndex, 2);
	}
}
