/*
 * Posts a club mien, made of a title, some text and pictures, and closes on success. The pictures
 * come from Bimp's shared static lists, which the gallery and photo screens also use; the grid
 * shows them and is refreshed on return. Submitting runs on a worker thread: it encodes each
 * picture in Bimp.drr to a string, then sends them through Class_Json.Uploading_Mine with the club
 * id, user id and the "president_id" extra. The handler then closes the screen when the reply is
 * "succeed", or shows an alert and re-enables the button. onDestroy empties the shared picture
 * state.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.GridAdater;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak") public class Trainer_Myclub_Uploadingmien extends Activity{
	

	 EditText mtrainer_uploading_content;
	 EditText trainer_uploading_edittitle;
	 ProgressBar trainer_uploading_progress;
	 FrameLayout trainer_uploading_frame;
	private TextView mtrainer_uploading_ok;
	private MyGridView noScrollgridview = null;
	private GridAdater adater = null;
	private List<String> pic_list = null;
	
	/**
	 * Message code from the upload thread to the handler.
	 */
	private static final int UPLOADING = 1;
	
	
	public void back(View v) {
		this.finish();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_myclub_uploadingmien);
		SysApplication.getInstance().addActivity(this);
		InitView();
	
		mtrainer_uploading_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// The button is disabled and the progress frame shown until a reply arrives; every
				// failure path undoes both.
				mtrainer_uploading_ok.setClickable(false);
				trainer_uploading_frame.setVisibility(View.VISIBLE);
				// The upload runs only when the grid has more than one cell; otherwise the user is
				// told to add pictures.
				if (adater.getCount() > 1) {
					
					
					new Thread(new Runnable() {
						
						@Override
						public void run() {
							// A retry after a failed upload sends each picture once.
							pic_list.clear();
							for (int i = 0; i < Bimp.drr.size(); i++) {
								try {
									// Each stored path is resized by Bimp.revitionImageSize and
									// encoded by bitmapToString; a picture that throws IOException
									// is left out of pic_list.
									String pic_stream = SubmitImage.bitmapToString(null, Bimp.revitionImageSize(Bimp.drr.get(i)));
									pic_list.add(pic_stream);
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							String s 	    =   SPFUtil.getClub_Id(Trainer_Myclub_Uploadingmien.this);
							String user_id  =   SPFUtil.getUser_id(Trainer_Myclub_Uploadingmien.this);
							String president_id = getIntent().getStringExtra("president_id");
							Log.i("ld--president_id", president_id);
							// The request is made when at least one of the club id and the user id
							// is non-null.
							if (s!=null||user_id!=null) {
								String result   =  Class_Json.Uploading_Mine( trainer_uploading_edittitle.getText().toString().trim(),mtrainer_uploading_content.getText().toString().trim(),user_id,s,president_id,pic_list);
								handler.sendMessage(handler.obtainMessage(UPLOADING, result));
							}
							
						}
					}).start();
				}else {
					
					ScreenUtils.createAlertDialog(Trainer_Myclub_Uploadingmien.this, "添加上传图片!");
					trainer_uploading_frame.setVisibility(View.GONE);
					mtrainer_uploading_ok.setClickable(true);
				}
				
				
				
			}
		});
		
	
	}
	
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			case UPLOADING:
				
				// Comparing from the constant side keeps a null reply out of this branch and lets
				// it reach the alert.
				if ("succeed".equals(msg.obj)) {
					
					// Sets a static flag on Trainer_Myclub_Mienframent that other code can read
					// after this screen closes.
					Trainer_Myclub_Mienframent.ischange = true;
					trainer_uploading_progress.clearAnimation();
					Trainer_Myclub_Uploadingmien.this.finish();
				}else {
					
					// Uploading_Mine gives null when the request itself failed.
					ScreenUtils.createAlertDialog(Trainer_Myclub_Uploadingmien.this, msg.obj == null ? "网络异常" : msg.obj.toString());
					trainer_uploading_frame.setVisibility(View.GONE);
					 mtrainer_uploading_ok.setClickable(true);
				}
				
				break;

			default:
				break;
			}
			
		};
	};
	

	private void InitView() {
		// Each visit starts with a fresh Bimp.bmp and pic_list.
		Bimp.bmp = new ArrayList<>();
		pic_list = new ArrayList<String>();
		trainer_uploading_edittitle = (EditText) findViewById(R.id.trainer_uploading_edittitle);
		mtrainer_uploading_content = (EditText) findViewById(R.id.trainer_uploading_content);
		mtrainer_uploading_ok = (TextView) findViewById(R.id.trainer_uploading_ok);
		noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
		trainer_uploading_progress = (ProgressBar) findViewById(R.id.trainer_uploading_progress);
		trainer_uploading_frame = (FrameLayout) findViewById(R.id.trainer_uploading_frame);
		
		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// update fills the grid from the current Bimp state.
		adater = new GridAdater(this,true);
		adater.update();
		
		noScrollgridview.setAdapter(adater);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				
				// The cell at index Bimp.bmp.size(), just after the last picture, opens the
				// gallery to add pictures; any other cell opens that picture by index.
				if (arg2 == Bimp.bmp.size()) {
					
					Intent intent = new Intent(Trainer_Myclub_Uploadingmien.this,
							Image_Gallery.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(Trainer_Myclub_Uploadingmien.this,
							PhotoActivity.class);
					intent.putExtra("ID", arg2);
					startActivity(intent);
				}

			}
		});
		
		
	}

	@Override
	protected void onRestart() {
		
		// Coming back from the gallery or photo screen may have changed Bimp's lists, so the grid
		// reloads them.
		adater.update();
		super.onRestart();
	}
	

	@Override
	protected void onDestroy() {
		// The picture lists and max are shared statics, so they are reset here for the next upload
		// screen to start empty.
		Bimp.bmp.clear();
		Bimp.drr.clear();
		Bimp.max = 0;
		super.onDestroy();
	}

}
