/*
 * Shows the club's Verify records of one kind, picked by the SIGN extra ("0" or "1"), and opens
 * Verify_Dateil for the tapped record. initview fetches the list on a worker thread and posts
 * STUDENT_LIST, and the handler then builds the adapter or shows the empty-state text. The same
 * user_type goes to the query, the adapter and the detail screen.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Verify_Adpter;
import com.example.wangqiuhui.enity.Verify;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class Verify_List extends Activity{
	private ImageView student_list_shanchu=null;
	private TextView student_list_title;
	private ListView listview=null;
	private TextView student_listview_null;
	private List<Verify> list_verify=null;
	private Verify_Adpter adpter=null;
	String user_type="";
	
	private static final int STUDENT_LIST=1;
	private static final int VERIFY_ADPTER=2;
	
	/**
	 * Created as a field, so it runs on the main thread that builds the activity. The worker
	 * thread only assigns list_verify and sends a message, and every view change happens here.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg){
			switch(msg.what){
			case STUDENT_LIST:
				// A null list is taken as a failed query and an empty one as nothing to show. A
				// SIGN other than "0" or "1" leaves the empty view's text unchanged.
				if(list_verify!=null){
					if(list_verify.size()>0){
						student_listview_null.setVisibility(View.GONE);
						adpter=new Verify_Adpter(Verify_List.this, list_verify, user_type);
						listview.setAdapter(adpter);
					}else{
						student_listview_null.setVisibility(View.VISIBLE);
						if("0".equals(user_type)){
							student_listview_null.setText("暂无学员");
						}else if("1".equals(user_type)){
							student_listview_null.setText("暂无教练");
						}
					}
				}else{
					ScreenUtils.createAlertDialog(Verify_List.this, "网络异常");
				}
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.student_list);
		
		// Read before initview, whose query thread sends it.
		user_type=getIntent().getStringExtra("SIGN");
		
		initview();
		
		if("0".equals(user_type)){
			student_list_title.setText("添加学员列表");
		}else if("1".equals(user_type)){
			student_list_title.setText("添加教练列表");
		}
		
		SysApplication.getInstance().addActivity(this);
	}
	
	public void back(View v){
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		// Re-runs the query and rebinds the views, so changes made on the detail screen show up
		// when the user comes back.
		initview();
	}

	private void initview(){
		student_list_title=(TextView)findViewById(R.id.student_list_title);
		
		listview=(ListView)findViewById(R.id.student_listview);
		student_listview_null=(TextView)findViewById(R.id.student_listview_null);
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				list_verify=Class_Json.QueryVerifyInfoList(SPFUtil.getClub_Id(Verify_List.this),user_type);
				// Sent only after list_verify is assigned, so the handler sees the fresh result.
				handler.sendEmptyMessage(STUDENT_LIST);
				Log.i("list_verify", String.valueOf(list_verify));
			}
		}).start();
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Verify verify=(Verify) parent.getAdapter().getItem(position);
				Intent intent=new Intent(Verify_List.this,Verify_Dateil.class);
				intent.putExtra("verify", verify);
				intent.putExtra("SIGN", user_type);
				startActivity(intent);
			}
		});
	}
}
