/*
 * Lets a trainer fill in an approval form made of text fields, three wheel-picked values (sex, age
 * and preference) and three photos. Tapping one of the three rows opens one shared full-screen
 * popup holding a WheelView, and its confirm button writes the chosen entry back to the row that
 * opened it. Tapping one of the image views records which slot is being filled, then opens a
 * picture-source popup whose buttons launch the camera or the gallery. onActivityResult turns the
 * returned data into a Bitmap and places it in the recorded slot. The Handler opens the
 * club-creation screen on a reply containing "成功" and shows any other reply in a dialog.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter;
import com.example.wangqiuhui.ui.SelectPicPopupWindow;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.WheelView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class Trainer_Pcapprove extends Activity implements OnClickListener {
	private RelativeLayout mtrain_pcapathlete_relsex=null;
	private RelativeLayout mtrain_pcapathlete_relage=null;
	private RelativeLayout mtrain_pcapathlete_rellike=null;
	private ImageView mtrain_pcapathlete_bookimg=null;
	private ImageView mtrain_pcapathlete_cardimg=null;
	private ImageView mtrain_pcapathlete_ballimg=null;
	private ImageView mtrain_pcapathlete_namejia=null;
	private ImageView mtrain_pcapathlete_cardjia=null;
	private TextView mtrain_pcapathlete_tvsex=null;
	private TextView mtrain_pcapathlete_tvage=null;
	private TextView mtrain_pcapathlete_tvlike=null;
	private TextView poptite=null;
	private Button mtrain_pcapathlete_submit=null;
	/**
	 * pop sets all three flags together, so at most one is true. onActivityResult reads them to
	 * decide which ImageView receives the returned picture.
	 */
	private boolean isbookimg=false;//是否是书本照
	private boolean iscardimg=false;//是否是卡照
	private boolean isballimg=false;//是否是球照
	private WheelView  pop_wheel=null;
	private PopupWindow popupWindow=null;
	private View pop_view=null;
	private String[] sex=null;
	private String[] age=null;
	private String[] like=null;
	private EditText mtrain_pcapathlete_edname=null;
	private EditText mtrain_pcapathlete_edhabit=null;
	private EditText mtrain_pcapathlete_edphone=null;
	private EditText mtrain_pcapathlete_edkoqee_code=null;
	/**
	 * These are the request codes passed to startActivityForResult. onActivityResult treats any
	 * code other than TAKE_PHOTO as a gallery pick.
	 */
	private static final  int TAKE_PHOTO=1;//拍照标识
	private static final  int PICK_PHOTO=2;//选图标识
	private static final int PCAPPROVE=1;
	/**
	 * Each title is both the popup heading and the key that the confirm handler in pop_wheel uses
	 * to pick the target TextView, so the three must stay distinct.
	 */
	private static final String CHOOSESEX="选择性别";
	private static final String CHOOSEAGE="选择年龄";
	private static final String CHOOSELIKE="选择偏好";
	private SelectPicPopupWindow picPopupWindow;
	/**
	 * A Handler built without a Looper binds to the constructing thread, which is the main thread
	 * here because field initializers run during activity construction. A message with a null obj
	 * is ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.obj != null) {
				String msgstr=msg.obj.toString();
				if(msgstr.contains("成功"))
				{
					startActivity(new Intent(Trainer_Pcapprove.this,Trainer_Myclub_EstablishClub.class));
				}
				else
				{
					ScreenUtils.createAlertDialog(Trainer_Pcapprove.this, msg.obj.toString());
				}
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_pcapprove);
		SysApplication.getInstance().addActivity(this);
		// The option arrays are loaded once and reused each time a row is tapped.
		sex=this.getResources().getStringArray(R.array.sex);
		age=this.getResources().getStringArray(R.array.age);
		like=this.getResources().getStringArray(R.array.like);
		InitView();
		// The wheel popup view is inflated once and shared by all three rows. Only its title,
		// adapter and confirm listener change per use.
		pop_view= LayoutInflater.
				from(Trainer_Pcapprove.this).inflate(R.layout.pop_date, null);
		pop_wheel=(WheelView)pop_view.findViewById(R.id.wheel_date);
		pop_wheel.setScrollCycle(true);
		poptite=(TextView)pop_view.findViewById(R.id.poptite);
		popupWindow = new PopupWindow(pop_view,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The cancel button only dismisses the popup, so the row text keeps its previous value.
		pop_view.findViewById(R.id.date_no).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
	}

	// 初始化(init)控件
	private void InitView() {
		mtrain_pcapathlete_edkoqee_code=(EditText) findViewById(R.id.train_pcapathlete_edkoqee_code);
		mtrain_pcapathlete_edname=(EditText) findViewById(R.id.train_pcapathlete_edname);
		mtrain_pcapathlete_edhabit=(EditText)findViewById(R.id.train_pcapathlete_edhabit);
		mtrain_pcapathlete_edphone=(EditText)findViewById(R.id.train_pcapathlete_edtell);
		mtrain_pcapathlete_bookimg=(ImageView)findViewById(R.id.train_pcapathlete_bookimg);
		mtrain_pcapathlete_cardimg=(ImageView)findViewById(R.id.train_pcapathlete_cardimg);
		mtrain_pcapathlete_ballimg=(ImageView)findViewById(R.id.train_pcapathlete_ballimg);
		mtrain_pcapathlete_namejia=(ImageView) findViewById(R.id.train_pcapathlete_namejia);
		mtrain_pcapathlete_cardjia=(ImageView) findViewById(R.id.train_pcapathlete_cardjia);
		mtrain_pcapathlete_relsex=(RelativeLayout) findViewById(R.id.train_pcapathlete_relsex);
		mtrain_pcapathlete_relage=(RelativeLayout) findViewById(R.id.train_pcapathlete_relage);
		mtrain_pcapathlete_rellike=(RelativeLayout) findViewById(R.id.train_pcapathlete_rellike);
		mtrain_pcapathlete_tvsex=(TextView) findViewById(R.id.train_pcapathlete_tvsex);
		mtrain_pcapathlete_tvage=(TextView) findViewById(R.id.train_pcapathlete_tvage);
		mtrain_pcapathlete_tvlike=(TextView)findViewById(R.id.train_pcapathlete_tvlike);
		mtrain_pcapathlete_submit=(Button)findViewById(R.id.train_pcapathlete_submit);
		mtrain_pcapathlete_relsex.setOnClickListener(this);
		mtrain_pcapathlete_relage.setOnClickListener(this);
		mtrain_pcapathlete_rellike.setOnClickListener(this);
		mtrain_pcapathlete_submit.setOnClickListener(this);
		mtrain_pcapathlete_bookimg.setOnClickListener(this);
		mtrain_pcapathlete_cardimg.setOnClickListener(this);
		mtrain_pcapathlete_ballimg.setOnClickListener(this);
		// When the name field loses focus, the namejia marker is hidden if any text was entered
		// and shown again if the field is empty.
		mtrain_pcapathlete_edname.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				if(!arg1)
				{
					String editext=mtrain_pcapathlete_edname.getText().toString();
					if(editext.length()>0)
					{
						mtrain_pcapathlete_namejia.setVisibility(View.INVISIBLE);
					}
					else{
						mtrain_pcapathlete_namejia.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		// When the card image loses focus, its current background is compared with a freshly
		// loaded sctp2x drawable by object identity. cardjia is hidden when they differ and shown
		// otherwise.
		mtrain_pcapathlete_cardimg.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				if(!arg1)
				{
					Drawable drawable= mtrain_pcapathlete_cardimg.getBackground();
					Drawable drawable_te=getResources().getDrawable(R.drawable.sctp2x);
					if(drawable!=drawable_te)
					{
						mtrain_pcapathlete_cardjia.setVisibility(View.INVISIBLE);
					}
					else{
						mtrain_pcapathlete_cardjia.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	// 各按钮(button)的监听事件
	@Override
	public void onClick(View view) {
		// Image taps pass exactly one true flag to pop. Row taps pass the matching option array
		// and its title.
		switch (view.getId()) {
		case R.id.train_pcapathlete_cardimg:
			pop(false,true,false);// 卡照
			break;
		case R.id.train_pcapathlete_bookimg:
			pop(true,false,false);// 书本
			break;
		case R.id.train_pcapathlete_ballimg:
			pop(false,false,true);
			break;
		case R.id.train_pcapathlete_relsex:
			pop_wheel(sex,CHOOSESEX);
			break;
		case R.id.train_pcapathlete_relage:
			pop_wheel(age,CHOOSEAGE);
			break;
		case R.id.train_pcapathlete_rellike:
			pop_wheel(like,CHOOSELIKE);
			break;
		default:
			break;
		}
		
		
	}
	/**
	 * Each call installs a new WheelBuildingAdapter over data and rebinds the confirm listener, so
	 * the listener captures the current title. For example, tapping the age row passes CHOOSEAGE,
	 * and confirm then writes the trimmed selected item into tvage before dismissing.
	 */
	public void pop_wheel(final String[] data,final String title)
	{
		poptite.setText(title);
		pop_wheel.setAdapter(new WheelBuildingAdapter(
				Trainer_Pcapprove.this,
				data,false));
		pop_view.findViewById(R.id.date_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				String tvwheel=pop_wheel.getSelectedItem().toString().trim();
				if(title.equals(CHOOSEAGE))
				{
					mtrain_pcapathlete_tvage.setText(tvwheel);
				}
				else if(title.equals(CHOOSELIKE))
				{
					mtrain_pcapathlete_tvlike.setText(tvwheel);
				}
				else if(title.equals(CHOOSESEX))
				{
					mtrain_pcapathlete_tvsex.setText(tvwheel);
				}
				popupWindow.dismiss();
			}
		});
		// The popup is centered over the view with id main.
		popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);
	}
	/**
	 * All three flags are overwritten so that a slot chosen on an earlier tap does not linger. The
	 * picture popup gets itemsOnClick as its button listener, the main view and 0.
	 */
	public void pop(boolean bookimg,boolean cardimg,boolean ballimg)
	{
		ScreenUtils.Hideimport(Trainer_Pcapprove.this);
		// 实例化(instantiation)SelectPicPopupWindow
		isbookimg=bookimg;
		iscardimg=cardimg;
		isballimg=ballimg;
		picPopupWindow = new SelectPicPopupWindow(
				Trainer_Pcapprove.this,itemsOnClick,
				findViewById(R.id.main),0);
	}
	// 为弹出窗口实现监听类(listeners)
	private OnClickListener itemsOnClick = new OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_take_photo:
				// ACTION_IMAGE_CAPTURE is sent without an output Uri, so the camera returns a
				// small bitmap in the "data" extra, which onActivityResult reads.
				Intent intent= new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(intent, TAKE_PHOTO);
				break;
			case R.id.btn_pick_photo:
				// Picks from external image storage. The result Intent carries the chosen item's
				// content Uri in getData().
				Intent intent1=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			     startActivityForResult(intent1, PICK_PHOTO);
				break;
			default:
				break;
			}

		}

	};


	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Non-OK results, such as a cancelled camera or gallery, are ignored entirely and the
		// picture popup stays open.
		if (resultCode == Activity.RESULT_OK) {
			Bitmap bitmap=null;
			if(requestCode==TAKE_PHOTO){
			String sdStatus = Environment.getExternalStorageState();
			// Without mounted external storage the method logs and returns before any bitmap is
			// shown or the popup is dismissed.
			if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
				Log.i("TestFile", "SD card is not avaiable/writeable right now.");
				return;
			}
			DateFormat df = new DateFormat();
			// The file name is built from the current time with pattern yyyyMMdd_hhmmss plus
			// ".jpg", so names are unique only to the second.
			String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))+".jpg";
			bitmap = (Bitmap) data.getExtras().get("data");
			 File folder = new File("/sdcard/myImage/");
			    // The result of mkdirs is not checked. If the folder cannot be created, opening
			    // the stream throws FileNotFoundException, which is only printed.
			    folder.mkdirs();
			    String fileName = folder + "/" + name;

			    FileOutputStream fileOutputStream = null;  
			    try {  
			        fileOutputStream = new FileOutputStream(fileName);  
			        if (null != fileOutputStream) {  
			            // The camera thumbnail is written at JPEG quality 100. The same bitmap
			            // object is shown in the chosen slot below.
			            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			        }  
			    } catch(FileNotFoundException e) {  
			        e.printStackTrace();  
			    } finally {  
			        // The stream is flushed and closed whether or not the write succeeded, and a
			        // failure while closing is only printed.
			        if (null != fileOutputStream) {  
			            try {  
			                fileOutputStream.flush();  
			                fileOutputStream.close();  
			            } catch(IOException e) {  
			                e.printStackTrace();  
			            }  
			        }
			    }
			} 
			else{
				// 从图库获取回来的，通过cursor得到照片的信息
				 Uri uri=data.getData();
				 // The gallery Uri is resolved through the ContentResolver to obtain a file path
				 // that BitmapFactory can decode.
				 ContentResolver cr=this.getContentResolver();
				 Cursor cursor=cr.query(uri, null, null, null, null);
				 cursor.moveToFirst();
		         // The DATA column of the returned row is read as the file path; an empty cursor
		         // makes this read fail.
		         String imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));// 图片文件路径

				 cursor.close();
				 // 缩小图片后再解码
				 BitmapFactory.Options opts=new BitmapFactory.Options();
				 // Full pixels are decoded, not just bounds. inSampleSize 10 asks for a subsampled
				 // image to keep memory use low.
				 opts.inJustDecodeBounds=false;
				 opts.inSampleSize=10;
				 bitmap=BitmapFactory.decodeFile(imgPath,opts);
				
			}
			// The flags are checked in the order book, card, ball. Because pop sets only one of
			// them, at most one branch runs.
			if(bitmap!=null){
				if (isbookimg) {
					mtrain_pcapathlete_bookimg.setImageBitmap(bitmap);
				} else if (iscardimg) {
					mtrain_pcapathlete_cardimg.setImageBitmap(bitmap);
				} else if (isballimg) {
					mtrain_pcapathlete_ballimg.setImageBitmap(bitmap);
				}
			}
			else{
				// A null bitmap, for example a path that cannot be decoded, produces an alert
				// instead of changing any slot.
				ScreenUtils.createAlertDialog(Trainer_Pcapprove.this, "没有获取图片");
			}
			// Reached after both the camera and the gallery branch, so the picture-source popup
			// closes once a result has been handled.
			picPopupWindow.dismiss();
		}	
	}	
}
