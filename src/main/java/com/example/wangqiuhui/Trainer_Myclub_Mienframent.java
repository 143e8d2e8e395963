/*
 * Shows a club's mien photos in a two-column grid and lets the host activity select some of them.
 * onActivityCreated binds the views, reads president_id and Ability_Id from the arguments, and
 * calls query. query fetches the list on a worker thread and posts MINE to handler, which builds a
 * Mien_Adapter on the main thread and chooses between the grid and the empty-state views.
 * showcheck, hintcheck, updateView and getmienList all go through that adapter, so they need
 * handler to have processed a reply first. onResume reloads when the static ischange flag is set
 * and installs the click listener that stays in force.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Mien_Adapter;
import com.example.wangqiuhui.enity.Mien_G;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练 俱乐部风采
 *
 */
public class Trainer_Myclub_Mienframent extends Fragment {
	/**
	 * Replaced wholesale by each query; handler treats a null value as a network error.
	 */
	private List<Mien_G> list_train;
	private GridView mgridview = null;
	private static final int MINE = 1;
	private Mien_Adapter adapter = null;
	private ImageView mien_null;
	private LinearLayout mien_textnull;
	private ImageView mien_nullimgtext;
	private String club_id = null;
	
	private TextView tv_null;
	private String president_id;
	/**
	 * Static, so it is shared by every instance; setting it to true makes the next onResume reload
	 * the list, after which it is cleared.
	 */
	public static boolean ischange = false;
	/**
	 * Created without a Looper, so it runs on the thread that built the fragment; the adapter and
	 * views are only touched here, after the worker thread posts MINE.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MINE:
				if (list_train != null) {
					if (list_train.size() > 0) {
						mien_null.setVisibility(View.GONE);
						mien_nullimgtext.setVisibility(View.GONE);
						adapter = new Mien_Adapter(getActivity(), list_train, true);
						mgridview.setAdapter(adapter);
						
						
					} else {
						// An empty result still gets an adapter, built with false instead of true,
						// so the adapter-based methods have an object to call.
						adapter = new Mien_Adapter(getActivity(), list_train, false);
						mgridview.setAdapter(adapter);
						// With ismyclub set, the empty grid shows the upload prompt images
						// (tapping mien_null opens the upload screen); otherwise only the text row
						// is shown.
						if (Trainer_Myclub2_item.ismyclub) {
							mien_null.setVisibility(View.VISIBLE);
							mien_nullimgtext.setVisibility(View.VISIBLE);
						} else {
							mien_textnull.setVisibility(View.VISIBLE);
							tv_null.setText("暂无风采");
						}
					}
				} else {
					ScreenUtils.createAlertDialog(getActivity(), "网络异常");
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * adapter exists only after handler has processed the first MINE message.
	 */
	public void showcheck() {
		adapter.showCheck();
	}
	
	public void hintcheck(){
		adapter.hintCheck();
	}
	
	/**
	 * Returns true when at least one item was loaded.
	 */
	public boolean isNomienlist(){
		return list_train.size()>0;
	}

	public void updateView(List<String> mien_idlist){
		adapter.updateMien_GList(mien_idlist);
	}
	
	// 得到选取的风采
	public List<String> getmienList() {
		// Walks the adapter's list in order and keeps the mien_id of each checked item, e.g. three
		// items with only the second checked give a one-element list; with nothing checked the
		// result is empty.
		List<Mien_G> list = adapter.getMien_GList();
		List<String> listStr = new ArrayList<String>();
		for (Mien_G m : list) {
			if (m.isCheck()) {
				listStr.add(m.getMien_id());
			}
		}
		return listStr;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.trainer_gridview, container, false);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Starting with an empty list lets isNomienlist answer before any reply arrives.
		list_train = new ArrayList<Mien_G>();
		mien_null = (ImageView) getView().findViewById(R.id.mien_null);
		mien_textnull = (LinearLayout) getView().findViewById(R.id.mien_textnull);
		tv_null = (TextView) getView().findViewById(R.id.tv_null);
		
		Bundle arg = getArguments();
		president_id = arg.getString("president_id");
		mien_null.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), Trainer_Myclub_Uploadingmien.class);
				intent.putExtra("president_id", president_id);
				Log.i("ld--president_id---intent", president_id);
				startActivity(intent);
			}
		});

		mien_nullimgtext = (ImageView) getView().findViewById(R.id.mien_nullimgtext);
		mgridview = (GridView) getView().findViewById(R.id.mien_grid);
		// Two columns, with 10dp spacing converted to pixels by DensityUtil.
		mgridview.setNumColumns(2);
		// 设置网格之间的宽度
		mgridview.setHorizontalSpacing(DensityUtil.dip2px(getActivity(), 10));

		Bundle bundle = getArguments();
		club_id = bundle.getString("Ability_Id");

		// Opens the detail screen for the tapped item; onResume runs after this method and
		// replaces this listener.
		mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Mien_G mien_g = (Mien_G) arg0.getAdapter().getItem(arg2);
				Intent intent = new Intent(getActivity().getApplicationContext(), Club_Detail_Newimg.class);
				intent.putExtra("mien_g", mien_g);
				startActivity(intent);
			}
		});

		// Repeats the setup above with the same views and argument, so the resulting state is the
		// same.
		list_train = new ArrayList<Mien_G>();
		mien_null = (ImageView) getView().findViewById(R.id.mien_null);
		mgridview = (GridView) getView().findViewById(R.id.mien_grid);
		mgridview.setNumColumns(2);
		// 设置网格之间的宽度
		mgridview.setHorizontalSpacing(DensityUtil.dip2px(getActivity(), 10));

		bundle = getArguments();
		club_id = bundle.getString("Ability_Id");

		query();
	}

	private String user_id = null;

	/**
	 * Runs only when a club id exists or, for the user's own club, a stored user id; the request
	 * itself sends club_id, "0" and president_id. The worker overwrites list_train and then posts
	 * MINE so the views are updated on the handler's thread.
	 */
	public void query() {
		if (Trainer_Myclub2_item.ismyclub) {
			user_id = SPFUtil.getUser_id(getActivity());
		}

		if (club_id != null || user_id != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					list_train = Class_Json.Query_Mien(club_id, "0", president_id);
					handler.sendEmptyMessage(MINE);
				}
			}).start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if (ischange) {
			// Clearing the flag after starting the query means one change causes one reload.
			query();
			ischange = false;
		}

		// When SPFUtil.getIs_Permission is true, position 0 opens the upload screen and each later
		// position is shifted down by one before lookup, e.g. a tap on position 3 opens item 2;
		// without permission, positions map straight to items.
		mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (arg2 == 0 && SPFUtil.getIs_Permission(getActivity())) {
					Intent intent = new Intent(getActivity(), Trainer_Myclub_Uploadingmien.class);
					intent.putExtra("president_id", president_id);
					startActivity(intent);
				} else {
					if (SPFUtil.getIs_Permission(getActivity())) {
						arg2 -= 1;
					}
					Mien_G mien_g = (Mien_G) arg0.getAdapter().getItem(arg2);
					Intent intent = new Intent(getActivity().getApplicationContext(), Club_Detail_Newimg.class);
					intent.putExtra("mien_g", mien_g);
					startActivity(intent);
				}
			}
		});
	}
	
}
