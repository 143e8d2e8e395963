/*
 * Read-only variant of the carnival detail page for the current user. onCreate binds the views and
 * starts a background thread that loads the Carnival by the Intent's carnival_id, then message 0
 * makes handler fill the page on the UI thread. There is no apply button. Instead, tv_detail opens
 * a member list screen chosen by the enroll form. tv_result is made clickable only for status "3"
 * and opens CarnivalResultActivity with the result picture. The carnival field fetched on the
 * loader thread is shared with onClick.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class CarnivalDetailMineActivity extends Activity implements View.OnClickListener {//carnival_detail
	private String carnival_id;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	/**
	 * Status copied in handler; here it only picks the state label and whether the result link is
	 * enabled.
	 */
	private String state;
	private Carnival carnival;
	/**
	 * Launch extra used only when the carnival has no detail URL: "1" shows the first-picture
	 * block, anything else the detail-picture block.
	 */
	private String detail_type;

	// title
	private ImageView iv_back;
	int screenWidth;
	int imageHeight;

	private RelativeLayout rl_first_pic;
	private RelativeLayout rl_detail_pic;
	private RelativeLayout rl_detail_web;
	private WebView web_detail;

	private ImageView iv_background;
	private ImageView iv_detail_pic;

	private TextView tv_name;
	private TextView tv_start_time;
	private TextView tv_end_time;
	private TextView tv_apply_state;
	private TextView tv_num;
	private TextView tv_num_applyed;
	private TextView tv_introduce;


	private TextView tv_state;
	/**
	 * Underlined blue link that is clickable from onCreate onward; taps before the fetch finishes
	 * are ignored because carnival is still null.
	 */
	private TextView tv_detail;
	/**
	 * Gets its listener and link styling only in handler, and only when status is "3".
	 */
	private TextView tv_result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carnival_detail_mine);

		rl_detail_web=(RelativeLayout)findViewById(R.id.rl_detail_web);
		web_detail=(WebView)findViewById(R.id.web_detail);

		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new BitmapCache());
		carnival_id = getIntent().getStringExtra("carnival_id");
		detail_type=getIntent().getStringExtra("detail_type");

		rl_first_pic = (RelativeLayout) findViewById(R.id.rl_first_pic);
		rl_detail_pic = (RelativeLayout) findViewById(R.id.rl_detail_pic);
		screenWidth = ScreenUtils.getScreenWidth(this);
		imageHeight = screenWidth / 3;

		iv_background = (ImageView) findViewById(R.id.iv_background);
		iv_detail_pic = (ImageView) findViewById(R.id.iv_detail_pic);
		ViewGroup.LayoutParams param = iv_background.getLayoutParams();
		param.width = ViewGroup.LayoutParams.MATCH_PARENT;
		param.height = imageHeight;
		iv_background.setLayoutParams(param);

		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_name=(TextView)findViewById(R.id.tv_name);
		tv_detail=(TextView)findViewById(R.id.tv_detail);
		// setFlags replaces all paint flags with the underline flag alone.
		tv_detail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); 
		//设置字体颜色
		tv_detail.setTextColor(getResources().getColor(R.color.blue_text));
		tv_detail.setOnClickListener(this);
		
		tv_result=(TextView)findViewById(R.id.tv_result);
		tv_start_time=(TextView)findViewById(R.id.tv_start_time);
		tv_end_time=(TextView)findViewById(R.id.tv_end_time);
		tv_apply_state=(TextView)findViewById(R.id.tv_apply_state);
		tv_num=(TextView)findViewById(R.id.tv_num);
		tv_num_applyed=(TextView)findViewById(R.id.tv_num_applyed);
		tv_introduce=(TextView)findViewById(R.id.tv_introduce);

		tv_state = (TextView) findViewById(R.id.tv_state);
		//获取活动的详情信息
		new Thread(new Runnable() {
			@Override
			public void run() {
				carnival = Class_Json.queryCarnivalInfo(carnival_id, SPFUtil.getUser_id(CarnivalDetailMineActivity.this));
				// Message 0 is sent whether or not the query found a carnival; handler checks for
				// null.
				handler.sendEmptyMessage(0);
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_detail:
			if(carnival == null){
				break;
			}
			// Enroll form "1" leads to the club member list and anything else to the personal
			// member list; both receive the whole Carnival as an extra.
			if("1".equals(carnival.getEnroll_form())){
				Intent intent=new Intent(this,CarnivalMemberClubActivity.class);
				intent.putExtra("carnival", carnival);
				startActivity(intent);
			}else{
				Intent intent=new Intent(this,CarnivalMemberPersonalActivity.class);
				intent.putExtra("carnival", carnival);
				startActivity(intent);
			}			
			break;
		case R.id.tv_result:
			// Only the result picture is passed, unlike CarnivalDetailActivity, which also sends
			// the result URL and the carnival id.
			Intent intent1=new Intent(this,CarnivalResultActivity.class);
			intent1.putExtra("Result_pic", carnival.getResult_pic());
			startActivity(intent1);
			break;
		}
	}

	/**
	 * Created during field initialisation on the main thread, so handleMessage runs on the main
	 * looper.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (carnival != null) {
					// 活动信息
					
					//背景图片
					if(carnival.getDetail_url()==null || "".equals(carnival.getDetail_url()) || "null".equals(carnival.getDetail_url())){
						if("1".equals(detail_type)){
							rl_first_pic.setVisibility(View.VISIBLE);
						}else{
							rl_detail_pic.setVisibility(View.VISIBLE);
						}
					}else{
						rl_detail_web.setVisibility(View.VISIBLE);
						tv_detail.setVisibility(View.GONE);
						tv_result.setVisibility(View.GONE);
					}
					state = carnival.getStatus();
					tv_name.setText(carnival.getCarnival_name());
					tv_start_time.setText(carnival.getStart_date());
					tv_end_time.setText(carnival.getEnd_date());
					if ("1".equals(state)) {
						tv_state.setText("报名中");
					} else if ("2".equals(state)) {
						tv_state.setText("进行中");
					} else if ("3".equals(state)) {
						tv_state.setText("已结束");
						tv_result.setVisibility(View.VISIBLE);
						tv_result.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
						tv_result.setTextColor(getResources().getColor(R.color.blue_text));
						tv_result.setOnClickListener(CarnivalDetailMineActivity.this);
					}
					
					// The enroll form only changes this label here; link visibility does not
					// depend on it.
					if("1".equals(carnival.getEnroll_form())){
						tv_apply_state.setText("俱乐部");
					}else{
						tv_apply_state.setText("个人");
					}
					tv_num.setText(carnival.getPerson_num());
					tv_num_applyed.setText(carnival.getUser_count());
					tv_introduce.setText(carnival.getDescription());
					
					ImageLoader.ImageListener plistener = ImageLoader.getImageListener(iv_background, R.drawable.image63,
							R.drawable.image63);
					mImageLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+carnival.getFirst_pic(), plistener);

					ImageRequest imageRequest = new ImageRequest(
							"http://203.0.113.10:18180/ImagesUpload/upload"+carnival.getDetail_pic(),new Response.Listener<Bitmap>() {
								@Override
								public void onResponse(Bitmap response) {
									ViewGroup.LayoutParams param1=iv_detail_pic.getLayoutParams();
									int w=ScreenUtils.getScreenWidth(CarnivalDetailMineActivity.this);
									param1.width=w;
									// Keeps the bitmap's aspect ratio at full screen width, e.g. a
									// 600x400 bitmap on a 720 px screen gets 400*720/600 = 480 px.
									param1.height=response.getHeight()*w/response.getWidth();
									iv_detail_pic.setLayoutParams(param1);
									iv_detail_pic.setImageBitmap(response);
								}
							}, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {  
					            @Override  
					            public void onErrorResponse(VolleyError error) {
					              
					            }  
					        });
					mQueue.add(imageRequest);
					//活动详情
					web_detail.loadUrl(carnival.getDetail_url());
				}
				break;
			default:
				break;
			}
		}
	};

}
