/*
 * Shows a club's students in a three-column grid. onActivityCreated reads Ability_Id from the
 * arguments, queries the students on a worker thread and posts QUERY_CLUB. handler then fills the
 * grid and writes the count into a title view that lives in the host activity's layout. Tapping a
 * student opens Person_Center with that Train object.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.MyGird_Adapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练俱乐部学员界面
 * 
 */
public class Trainer_Myclub_Studentfragment extends Fragment {
	private TextView mtrain_club_item_title;
	private GridView student_frament_grid = null;
	private List<Train> list_train = null;
	private String club_id = null;
	private static final int QUERY_CLUB = 0x001;
	private LinearLayout textView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.trainer_gridview, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		list_train = new ArrayList<Train>();
		// Looked up through the activity, not this fragment's view, so the host layout must
		// contain train_club_item_title.
		mtrain_club_item_title = (TextView) getActivity().findViewById(R.id.train_club_item_title);

		textView = (LinearLayout) getView().findViewById(R.id.mien_textnull);

		student_frament_grid = (GridView) getView().findViewById(R.id.mien_grid);
		student_frament_grid.setHorizontalSpacing(DensityUtil.dip2px(getActivity(), 10));
		student_frament_grid.setNumColumns(3);

		Bundle bundle = getArguments();
		club_id = bundle.getString("Ability_Id");
		// With no club id no request is made and the grid stays empty.
		if (club_id != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					list_train = Class_Json.Query_Student(club_id, null, null);
					handler.sendEmptyMessage(QUERY_CLUB);
				}
			}).start();
		}

		// 跳转到学员详情；
		student_frament_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Train train = (Train) arg0.getAdapter().getItem(arg2);
				Intent intent = new Intent(getActivity(), Person_Center.class);
				// The whole Train object travels under the key Ability_Id, not an id string.
				intent.putExtra("Ability_Id", train);
				startActivity(intent);
			}
		});
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// A reply that comes after the page has left its screen has nothing to show on.
			if (getActivity() == null) {
				return;
			}
			switch (msg.what) {
			case QUERY_CLUB:
				// Offline devices get the settings prompt instead of the result, even if the list
				// did arrive.
				if (ScreenUtils.isNetworkConnected(getActivity())) {
					if (list_train != null) {
						if (list_train.size() > 0) {
							textView.setVisibility(View.GONE);
							// The title carries the count, e.g. five students give 学员(5).
							mtrain_club_item_title.setText("学员(" + list_train.size() + ")");
							student_frament_grid.setAdapter(new MyGird_Adapter(getActivity(), list_train));
						} else {
							// An empty result only reveals the empty-state row; the title keeps
							// its previous text.
							textView.setVisibility(View.VISIBLE);
						}
					} else {
						ScreenUtils.createAlertDialog(getActivity(), "网络异常");
					}
				} else {
					ScreenUtils.ConfigureNetwork(getActivity());
				}
				break;
			default:
				break;
			}
		}
	};

}
