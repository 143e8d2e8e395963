/*
 * Shows a list of honours: the fragment inflates a list layout, then in onActivityCreated fills it
 * with three sample Mien items through Club_List_Adapter and opens Trainer_Club_DHonour when any
 * row is tapped.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Club_List_Adapter;
import com.example.wangqiuhui.enity.Mien;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣誉列表fragment
 */
public class Trainer_Club_Honourfragment extends Fragment{
	private List<Mien> honors;
	private ListView listView;	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
	  // attachToRoot is false because the fragment manager adds the returned view to container
	  // itself.
	  return inflater.inflate(R.layout.trainer_listview, container, false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView returns the view made in onCreateView, which has already run by the time
		// onActivityCreated is called.
		listView=(ListView) getView().findViewById(R.id.home_frament_list);
	    honors=new ArrayList<Mien>();
		for(int i=0;i<3;i++){
			Mien mien=new Mien(2, 0, null, null, 
					" Acme杯网球对垒赛第一名", "由Acme举办的第一届俱乐部对垒赛，开始接受报名，比赛进程，奖励机制...", null,
					"2014-10-10 13:14", null);
			honors.add(mien);
		}
		listView.setAdapter(new Club_List_Adapter(getActivity(), honors));
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The tapped position is ignored, so every row opens the same honour page with no
				// extras.
				startActivity(new Intent(getActivity(),Trainer_Club_DHonour.class));
			}
		});
	}
}
