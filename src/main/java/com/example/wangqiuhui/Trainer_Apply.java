/*
 * Lets a trainer send a join-club request with an invitation code and a message. The apply button
 * starts a background thread that calls Class_Json.JoinClub with the stored user and club ids and
 * the trimmed inputs. The thread posts the reply string to handler, which acts on it on the main
 * thread. A reply of "succeed" sets the established flag and opens Trainer_Myclub2; any other
 * reply shows a dialog.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Apply extends Activity{
	
	private EditText minvitation_message=null;
	private EditText minvitation_code=null;
	private Button minvitation_apply=null;
	private ImageView invitation_fh=null;
	private static final int TRAINER_APPLY = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_apply);
		
		SysApplication.getInstance().addActivity(this);
		invitation_fh=(ImageView)findViewById(R.id.invitation_fh);
		minvitation_message=(EditText)findViewById(R.id.invitation_message);
		minvitation_code=(EditText)findViewById(R.id.invitation_code);
		minvitation_apply=(Button)findViewById(R.id.invitation_apply);
		minvitation_apply.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// JoinClub runs off the main thread, and its result comes back only through
				// handler as a TRAINER_APPLY message.
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						String mTrainer_JoinClub=Class_Json.JoinClub(Trainer_Apply.this,
								SPFUtil.getUser_id(Trainer_Apply.this),
								SPFUtil.getClub_Id(Trainer_Apply.this),
								minvitation_code.getText().toString().trim(),
								minvitation_message.getText().toString().trim());		
						handler.sendMessage(handler.obtainMessage(TRAINER_APPLY, mTrainer_JoinClub));
					}
				}).start();
			}
		});
		invitation_fh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
						finish();				
			}
		});
	}
	
	/**
	 * The handler is created on the main thread along with the activity, so handleMessage runs
	 * there and may show dialogs and start activities.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case TRAINER_APPLY:
				// Only the exact string "succeed" counts as success; the reply is compared after
				// toString, with no trimming.
				if(msg.obj.toString().equals("succeed")){
					SPFUtil.setIs_Establish(Trainer_Apply.this, true);
					Intent intent=new Intent(Trainer_Apply.this,Trainer_Myclub2.class);
					// The extra is keyed "type" and carries the literal value "Ability_Id".
					intent.putExtra("type", "Ability_Id");
					startActivity(intent);
					SysApplication.getInstance().exitPay();
					// finish() follows, so going back does not return to this form.
					finish();
					
				}else if(msg.obj.toString().equals("10101014")){
					ScreenUtils.inclubDialog(Trainer_Apply.this, "提醒","相关信息审核中！", Main_Trainer.class);
					
				}else{
					ScreenUtils.inclubDialog(Trainer_Apply.this, "提醒", "您不能重复申请加入俱乐部", null);
				}
				break;

			default:
				break;
			}
		}
		
	};
	
	
}
