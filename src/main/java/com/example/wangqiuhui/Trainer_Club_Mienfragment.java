/*
 * Fills a list with five identical Mien entries built in code and shows them through
 * Club_List_Adapter; nothing is fetched and taps on rows do nothing.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Club_List_Adapter;
import com.example.wangqiuhui.enity.Mien;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Club_Mienfragment extends Fragment
{
	private ListView club_mien_list;
	private List<Mien>list;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_listview, container, false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		list=new ArrayList<Mien>();
		// The list is found in the view returned by onCreateView, which getView provides once
		// onActivityCreated runs.
		club_mien_list=(ListView) getView().findViewById(R.id.home_frament_list);
		for(int i=0;i<5;i++){
			Mien mien=new Mien(0,0, null, null,"Sampleco杯对坑赛火热惊醒中", "Sampleco杯对坑赛火热惊醒中s,凯斯不熬米恩是发", "评论：20", "2014-10-10 13:14", null);
			list.add(mien);
		}
		club_mien_list.setAdapter(new Club_List_Adapter(getActivity(),list));
	}
}
