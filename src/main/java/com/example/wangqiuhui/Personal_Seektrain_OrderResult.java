/*
 * Shows a grid of training-class entries built in memory when the screen is created. In onCreate,
 * four identical Train objects fill list_train, and that list is handed to a MyGird_Adapter on the
 * MyGridView. The screen itself is the click listener for both buttons, and onClick switches on
 * the clicked view's id.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.MyGird_Adapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class Personal_Seektrain_OrderResult extends Activity implements View.OnClickListener {
	private Button personal_seektrain_tvordreback = null;
	private Button personal_seektrain_tvordreseek = null;
	private MyGridView gridView = null;
	private List<Train> list_train = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_seektrain_orderesult);
		SysApplication.getInstance().addActivity(this);

		// The list is created before the loop fills it, so the adapter always receives a non-null
		// list of exactly four items.
		list_train = new ArrayList<Train>();

		personal_seektrain_tvordreback = (Button) findViewById(R.id.personal_seektrain_tvordreback);
		personal_seektrain_tvordreseek = (Button) findViewById(R.id.personal_seektrain_tvordreseek);
		gridView = (MyGridView) findViewById(R.id.personal_seektrain_tvordregrid);
		personal_seektrain_tvordreback.setOnClickListener(this);
		personal_seektrain_tvordreseek.setOnClickListener(this);

		for (int i = 0; i < 4; i++) {
			// Every pass builds an equal Train, so the grid shows four copies of the same class
			// with the same price text.
			Train train = new Train(2, null,null,"张教练训练班",null,"￥300",
			null,null,null, String.valueOf(1),false, "3", "");
			list_train.add(train);
		}

		gridView.setAdapter(new MyGird_Adapter(this, list_train));

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		default:
			break;
		}
	}
}
