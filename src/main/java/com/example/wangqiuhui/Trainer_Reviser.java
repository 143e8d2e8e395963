package com.example.wangqiuhui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.VerticalViewPager;

/**
 * Registration wizard: hosts its seven pages in a VerticalViewPager. The extra Ability_Id is the
 * page to open at (0 for a new registration, 3 to resume at the personal data page).
 */
public class Trainer_Reviser extends FragmentActivity {
	private final Fragment[] pages = { new Trainer_Reviser_First(), new Trainer_Reviser_Second(),
			new Trainer_Reviser_Thirdly(), new Trainer_Reviser_Fourth(), new Trainer_Reviser_Fifth(),
			new Trainer_Reviser_Sixth(), new Trainer_Reviser_Seventh() };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_reviser);
		SysApplication.getInstance().addActivity(this);
		VerticalViewPager pager = (VerticalViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new Trainer_Seek.PageAdapter(this, pages));
		pager.setCurrentItem(getIntent().getIntExtra("Ability_Id", 0));
	}
}
