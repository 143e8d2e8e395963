/*
 * Shows five ability labels placed around a circle, plus a list of the skill choices made so far,
 * and lets the user refine one ability at a time. onCreate copies any incoming choices into
 * kills_b, builds the views and starts a worker thread that fetches the ability list; the handler
 * then writes the first five ability names into the labels. Tapping a label opens the choose
 * screen for that ability. Its result replaces the earlier choice that has the same parent id, and
 * the list adapter is then refreshed. showSelectAuthors hands the gathered kills_b back to the
 * caller.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Trainer_Syllabus_Adapter;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.ImageItem;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.ui.MyListView;
import com.example.wangqiuhui.utils.Class_Json;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能总览界面
 */
public class Trainer_Syllabus_Skill extends Activity implements
		View.OnClickListener {

	/**
	 * Ability list fetched on the worker thread; in both the handler and onClick, indexes 0 to 4
	 * map to technology, stamina, game, mentality and protocol.
	 */
	private List<Ability> imageItems = null;
	private Syllabus_Kill chooseItems = null;
	private List<Syllabus_Kill> kills_s;
	Trainer_Syllabus_Adapter adapter;
	private MyListView listview;
	private List<ImageItem> Items = new ArrayList<ImageItem>();

	private TextView technology = null;
	private TextView game = null;
	private TextView stamina = null;
	private TextView mentality = null;
	private TextView protocol = null;

	private int width;
	private int height;
	private int radius;
	private final static int SKILL = 1;
	private final static int SKILL_CHOOSE = 2;
	/**
	 * Working copy of the choices, used by three things: it backs the adapter, it is sent to the
	 * choose screen, and it is returned to the caller.
	 */
	ArrayList<Syllabus_Kill> kills_b=new ArrayList<Syllabus_Kill>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_syllabus_skill);
		SysApplication.getInstance().addActivity(this);
		
		// Copied element by element so that later removals and additions act on kills_b, not on
		// the list read from the intent.
		kills_s=(List<Syllabus_Kill>)getIntent().getSerializableExtra("Syllabus_Skill");
		if(kills_s!=null)
		{
			for(int i=0;i<kills_s.size();i++)
			{
				kills_b.add(kills_s.get(i));
			}
		}
		// InitView must run first because it assigns listview, which the next two lines use.
		InitView();
		adapter=new Trainer_Syllabus_Adapter(this, kills_b);
		listview.setAdapter(adapter);
	}

	@SuppressLint("NewApi")
	private void InitView() {
		listview=(MyListView)findViewById(R.id.listview);
		

		width = getResources().getDisplayMetrics().widthPixels;
		height = getResources().getDisplayMetrics().heightPixels;
		// The circle radius is 40% of screen width; for example, a 1080-pixel-wide screen gives a
		// radius of 432.
		radius = (int) (width * 0.4);

		technology = (TextView) findViewById(R.id.technology);
		game = (TextView) findViewById(R.id.game);
		stamina = (TextView) findViewById(R.id.stamina);
		mentality = (TextView) findViewById(R.id.mentality);
		protocol = (TextView) findViewById(R.id.protocol);

		// Each label's top-left corner sits on a circle centred at (0.39*width, 0.315*height), and
		// y subtracts the sine because screen y grows downward. The angles 0.1, 0.5, 0.9, 1.3 and
		// 1.7 PI space the labels 72 degrees apart, so at width 1080 technology lands at x = 421.2
		// + 432*cos(PI/2), about 421, directly above the centre.
		float staminax = (float) (width * 0.39 + radius * Math.cos(Math.PI
				* 0.1d));
		float staminay = (float) (height * 0.315 - radius * Math.sin(Math.PI
				* 0.1d));

		float technologyx = (float) (width * 0.39 + radius * Math.cos(Math.PI
				* 0.5d));
		float technologyy = (float) (height * 0.315 - radius * Math.sin(Math.PI
				* 0.5d));

		float gamex = (float) (width * 0.39 + radius * Math.cos(Math.PI * 0.9d));
		float gamey = (float) (height * 0.315 - radius * Math.sin(Math.PI
				* 0.9d));

		float mentalityx = (float) (width * 0.39 + radius * Math.cos(Math.PI * 1.3d));
		float mentalityy = (float) (height * 0.315 - radius * Math.sin(Math.PI
				* 1.3d));

		float protocolx = (float) (width * 0.39 + radius * Math.cos(Math.PI * 1.7d));
		float protocoly = (float) (height * 0.315 - radius * Math.sin(Math.PI
				* 1.7d));

		technology.setOnClickListener(this);
		game.setOnClickListener(this);
		stamina.setOnClickListener(this);
		mentality.setOnClickListener(this);
		protocol.setOnClickListener(this);

		technology.setX(technologyx);
		technology.setY(technologyy);
		game.setX(gamex);
		game.setY(gamey);
		stamina.setX(staminax);
		stamina.setY(staminay);
		mentality.setX(mentalityx);
		mentality.setY(mentalityy);
		protocol.setX(protocolx);
		protocol.setY(protocoly);

		// The query runs off the UI thread; the handler, created with the activity on the main
		// thread, applies its result to the views.
		new Thread(new Runnable() {
			public void run() {
				imageItems = Class_Json
						.QueryAbilityList(
								"",
								null);
				handler.sendEmptyMessage(SKILL);
			}
		}).start();
	}

	

	@Override
	public void onClick(View arg0) {

		// Clicks that come before the fetch finishes, or after it returned nothing, are ignored.
		if (imageItems != null && imageItems.size() > 0) {
			switch (arg0.getId()) {
			case R.id.technology:
				// The same ability_id is passed as both id and type; the choose screen matches the
				// type against parent_id to find this ability's earlier picks.
				Skip(imageItems.get(0).ability_id, imageItems.get(0).ability_id);
				break;
			case R.id.game:
				Skip(imageItems.get(2).ability_id,imageItems.get(2).ability_id);
				break;
			case R.id.stamina:
				Skip(imageItems.get(1).ability_id,imageItems.get(1).ability_id);
				break;
			case R.id.mentality:
				Skip(imageItems.get(3).ability_id,imageItems.get(3).ability_id);
				break;
			case R.id.protocol:
				Skip(imageItems.get(4).ability_id,imageItems.get(4).ability_id);
				break;
			}
		}
	}
	
	/**
	 * 跳转到技能选择界面
	 * @param Ability_id
	 * @param Ability_Type
	 */
	public void Skip(String Ability_id,String Ability_Type)
	{
		// kills_b goes along so the choose screen can look up the picks already made under this
		// ability.
		Intent intent = new Intent(this,
				Trainer_Syllabus_Skill_Choose.class);
		intent.putExtra("Ability_Id", Ability_id);
		intent.putExtra("Ability_Type", Ability_Type);
		intent.putExtra("Syllabus_Skill", kills_b);
		startActivityForResult(intent, SKILL_CHOOSE);
	}

	/**
	 * Runs on the main thread: message SKILL fills the five labels, and message 3 refreshes the
	 * list after a choice.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message m) {
			switch (m.what) {
			case SKILL:

				if (imageItems != null && imageItems.size() > 0) {
					technology.setText(imageItems.get(0).ability_name);
					stamina.setText(imageItems.get(1).ability_name);
					
					game.setText(imageItems.get(2).ability_name);
					
					mentality.setText(imageItems.get(3).ability_name);
					protocol.setText(imageItems.get(4).ability_name);
				}

				break;
			// Sent only by onActivityResult, after kills_b has changed.
			case 3:
				adapter.update(kills_b);
				break;
			}
		}
	};
	
	/**
	 * Returns kills_b under KEY_SKILL with RESULT_OK and closes this screen.
	 */
	public void showSelectAuthors(View v) {
		Intent intent = new Intent();
		intent.putExtra("KEY_SKILL", kills_b);
		this.setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled choose screen leaves kills_b unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case SKILL_CHOOSE:
				chooseItems = (Syllabus_Kill) data
						.getSerializableExtra("KEY_SKILL_CHOOSE");
				
				// Drops an earlier entry with the same parent id so that the new choice takes its
				// place instead of sitting beside it.
				if(kills_b.size()>0)
				{
					for(int i=0;i<kills_b.size();i++)
						{
							if(kills_b.get(i).parent_id.equals(chooseItems.parent_id))
							{
								kills_b.remove(i);
							}
						}
				}
				// Added in every case, so the first choice for an ability is simply appended.
				kills_b.add(chooseItems);
				Log.i("--------kills_b", "---"+kills_b);
				// The list is refreshed through the handler's case 3.
				handler.sendEmptyMessage(3);
				break;
			}
		}
	}
}
