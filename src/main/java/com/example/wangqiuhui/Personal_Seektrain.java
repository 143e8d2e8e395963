/*
 * Lists trainers and offers a filter popup. onCreate fills the list with ten sample Train rows,
 * and tapping any row opens the detail screen. The popup pairs a category RadioGroup (group) with
 * an option RadioGroup (type_group). On each category change, the option checked so far is saved
 * in checkId under shownLabel, and type_group is rebuilt with the new category's options,
 * restoring that category's saved choice. Confirm and cancel both just close the popup.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Myclub_List_Adapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 培训师找培训的列表页面
 * 
 * 
 */
public class Personal_Seektrain extends Activity implements
		View.OnClickListener,RadioGroup.OnCheckedChangeListener {
	private List<Train> list_trains = null;
	private TextView personal_ft_screen = null;
	private ListView personal_ft_list = null;
	private PopupWindow popup = null;
	private Button personal_popcancel = null,personal_popconfirm = null;
	private View popview = null;
	private ScrollView scrollView = null;
	private LayoutInflater inflater = null;
	private RadioGroup group = null, type_group = null;
	/**
	 * Option arrays loaded from resources. title points at the array type_group is showing after a
	 * category change.
	 */
	private String [] address = null,habit = null, train = null,  sex = null, object =null,title =null;   
	/**
	 * Maps a category button's label to the option id that was checked in type_group when that
	 * category was left for another one.
	 */
	private Map<String,Integer> checkId;
	/**
	 * Label of the category whose options type_group currently shows.
	 */
	private String shownLabel = "地区";
	/**
	 * rd is -1, so nothing is checked, when a category has no stored entry.
	 */
	private int rd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_seektrain);
		SysApplication.getInstance().addActivity(this);
		inflater = LayoutInflater.from(this);
		// Created before InitPop registers the change listeners, because onCheckedChanged reads
		// it.
		checkId = new HashMap<String,Integer>();
		personal_ft_screen = (TextView) findViewById(R.id.personal_ft_screen);
		personal_ft_list = (ListView) findViewById(R.id.personal_ft_list);
		personal_ft_screen.setOnClickListener(this);
		list_trains = new ArrayList<Train>();
		InitPop();
		// Ten sample rows; the tenth constructor argument alternates between "0" and "1" through
		// i%2.
		for(int i = 0; i< 10; i++) {
			Train train = new Train(1,
					null,
					null,
					"张三",
					"5.0级",
					// The row shows the speciality from train_habit, which it requires non-null.
					"擅长：底线活动面积大，打球变化大",
					"200",
					null,
					"地区：朝阳，北京",
					String.valueOf(i%2),
					false,
					"1",
					"");
		list_trains.add(train);
		}
		personal_ft_list.setAdapter(new Myclub_List_Adapter(this, list_trains, true));
		personal_ft_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every row opens the same detail screen; the tapped position is not passed along.
				startActivity(new Intent(Personal_Seektrain.this,Personal_Seektrain_Detail.class));
			}
		});
		
	}
	private void InitPop() {
		address = this.getResources().getStringArray(R.array.pop_address);
		habit = this.getResources().getStringArray(R.array.pop_habit);
		train = this.getResources().getStringArray(R.array.pop_train);
		sex = this.getResources().getStringArray(R.array.pop_sex);
		object = this.getResources().getStringArray(R.array.pop_object);
		popview = inflater.inflate(R.layout.pop_personal, null);
		popup = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setAnimationStyle(R.style.popupAnimation);
		group = (RadioGroup) popview.findViewById(R.id.personal_poprg);
		type_group = (RadioGroup) popview.findViewById(R.id.personal_type);
		scrollView = (ScrollView) popview.findViewById(R.id.personal_scroll);
		// The option list's scroll area gets the height ScreenUtils reports for the category
		// group.
		ViewGroup.LayoutParams params = scrollView.getLayoutParams();
		params.height = ScreenUtils.getHeight(group);
		scrollView.setLayoutParams(params);
		personal_popcancel = (Button) popview.findViewById(R.id.personal_popcancel);
		personal_popconfirm = (Button) popview.findViewById(R.id.personal_popconfirm);
		ColorDrawable dw = new ColorDrawable(0xB0000000); 
		popup.setBackgroundDrawable(dw);
		personal_popcancel.setOnClickListener(this);
		personal_popconfirm.setOnClickListener(this);
		group.setOnCheckedChangeListener(this);
		type_group.setOnCheckedChangeListener(this);
		// The first options shown are the address ones with nothing checked, which matches
		// shownLabel's initial "地区".
		addrb(type_group, address,-1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.personal_ft_screen:
			// The popup opens at the bottom of the main layout, centred horizontally.
			popup.showAtLocation((View) findViewById(R.id.personal_main),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		// Confirm and cancel both only dismiss the popup; the checked buttons stay as they were
		// for the next time it opens.
		case R.id.personal_popconfirm:
			popup.dismiss();
			break;
		case R.id.personal_popcancel:
			popup.dismiss();
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup pop_rg, int checkedId) {
		// clearCheck in addrb fires this listener with -1, and this guard ignores that call.
		if(pop_rg != null &&checkedId>-1) {
			if(pop_rg == group) {
				// Reset so a category with no saved entry is rebuilt with nothing checked.
				rd = -1;
				switch (checkedId) {
				case R.id.personal_poprbaddress:
					if(checkId.get("地区")!= null) {
						rd = checkId.get("地区");	
					}
					title =address;
					break;
				case R.id.personal_poprbhabit:
					if(checkId.get("技术特长")!= null) {
						rd = checkId.get("技术特长");	
					}
					title =habit;
					break;

				case R.id.personal_poprbtrain:
					if(checkId.get("教练级别")!= null) {
						rd = checkId.get("教练级别");	
					}
					title =train;
					break;
				case R.id.personal_poprbsex:
					if(checkId.get("性别")!= null) {
						rd = checkId.get("性别");	
					}
					title =sex;
					break;
				case R.id.personal_poprbobject:
					if(checkId.get("教练对象")!= null) {
						rd = checkId.get("教练对象");	
					}
					title =object;
					break;
				}
				Log.i("rd", rd+"");
				// The option id is stored under the label of the category that was shown, and the
				// checked category's own label becomes the next key, so the button texts must
				// match the Chinese keys read above.
				String grouptv = ((RadioButton)popview.findViewById(group.getCheckedRadioButtonId())).getText().toString();
				// Example: "地区" is shown with option 2 checked, and the 技术特长 button is pressed.
				// Then checkId gets "地区"→2, shownLabel becomes that button's text, and the habit
				// options are rebuilt using the id saved for 技术特长. If no option was checked, the
				// stored id is -1.
				checkId.put(shownLabel, type_group.getCheckedRadioButtonId());
				shownLabel = grouptv;
				// If checkedId matches no case, title keeps the previous category's array.
				addrb(type_group, title,rd);
			}else if(pop_rg == type_group){
				// Picking an option needs no action here; its id is read from type_group when the
				// category next changes.
				type_group.getCheckedRadioButtonId();
			}
		}

	}

	/**
	 * Rebuilds ty with one button per entry of tab. Button ids equal their indexes, so the ids
	 * stored in checkId are indexes and can be compared with i. A chcek of -1 leaves everything
	 * unchecked.
	 */
	private void addrb(RadioGroup ty,String [] tab,int chcek) {
		// Clearing before removing the views keeps the group from holding an id for a removed
		// button; the -1 callback this fires is ignored by the guard.
		ty.clearCheck();
		ty.removeAllViews();
		for(int i= 0;i< tab.length;i++) {
			RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.personal_seektrain_popitem, null);
			radioButton.setId(i);
			radioButton.setText(tab[i]);
			if(i == chcek) {
				// The option whose index equals chcek is checked before it is added, so the
				// group takes it as its checked button.
				radioButton.setChecked(true);
				Log.i("main",chcek+"");
			}
			ty.addView(radioButton);
		}
		
	}
	
}
