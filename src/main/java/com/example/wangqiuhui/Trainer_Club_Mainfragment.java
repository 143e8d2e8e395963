/*
 * Builds a fixed sectioned list in memory and shows it through ParAdapter once the host activity
 * exists. For each of the five titles in ti, it adds one LabelItem header followed by three
 * Club_ContentItem rows that wrap placeholder Mien objects, so the list holds 20 items.
 */
package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Club_ContentItem;
import com.example.wangqiuhui.adapter.LabelItem;
import com.example.wangqiuhui.adapter.ListItems;
import com.example.wangqiuhui.adapter.ParAdapter;
import com.example.wangqiuhui.enity.Mien;

import java.util.ArrayList;
import java.util.List;

/**
 * 会馆主fragment
 */
public class Trainer_Club_Mainfragment extends Fragment {
	private ParAdapter adapter=null;
	private List<ListItems> mlist=null;
	ListView listView;
	private String [] ti={"聚焦热点","荣誉展示","教练展示","明星学员","俱乐部排名"};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_club_mainfragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// mlist has to exist before setData runs, because setData only appends to it.
		mlist=new ArrayList<ListItems>();
		listView=(ListView) getView().findViewById(R.id.list);
		setData();
		adapter=new ParAdapter(mlist,getActivity());
		listView.setAdapter(adapter);
	}
	public void setData(){
		for(int i=0;i<ti.length;i++){
			LabelItem labeItem=new LabelItem(ti[i]);
			mlist.add(labeItem);
			for(int j=0;j<3;j++){
				// The section index i and row index j are the first two Mien arguments, and every
				// row's text is the same.
				Mien mien=new Mien(i, j, null, null,"2014年中国网球公开赛完美落幕", "2014年中国网球公开赛完美落幕,德约科维奇中网第一名世界第一实至名归",  "评论：10", "2014-10-03 13:14", null);
				Club_ContentItem club_ContentItem=new Club_ContentItem(mien);
				mlist.add(club_ContentItem);
			}
		}
	}
}
