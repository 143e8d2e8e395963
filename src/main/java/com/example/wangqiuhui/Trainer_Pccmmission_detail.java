/*
 * Shows a commission detail list: ten identical Train records of type 3, holding sample order,
 * time, detail, amount and commission text, fill train_pccommission_detaillist through
 * Myclub_List_Adapter with true as its flag.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Myclub_List_Adapter;
import com.example.wangqiuhui.enity.Train;

import java.util.ArrayList;
import java.util.List;

public class Trainer_Pccmmission_detail extends Activity{
	private ListView listView=null;
	private List<Train> list=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_pccommission_detail);
		SysApplication.getInstance().addActivity(this);
		list=new ArrayList<Train>();
		listView=(ListView)findViewById(R.id.train_pccommission_detaillist);
		for(int i=0;i<10;i++)
		{
			Train train=new Train(3,null,null,"订单编号:1231341132","交易时间:2014-10-02 13:14","交易详情:支付北辰网球中心13：00-14:00A场地","300", "返还佣金:15元",null,null,false,"1","");
			list.add(train);
		}
		listView.setAdapter(new Myclub_List_Adapter(this, list, true));
	}
}
