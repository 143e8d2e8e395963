/*
 * Shows the level-certification intro screen and routes its items to detail screens. The intro
 * text is set as HTML, so its leading entities become an indent. The flow and problem items both
 * open Trainer_LevelFlow, differing only in the Ability_Type string ("0" or "1") that picks its
 * page. The standard item and the apply button both open Trainer_LevelStandard.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

/**
 * Implemented by the activity itself so that one onClick serves the back image, the three items
 * and the apply button.
 */
public class Trainer_LevelApprove extends Activity implements
		View.OnClickListener {
	private RelativeLayout mtrainer_levelflow = null;
	private RelativeLayout mtrainer_levelstandard = null;
	private RelativeLayout mtrainer_levelproblem = null;
	private ImageView train_back;
	private Button bt_trainer_level_apply;
	private TextView trainer_levelcentent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_levelapprove);
		SysApplication.getInstance().addActivity(this);
		mtrainer_levelflow = (RelativeLayout) findViewById(R.id.trainer_levelflow);
		mtrainer_levelstandard = (RelativeLayout) findViewById(R.id.trainer_levelstandard);
		mtrainer_levelproblem = (RelativeLayout) findViewById(R.id.trainer_levelproblem);
		mtrainer_levelflow.setOnClickListener(this);
		mtrainer_levelstandard.setOnClickListener(this);
		mtrainer_levelproblem.setOnClickListener(this);
		train_back = (ImageView) findViewById(R.id.train_back);
		train_back.setOnClickListener(this);
		bt_trainer_level_apply=(Button) findViewById(R.id.bt_trainer_level_apply);
		bt_trainer_level_apply.setOnClickListener(this);
		trainer_levelcentent=(TextView) findViewById(R.id.trainer_levelcentent);
		// Html.fromHtml turns the eight &nbsp; entities into non-breaking spaces; plain spaces
		// would be collapsed by the HTML parsing, losing the first-line indent.
		trainer_levelcentent.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;考奇KOQEE【级别认证】将对您的网球水平进行权威、客观的评级和科学、系统的指导；让您对自身现阶段的网球级别有客观的认知，并向正确的方向发展。"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.train_back:
			finish();
			break;
		case R.id.trainer_levelflow:
			Intent standard = new Intent(Trainer_LevelApprove.this,
					Trainer_LevelFlow.class);
			// "0" makes Trainer_LevelFlow show the level-flow title and load the ratings page.
			standard.putExtra("Ability_Type", "0");
			startActivity(standard);
			break;
		case R.id.trainer_levelstandard:
			Intent standards = new Intent(Trainer_LevelApprove.this,
					Trainer_LevelStandard.class);
			startActivity(standards);
			break;
		case R.id.trainer_levelproblem:
			Intent problem = new Intent(Trainer_LevelApprove.this,
					Trainer_LevelFlow.class);
			// "1" makes Trainer_LevelFlow show the level-problem title and load the
			// frequently-asked-questions page.
			problem.putExtra("Ability_Type", "1");
			startActivity(problem);
			break;
		case R.id.bt_trainer_level_apply:
			// The apply button opens the same screen as the standard item.
			Intent flow = new Intent(Trainer_LevelApprove.this, Trainer_LevelStandard.class);
			startActivity(flow);
			break;
		}
		
	}
}
