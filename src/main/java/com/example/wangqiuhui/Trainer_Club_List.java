/*
 * Shows a paged, searchable list of clubs that can be filtered by region. Each query runs
 * Class_Json.Query_ClubList on a new thread with the region fields, the search box text, the user
 * id, current_page and a page size of 10. The result goes into the shared trains field, and the
 * thread then sends a message whose code tells the handler what to do with it: 1 installs a new
 * adapter, 2 refreshes the rows, 3 appends a page. Searching, picking a region, clearing the box
 * and pull-to-refresh all reset current_page to 1, while load-more moves it forward.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.Myclub_List_Adapter;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.EditTextWithDelete;
import com.example.wangqiuhui.ui.Pop_Address;
import com.example.wangqiuhui.ui.XListView;
import com.example.wangqiuhui.ui.XListView.IXListViewListener;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *球会列表
 */
public class Trainer_Club_List extends Activity implements OnEditorActionListener, IXListViewListener
{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while an instance is alive.
	 */
	public static Trainer_Club_List trainer_Club_List=null;
	private XListView list=null;
	private List<Train> trains=null;
	private Myclub_List_Adapter adapter=null;
	private Button search_address=null;
	/**
	 * Comes from the boolean "DEFAULT" extra and is passed to every adapter this screen builds.
	 */
	private boolean isDefault=false;
	private ImageView mback=null;
	private  Pop_Address pop_address=null;
	private String[] text=null;
	/**
	 * A null field means no filter at that level; the region popup sets or clears all three
	 * together.
	 */
	private String province=null,city=null,district=null;
	private String user_id="";
	/**
	 * The page number is 1-based and is sent to the query as a string, for example "2" with
	 * page_size "10".
	 */
	private int current_page=1;
	private static final int Query_ClubList=1;
	/**
	 * Set in onDestroy so the handler drops messages that worker threads send after the screen is
	 * gone.
	 */
	private boolean destroyed=false;
	private String page_size="10";
	Runnable run;
	EditTextWithDelete trainer_edsearch;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_club_list);
		SysApplication.getInstance().addActivity(this);
		trainer_Club_List=this;
		// Relaxes StrictMode's thread policy for this thread on API levels above 9.
		if (android.os.Build.VERSION.SDK_INT>9) {
	            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	            StrictMode.setThreadPolicy(policy);
		}
		user_id=SPFUtil.getUser_id(Trainer_Club_List.this);
		isDefault=getIntent().getBooleanExtra("DEFAULT", false);
		trains=new ArrayList<Train>();
		mback=(ImageView) findViewById(R.id.back);
		search_address=(Button) findViewById(R.id.search_address);
		list=(XListView) findViewById(R.id.list);
		list.setXListViewListener(this);
		list.setPullLoadEnable(true);
		list.setPullRefreshEnable(true);
		list.setAutoLoadEnable(true);
		trainer_edsearch=(EditTextWithDelete) findViewById(R.id.trainer_edsearch);
		trainer_edsearch.setInputType(InputType.TYPE_CLASS_TEXT);
		trainer_edsearch.setSingleLine(true);
		trainer_edsearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		trainer_edsearch.setOnEditorActionListener(this);
		search_address.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) {
				Showpopup_date(search_address);
			}
		});
		// The first load asks for page 1 with no region and an empty keyword.
		query_ClubList(Query_ClubList);
		list.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Train train= (Train) arg0.getAdapter().getItem(arg2);
				Intent intent=new Intent(Trainer_Club_List.this,Trainer_Myclub2.class);
				intent.putExtra("type", "DEFAULT");
				// Passes the row's getSex() value under the "club_id" key.
				intent.putExtra("club_id", train.getSex());
				startActivity(intent);
			}
		});
		mback.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		trainer_edsearch.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {
			}
			@Override
			public void afterTextChanged(Editable arg0) {
				// Clearing the search box reloads the list with no keyword from page 1.
				if (trainer_edsearch.length() == 0) {
					current_page=1;
					query_ClubList(Query_ClubList);
				}
			}
		});
	}
	/**
	 * 清单查询
	 */
	public void query_ClubList(int type)
	{
		// Each call replaces run, so onDestroy can only reach the most recent Runnable; every call
		// writes its own result into trains.
		run=new Runnable()
		{
			public void run() 
			{
				trains=Class_Json.Query_ClubList(province,city,district,trainer_edsearch.getText().toString(),user_id,current_page+"",page_size);
				// The type argument becomes msg.what, which picks the branch in handleMessage.
				handler.sendEmptyMessage(type);
			}
		};
		new Thread(run).start();
	}
	Handler handler=new Handler()
	{
		public void handleMessage(Message msg)
		{
			if (destroyed)
			{
				return;
			}
			switch (msg.what) 
			{
			case Query_ClubList:
				// Connectivity is checked only after the query returns; when offline, the network
				// settings prompt replaces the list update.
				if (ScreenUtils.isNetworkConnected(Trainer_Club_List.this))
				{
					// A null result is treated as a failed request, while an empty list still
					// installs an adapter and shows no rows.
					if (trains!=null) 
					{
						adapter=new Myclub_List_Adapter(Trainer_Club_List.this, trains, isDefault);
						list.setAdapter(adapter);
					}
					else
					{
						ScreenUtils.createAlertDialog(Trainer_Club_List.this, "网络异常");
					}
				} 
				else 
				{
					ScreenUtils.ConfigureNetwork(Trainer_Club_List.this);
				}
				break;
			// Refresh result; the adapter is built here if no earlier code 1 message built it.
			case 2:
				if (trains!=null) 
				{
					if (adapter==null)
					{
						adapter=new Myclub_List_Adapter(Trainer_Club_List.this, trains, isDefault);
						list.setAdapter(adapter);
					}
					else
					{
						adapter.clear();
						adapter.onRefresh(trains);
					}
				}
				// Ends the pull-down animation and turns back on the auto-load that onRefresh
				// switched off.
				list.stopRefresh();
				list.setAutoLoadEnable(true);
				break;
			case 3:
				// An empty page ends the load-more spinner and steps current_page back.
				if ((trains!=null)&&(trains.size()>0))
				{
					Log.i("ld", "上拉加载");
					if (adapter==null)
					{
						adapter=new Myclub_List_Adapter(Trainer_Club_List.this, trains, isDefault);
						list.setAdapter(adapter);
					}
					else
					{
						adapter.onLoadMore(trains);
					}
					list.stopLoadMore();
				}
				else
				{
					// Undoes the increment from onLoadMore: if page 3 comes back empty,
					// current_page returns to 2 and the next pull asks for page 3 again.
					current_page--;
					list.stopLoadMore();
				}
				break;
			default:
				break;
			}
		}
	};
	@Override
	protected void onDestroy() {
		// Removes queued Runnables; a worker thread already running still posts its message,
		// which the handler ignores once destroyed is set.
		handler.removeCallbacks(run);
		destroyed=true;
		trainer_Club_List=null;
		super.onDestroy();
	}
	/**
	 * 弹出对话框
	 */
	public void Showpopup_date(TextView textView) 
	{
		// One listener serves all the popup's buttons: poptite resets to every region, date_yes
		// applies the choice and date_no only closes the popup.
		OnClickListener clickListener=new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				switch (v.getId()) 
				{
				case R.id.poptite:
					search_address.setText("地区");
					pop_address.dismiss();
					province=null;
					city=null;
					district=null;
					current_page=1;
					query_ClubList(Query_ClubList);
					break;
				case R.id.date_yes:
					// The popup text must contain "-": the part before it is the label, and the
					// part after it holds up to three comma-separated ids, for example "A-1,2"
					// gives province "1", city "2" and district null.
					text=pop_address.text.split("-");
					textView.setText(text[0].toString());
					pop_address.dismiss();
					String[] adressId=text[1].toString().split(",");
					// With more than three ids, none of the branches match and the previous region
					// fields stay as they were.
					if (adressId.length==3)
					{
						province=adressId[0];
						city=adressId[1];
						district=adressId[2];
					}
					else if (adressId.length==2)
					{
						province=adressId[0];
						city=adressId[1];
						district=null;
					}
					else if (adressId.length==1)
					{
						province=adressId[0];
						city=null;
						district=null;
					}
					current_page=1;
					query_ClubList(Query_ClubList);
					break;
				case R.id.date_no:
					pop_address.dismiss();
					break;
				default:
					break;
				}
			}
		};
		// The popup is placed below the title bar and the search bar, offset by their combined
		// height.
		int top_height=(ScreenUtils.getHeight(findViewById(R.id.title)))+(ScreenUtils.getHeight(findViewById(R.id.search)));
		// Each tap on the region button builds a new popup, which replaces the reference that the
		// listener dismisses.
		pop_address=new Pop_Address(Trainer_Club_List.this, findViewById(R.id.trainer_club_relative), top_height, "全部", clickListener);
	}
	@Override
	public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_SEARCH:
			current_page=1;
			query_ClubList(Query_ClubList);
			break;
		default:
			break;
		}
		// Returns true for every action id, so the editor action is always consumed.
		return true;
	}
	@Override
	public void onRefresh() {
		current_page=1;
		// Auto-load stays off while the refresh runs and is switched back on in the message 2
		// branch.
		list.setAutoLoadEnable(false);
		query_ClubList(2);
	}
	@Override
	public void onLoadMore() {
		// Incremented before the request, so the query asks for the next page.
		current_page++;
		query_ClubList(3);
	}
}
