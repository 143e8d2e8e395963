/*
 * Builds the trainer settings screen, whose buttons open a full-screen sign-out popup, close the
 * screen, or start leaving the current club. Popview must run in onCreate before the popup's two
 * text buttons get their listeners, because it is the method that creates them. Leaving a club
 * goes through a confirm dialog, then a background thread calls Class_Json.QuitClub, and its
 * result string comes back to the main thread through the handler field. The handler looks for
 * "succeed" and then clears the stored club id and the establish flag; any other result is shown
 * as an error.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

//教练页面设置
public class Trainer_Persinal_Set extends Activity implements View.OnClickListener{
	
	/**
	 * Message "what" code that tags the club-quit result sent from the worker thread to the
	 * handler.
	 */
	private static final int Trainer_Persinal_Set_2=1;
	private ImageView train_back=null;
	private Button mtrainer_persinal_setexitclub=null;
	private Button mtrainer_persinal_setexit=null;
	
	/**
	 * Popup views are built once in Popview and reused for every sign-out attempt.
	 */
	private View pop_signoutview=null;
	private LinearLayout home_signoutlinear=null;
	private PopupWindow signout_pop=null;
	private TextView mhomesignout_ok=null;
	private TextView mhomesignout_on=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.trainer_persinal_set);
			SysApplication.getInstance().addActivity(this);
			train_back=(ImageView) findViewById(R.id.train_back);
			train_back.setOnClickListener(this);
			mtrainer_persinal_setexitclub=(Button) findViewById(R.id.trainer_persinal_setexitclub);
			mtrainer_persinal_setexit=(Button) findViewById(R.id.trainer_persinal_setexit);
			// Must come before the two setOnClickListener calls below on mhomesignout_ok and
			// mhomesignout_on, which are still null until Popview assigns them.
			Popview();
			mtrainer_persinal_setexit.setOnClickListener(this);
			mtrainer_persinal_setexitclub.setOnClickListener(this);
			mhomesignout_ok.setOnClickListener(this);
			mhomesignout_on.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trainer_persinal_setexit://直接退出
			// The popup is anchored to the root view with id main, and is centred with no offset.
			signout_pop.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);
			
			break;
		case R.id.train_back://退出本界面
			finish();
			break;
		case R.id.trainer_persinal_setexitclub:
			
			String club_id=SPFUtil.getClub_Id(this);
			// A null, empty or "DEFAULT" club id is treated as not being in any club.
			if (club_id==null||club_id.equals("DEFAULT")||"".equals(club_id)) {
				ScreenUtils.createAlertDialog(this, "您还没有俱乐部!");
			}else{
				// An is_president value of "0" blocks quitting; any other value goes on to the
				// confirm dialog.
				if ("0".equals(SPFUtil.getIs_president(this))) {
					ScreenUtils.createAlertDialog(this, "对不起,您是会长不能退出");
				}else{
					Dialog(this, "您确定退出俱乐部吗？");
				}
			};
			
			break;
		case R.id.homesignout_ok://确定退出
			
			// Confirming sign-out wipes the stored preferences through SPFUtil and opens
			// Trainer_Guide, then resets Bimp.is_start.
			SPFUtil.SharedClear(this);
			Intent home_signout= new Intent(this,Trainer_Guide.class);
			startActivity(home_signout);
			Bimp.is_start=false;
			break;

		case R.id.homesignout_no://取消退出
			signout_pop.dismiss();
			break;
		default:
			break;
		}
	}
	
	
	/*----------调用dialog界面------------*/
	public void Dialog(Context mcontent,String msg){
		// The custom layout supplies the message text and its own OK and cancel buttons.
		View v=View.inflate(mcontent, R.layout.layout_dialog_approve, null);
		TextView tipTextView = (TextView) v.findViewById(R.id.dialog_content);
		tipTextView.setText(msg);
		// The dialog is shown first and its window content is replaced afterwards, so the buttons
		// are looked up on the window rather than on v.
		final AlertDialog myDialog=new AlertDialog.Builder(mcontent).show();
		myDialog.getWindow().setContentView(v);
		
		myDialog.getWindow().findViewById(R.id.dialog_layout_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myDialog.dismiss();
				// The network call runs off the main thread, and its result is passed to the
				// handler instead of touching views here.
				new Thread(new Runnable() {
					@Override
					public void run() {
						Log.i("club_id", SPFUtil.getClub_Id(Trainer_Persinal_Set.this));
						String result=Class_Json.QuitClub(SPFUtil.getUser_id(Trainer_Persinal_Set.this),SPFUtil.getClub_Id(Trainer_Persinal_Set.this));
						// The result string travels as msg.obj, with Trainer_Persinal_Set_2 as the
						// message code.
						handler.sendMessage(handler.obtainMessage(Trainer_Persinal_Set_2, result));
					}
				}).start();
			}
		});
		myDialog.getWindow().findViewById(R.id.dialog_layout_cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
	}	
	
	
	//退出操作
		@SuppressLint("NewApi")
		public void Popview(){
			pop_signoutview=LayoutInflater.from(this).inflate(R.layout.home_signout, null);
			mhomesignout_ok=(TextView) pop_signoutview.findViewById(R.id.homesignout_ok);
			mhomesignout_on=(TextView) pop_signoutview.findViewById(R.id.homesignout_no);
			// A focusable popup that fills the screen, so it takes input until one of its buttons
			// is pressed.
			signout_pop=new PopupWindow(pop_signoutview, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
			signout_pop.setFocusable(true);
			home_signoutlinear=(LinearLayout) pop_signoutview.findViewById(R.id.home_signoutlinear);
			// The inner panel is 70% of the screen width; for example, a 1080-pixel-wide display
			// gives (int)(1080*0.7) = 756 pixels, with its height wrapping the content.
			RelativeLayout.LayoutParams pop_linear=new RelativeLayout.LayoutParams(new ActionBar.LayoutParams((int)(getResources().getDisplayMetrics().widthPixels*0.7), ActionBar.LayoutParams.WRAP_CONTENT));
			home_signoutlinear.setLayoutParams(pop_linear);
		}
		
	//退出操作	
	Handler handler=new Handler(){
		// Runs on the main thread, so it can clear preferences and show dialogs in response to the
		// worker's result.
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case Trainer_Persinal_Set_2:
				// Success is found by a substring match on "succeed"; any other text is passed to
				// ScreenUtils.Error_Desc to produce the message shown.
				if(msg.obj.toString().contains("succeed")){
					SPFUtil.clearClub_Id(Trainer_Persinal_Set.this);
					SPFUtil.setIs_Establish(Trainer_Persinal_Set.this, false);
					ScreenUtils.DialogToMain(Trainer_Persinal_Set.this, "退出俱乐部成功");
				}else{
					ScreenUtils.createAlertDialog(Trainer_Persinal_Set.this, ScreenUtils.Error_Desc(msg.obj.toString()));
				}
				break;
			default:
				break;
			} 
		}
	};
}
