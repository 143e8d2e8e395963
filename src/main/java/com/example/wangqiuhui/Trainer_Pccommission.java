/*
 * Shows a monthly commission summary list: five sample Train records of type 2 fill
 * train_pccommission_list through Myclub_List_Adapter.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Myclub_List_Adapter;
import com.example.wangqiuhui.enity.Train;

import java.util.ArrayList;
import java.util.List;

/*
 * 佣金管理
 */
public class Trainer_Pccommission extends Activity {
	//佣金界面
		private ListView mlistView=null;
		private  List<Train> list_train=null;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The commission list train_pccommission_list is in trainer_pccommission, not in the
			// shared trainer_listview.
			setContentView(R.layout.trainer_pccommission);
			SysApplication.getInstance().addActivity(this);
			list_train=new ArrayList<Train>();
			mlistView=(ListView)findViewById(R.id.train_pccommission_list);
			for(int i=0;i<5;i++)
			{
				// The records differ only in the tenth argument, which is the loop index as a
				// string, "0" through "4".
				Train trian=new Train(2, null, null, "11月交易结算", "交易订单:80次", "总金额:12000元", null, "返佣金:2300元", "发布时间:2014-11-01 13:14", String.valueOf(i), false, "1", "");
				list_train.add(trian);
			}
			// The tapped position is never read, so every row logs, shows the same toast and opens
			// the same Trainer_Pccmmission_detail screen.
			mlistView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {
					Log.i("afsa", "sfda");
					Toast.makeText(Trainer_Pccommission.this, "sfasdf", Toast.LENGTH_LONG).show();
					startActivity(new Intent(Trainer_Pccommission.this,Trainer_Pccmmission_detail.class));
				}
			});
			mlistView.setAdapter(new Myclub_List_Adapter(Trainer_Pccommission.this, list_train, true));
			
		}
		
}
