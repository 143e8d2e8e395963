/*
 * Lets the user tick abilities under one parent ability and returns them as a single
 * Syllabus_Kill. onCreate reads the id and type from the intent and finds the earlier picks whose
 * parent_id equals the type. It passes the id and those picks to QueryAbilityList on a worker
 * thread, and the handler then fills the grid. showSelectAuthors collects the items whose
 * isSelected flag is set and sends them back under KEY_SKILL_CHOOSE.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Skill_Apater;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能详细选择界面
 */
public class Trainer_Syllabus_Skill_Choose extends Activity {

	private GridView gridView;
	private final static int CHOOSE = 1;
	private List<Ability> imageItems = null;
	private List<Syllabus_Kill> kilfl;
	private List<Ability> syllabus= null;
	/**
	 * Written into the returned Syllabus_Kill as parent_id, so the caller can replace its earlier
	 * entry.
	 */
	private String Ability_Type = null;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_syllabus_skill_choose);
		SysApplication.getInstance().addActivity(this);
		gridView = (GridView) findViewById(R.id.trainer_syllabus_skill_gird);
		final String ability_id = getIntent().getStringExtra("Ability_Id");
		Ability_Type = getIntent().getStringExtra("Ability_Type");
		kilfl=(List<Syllabus_Kill>)getIntent().getSerializableExtra("Syllabus_Skill");
		if(kilfl!=null)
		{
			for(int i=0;i<kilfl.size();i++)
			{

	
					// If several entries match, the last match wins.
					if(kilfl.get(i).parent_id.equals(Ability_Type))
					{
						syllabus=kilfl.get(i).items;
					}
		      
	}
	}
		new Thread(new Runnable() {
			public void run() {

				imageItems = Class_Json
						.QueryAbilityList(
								ability_id,syllabus);
				// The handler applies the result on the main thread.
				handler.sendEmptyMessage(CHOOSE);
			}
		}).start();

	}

	Handler handler = new Handler() {

		public void handleMessage(Message m) {

			switch (m.what) {
			case CHOOSE:
				// A null result shows an error dialog; an empty list leaves the grid without an
				// adapter.
				if (imageItems != null) {
					if (imageItems.size() > 0) {
						gridView.setAdapter(new Skill_Apater(
                                   Trainer_Syllabus_Skill_Choose.this, imageItems));
					}
				} else {
					ScreenUtils.createAlertDialog(
							Trainer_Syllabus_Skill_Choose.this, "网络异常");
				}
				break;

			}
		}
	};

	public void showSelectAuthors(View v) {
		Syllabus_Kill kill=new Syllabus_Kill();
		List<Ability> checkedList = new ArrayList<Ability>();
		// With nothing loaded, the screen stays open and no result is set.
		if (imageItems == null || imageItems.size() <= 0) {

		} else {
			for (Ability ai : imageItems) {
				// Only abilities whose isSelected flag is true are kept; if none are ticked, an
				// empty items list is still returned.
				if (ai.isSelected) {
					checkedList.add(ai);
				}
			}
			kill.items=checkedList;
			kill.parent_id=Ability_Type;
			Intent intent = new Intent();
			intent.putExtra("KEY_SKILL_CHOOSE", kill);
			this.setResult(RESULT_OK, intent);
			finish();
		}

	}

}
