/*
 * Shows a news list with an image carousel as its header. Two titled sections, each followed by
 * three New_ContentItem rows of placeholder Mien data, are built in memory and shown through
 * ParAdapter. Tapping any position, the header included, opens Trainer_Club_DNew without saying
 * which item was tapped.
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
import com.example.wangqiuhui.adapter.LabelItem;
import com.example.wangqiuhui.adapter.ListItems;
import com.example.wangqiuhui.adapter.New_ContentItem;
import com.example.wangqiuhui.adapter.ParAdapter;
import com.example.wangqiuhui.enity.Mien;
import com.example.wangqiuhui.ui.MyAdGallery;

import java.util.ArrayList;
import java.util.List;

/**
 * 国内网球动态
 */
public class Trainer_Club_Newfragment extends Fragment{
	private ListView club_new_listview=null;
	private ParAdapter adapter=null;
	private List<ListItems> mlist=null;
	private String [] ti={"国内网球动态","新闻热点"};
	private MyAdGallery adGallery;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			return inflater.inflate(R.layout.trainer_listview, container, false);
	}
    @Override
    public void onActivityCreated(Bundle savedInstanceState) 
    {
    	super.onActivityCreated(savedInstanceState);
    	mlist=new ArrayList<ListItems>();
    	setData();
    	
    	// The four drawables are the images the carousel cycles through.
    	int [] imgeid=new int[]{R.drawable.jlsy_jnh,R.drawable.jlsy_cdyd,R.drawable.jlsy_dfb,R.drawable.jlsy_kcb};
		// The carousel view is inflated without a parent, because it is attached to the list as a
		// header.
		View view=LayoutInflater.from(getActivity()).inflate(R.layout.layout_advertising,null);
		adGallery =(MyAdGallery) view.findViewById(R.id.silding_advertisingallery);
		adGallery.start(getActivity(), null, imgeid, 3000, null, 0, 0,false);
		
    	club_new_listview=(ListView)getView().findViewById(R.id.home_frament_list);
    	// The header is added before setAdapter, because older Android versions reject
    	// addHeaderView after an adapter is set.
    	club_new_listview.addHeaderView(view);
    	adapter=new ParAdapter(mlist,getActivity());
    	club_new_listview.setAdapter(adapter);
    	// Positions include the header at 0, so tapping the carousel also opens the detail screen.
    	club_new_listview.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				startActivity(new Intent(getActivity(),Trainer_Club_DNew.class));
			}
		});
    }
    	public void setData(){
		// Loops over both ti entries, giving 2 labels plus 6 rows.
		for(int i=0;i<2;i++){
			LabelItem labeItem=new LabelItem(ti[i]);
			mlist.add(labeItem);
			for(int j=0;j<3;j++){
				Mien mien=new Mien(0, 0, null, null,"2014年中国网球公开赛完美落幕", "2014年中国网球公开赛完美落幕,德约科维奇中网第一名世界第一实至名归",  "评论：10", "2014-10-03 13:14", null);
				New_ContentItem new_ContentItem=new New_ContentItem(mien);
				mlist.add(new_ContentItem);
			}
		}
	}
}
