/*
 * Hosts three carnival list fragments behind a row of three text tabs. onCreate registers the
 * activity with SysApplication, builds the three fragments once and shows the first one in the
 * tv_fragment container. Each tab click swaps the container to that tab's fragment and recolours
 * the tabs so only the chosen one is blue with white text. The back icon finishes the activity.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

/*
 * 嘉年华列表
 * */
public class CarnivalListActivity extends FragmentActivity implements View.OnClickListener{
	private TextView tv_left;
	private TextView tv_middle;
	private TextView tv_right;
	/**
	 * Created once in onCreate and reused on every switch, so each tab click hands the same
	 * instance back to the container rather than a new one.
	 */
	Fragment fragment1;
	Fragment fragment2;
	Fragment fragment3;
	/**
	 * Set only in onClick to the fragment of the tab just clicked, right before it is committed to
	 * the container.
	 */
	Fragment fragment;
	private FragmentManager mFragMgr;
	private ImageView view_head_left;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_carnival);
		
		mFragMgr = getSupportFragmentManager();
		
		fragment1 = new CarnivalAllFragment();
		fragment2 = new CarnivalApplyingFragment();
		fragment3 = new CarnivalPlayingFragment();
		tv_left = (TextView) findViewById(R.id.tv_left);
		tv_left.setOnClickListener(this);
		tv_middle = (TextView) findViewById(R.id.tv_middle);
		tv_middle.setOnClickListener(this);
		tv_right = (TextView) findViewById(R.id.tv_right);
		tv_right.setOnClickListener(this);
				
		view_head_left = (ImageView) findViewById(R.id.iv_back);
		view_head_left.setOnClickListener(this);
		
		// Shows fragment1 at launch without touching tab colours, so the tabs' starting look comes
		// from the layout alone.
		mFragMgr.beginTransaction().replace(R.id.tv_fragment, fragment1).commit();
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		switch (v.getId()) {
    	case R.id.iv_back:
    		finish();
    		break;
    	// All three tab cases follow one pattern: the chosen tab gets its blue drawable and white
    	// text, the other two get white drawables and train_bg text, then the container is
    	// replaced. A colour change must be made in every case.
    	case R.id.tv_left:
    		fragment=fragment1;
    	    tv_left.setBackground(getResources().getDrawable(R.drawable.left_blue));
    	    tv_left.setTextColor(getResources().getColor(R.color.white));
    	    tv_middle.setBackground(getResources().getDrawable(R.drawable.middle_white));
    	    tv_middle.setTextColor(getResources().getColor(R.color.train_bg));
    	    tv_right.setBackground(getResources().getDrawable(R.drawable.right_white));
    	    tv_right.setTextColor(getResources().getColor(R.color.train_bg));
    	    mFragMgr.beginTransaction().replace(R.id.tv_fragment, fragment).commit();
    		break;
    	case R.id.tv_middle:
    		fragment=fragment2;
    		tv_left.setBackground(getResources().getDrawable(R.drawable.left_white));
    		tv_left.setTextColor(getResources().getColor(R.color.train_bg));
    		tv_middle.setBackground(getResources().getDrawable(R.drawable.middle_blue));
    		tv_middle.setTextColor(getResources().getColor(R.color.white));
    		tv_right.setBackground(getResources().getDrawable(R.drawable.right_white));
    		tv_right.setTextColor(getResources().getColor(R.color.train_bg));
    		mFragMgr.beginTransaction().replace(R.id.tv_fragment, fragment).commit();
    		break;
    	case R.id.tv_right:
    		fragment=fragment3;
    		tv_left.setBackground(getResources().getDrawable(R.drawable.left_white));
    		tv_left.setTextColor(getResources().getColor(R.color.train_bg));
    		tv_middle.setBackground(getResources().getDrawable(R.drawable.middle_white));
    		tv_middle.setTextColor(getResources().getColor(R.color.train_bg));
    		tv_right.setBackground(getResources().getDrawable(R.drawable.right_blue));
    		tv_right.setTextColor(getResources().getColor(R.color.white));
    		mFragMgr.beginTransaction().replace(R.id.tv_fragment, fragment).commit();
    		break;
    	default:
    		break;
    	}
	}
}
