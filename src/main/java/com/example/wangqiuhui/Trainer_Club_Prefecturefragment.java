/*
 * Shows three placeholder Mien entries, each built with 3 as its first argument and its row index
 * 0 to 2 as its second, through Club_List_Adapter. Tapping any row opens
 * Trainer_Club_DTrainerclusive and passes no extra to say which row it was.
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
 *俱乐部内训频道
 */
public class Trainer_Club_Prefecturefragment extends Fragment
{
	private ListView club_train_list;
	private List<Mien>list;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_listview, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		list=new ArrayList<Mien>();
		// The list view comes from the layout that onCreateView inflated, so it exists only after
		// that step.
		club_train_list=(ListView) getView().findViewById(R.id.home_frament_list);
		
		for(int j=0;j<3;j++){
			Mien mien=new Mien(3, j, null, null,"2014年中国网球公开赛完美落幕", "2014年中国网球公开赛完美落幕,德约科维奇中网第一名世界第一实至名归",  "评论：10", "2014-10-03 13:14", null);
			list.add(mien);
		}
		club_train_list.setAdapter(new Club_List_Adapter(getActivity(),list));
		// Every row leads to the same screen, so the clicked position is not used.
		club_train_list.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				startActivity(new Intent(getActivity(),Trainer_Club_DTrainerclusive.class));
			}
		});
		
	}
}
