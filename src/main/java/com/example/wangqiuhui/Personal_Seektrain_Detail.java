/*
 * Shows a trainer's detail page: four sample Train items in a single-row grid through
 * MyGird_Adapter, and a button that opens the order result screen.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.MyGird_Adapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class Personal_Seektrain_Detail extends Activity implements
		View.OnClickListener {
	private List<Train> list_train;
	private GridView personal_seekt_dgrid;
	private Button personal_seekt_dmessage = null,personal_seekt_dyutrain = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list_train = new ArrayList<Train>();
		setContentView(R.layout.personal_seektrain_detail);
		SysApplication.getInstance().addActivity(this);
		personal_seekt_dgrid = (GridView) findViewById(R.id.personal_seekt_dgrid);
		personal_seekt_dmessage = (Button) findViewById(R.id.personal_seekt_dmessage);
		personal_seekt_dyutrain = (Button) findViewById(R.id.personal_seekt_dyutrain);
		personal_seekt_dmessage.setOnClickListener(this);
		personal_seekt_dyutrain.setOnClickListener(this);
		
		for(int i = 0; i< 4; i++) {
			Train train = new Train(0,
					null,
					null,
					"李四",
					"名称：记忆",
					"描述：网球快乐",
					null,
					"2014-10-10 13:14",
					null,
					String.valueOf(i%2),
					false,
					"7",
					"");
		list_train.add(train);
		}
		// Makes the grid as wide as all of its columns. Each column is half the screen plus 10 px,
		// so a 1080 px screen with 4 items gives (540 + 10) × 4 = 2200 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(this)/2+10)*list_train.size(), LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(5, 5, 5, 5);
		personal_seekt_dgrid.setLayoutParams(params);
		personal_seekt_dgrid.setColumnWidth(ScreenUtils.getScreenWidth(this) / 2);
		personal_seekt_dgrid.setHorizontalSpacing(5);
		personal_seekt_dgrid.setStretchMode(GridView.NO_STRETCH);
		// One column per item, so every item sits in a single row.
		personal_seekt_dgrid.setNumColumns(list_train.size()); 
		personal_seekt_dgrid.setAdapter(new MyGird_Adapter(Personal_Seektrain_Detail.this, list_train));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only this button opens another screen.
		case R.id.personal_seekt_dyutrain:
			startActivity(new Intent(Personal_Seektrain_Detail.this,Personal_Seektrain_OrderResult.class));
			break;
		}
		
	}

}
