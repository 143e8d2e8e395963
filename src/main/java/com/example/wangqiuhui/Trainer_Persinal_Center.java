/*
 * Shows a coach's personal center: it loads the coach's profile on a background thread, fills the
 * header views with it, and opens other screens when menu rows are tapped. InitView finds the
 * views, sets click listeners according to the "Ability_Type" extra, and starts the fetch for the
 * "Ability_Id" extra. The worker thread stores the result in the shared user field and posts
 * TRAINER_PERSINAL_CENTER to handler, which reads that field on the UI thread. The onClick method
 * routes each tapped view id to its target activity, and some routes use the loaded user.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.User;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Trainer_Persinal_Center extends Activity implements
		View.OnClickListener {

	/**
	 * Message code the worker thread sends to handler once the profile fetch has finished, whether
	 * or not it succeeded.
	 */
	private static final int TRAINER_PERSINAL_CENTER = 0x01;

	/**
	 * Written by the fetch thread and read by handler and onClick; it stays null until a fetch
	 * returns a profile.
	 */
	private User user = null;

	private int badgewidth = 0;

	private Drawable drawable = null;

	private TextView mtrainer_persinal_name = null,
			mtrainer_persinal_tvlevel = null, mtrainer_persinal_glevel = null,
			mtrainer_persinal_dlevel = null,
			mtrainer_persinal_individuality = null,
			mtrainer_persinal_club = null , mtrainer_persinal_title = null;
	private TextView mtrainer_persinal_grade;

	private CircleImageView mtrainer_persinal_headimg = null;

	private ImageView mtrainer_persinal_imgfh = null;

	private LinearLayout mtrainer_persinal_badgelinear = null,
			mtrainer_persinal_socialinear = null,
			mtrainer_persinal_integralinear = null,
			mtrainer_persinal_setlinear = null,
			mtrainer_persinal_accountlinear = null,
			trainer_persinal_reserveorder = null,
			mtrainer_persinal_bonus = null,
			mtrainer_persinal_studentlinear = null,
			trainer_persinal_AuthentManag,ll_mycarnival,trainer_persinal_evaluate,
			mtrainer_persinal_order;
	
	private RequestQueue mQueue;
	/**
	 * Built in onCreate over mQueue with a BitmapCache, and used by handler to load the head
	 * portrait.
	 */
	private ImageLoader mImageLoader;
	
	/**
	 * The "Ability_Type" extra: "0" makes every menu row clickable, and "1" puts the coach's name
	 * into the title.
	 */
	private String user_type = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_persinalcenter);
		SysApplication.getInstance().addActivity(this);
		
		// The queue and loader are created once here, not in InitView, so that onRestart reuses
		// them.
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new com.example.wangqiuhui.utils.BitmapCache());
		
		InitView();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-runs the view binding and the profile fetch, so edits made on screens opened from
		// here show up on return.
		InitView();
	}

	public void InitView() {
		mtrainer_persinal_imgfh = (ImageView) findViewById(R.id.trainer_persinal_imgfh);

		mtrainer_persinal_headimg = (CircleImageView) findViewById(R.id.trainer_persinal_headimg);

		mtrainer_persinal_grade = (TextView) findViewById(R.id.trainer_persinal_grade);
		
		mtrainer_persinal_title = (TextView) findViewById(R.id.trainer_persinal_title);

		mtrainer_persinal_name = (TextView) findViewById(R.id.trainer_persinal_name);

		mtrainer_persinal_individuality = (TextView) findViewById(R.id.trainer_persinal_individuality);

		ll_mycarnival = (LinearLayout) findViewById(R.id.ll_mycarnival);
		
		mtrainer_persinal_order = (LinearLayout) findViewById(R.id.trainer_persinal_order);
		
		mtrainer_persinal_badgelinear = (LinearLayout) findViewById(R.id.trainer_persinal_badgelinear);

		mtrainer_persinal_socialinear = (LinearLayout) findViewById(R.id.trainer_persinal_socialinear);

		mtrainer_persinal_integralinear = (LinearLayout) findViewById(R.id.trainer_persinal_integralinear);

		mtrainer_persinal_setlinear = (LinearLayout) findViewById(R.id.trainer_persinal_setlinear);

		mtrainer_persinal_accountlinear = (LinearLayout) findViewById(R.id.trainer_persinal_accountlinear);

		trainer_persinal_reserveorder = (LinearLayout) findViewById(R.id.trainer_persinal_reserveorder);

		mtrainer_persinal_bonus = (LinearLayout) findViewById(R.id.trainer_persinal_bonus);

		mtrainer_persinal_studentlinear = (LinearLayout) findViewById(R.id.trainer_persinal_studentlinear);

		trainer_persinal_evaluate = (LinearLayout) findViewById(R.id.trainer_persinal_evaluate);

		mtrainer_persinal_club = (TextView) findViewById(R.id.trainer_persinal_club);

		// Read before the listeners are set, because the branch below depends on it.
		user_type = getIntent().getStringExtra("Ability_Type");
		
		mtrainer_persinal_imgfh.setOnClickListener(this);
		
		trainer_persinal_AuthentManag= (LinearLayout) findViewById(R.id.trainer_persinal_AuthentManag);
		trainer_persinal_AuthentManag.setOnClickListener(this);
		// Only type "0" makes the menu rows and head image clickable; other types keep just the
		// back button and authentication management, plus the club label once a club is loaded.
		if(user_type.equals("0")){
			mtrainer_persinal_order.setOnClickListener(this);
			mtrainer_persinal_socialinear.setOnClickListener(this);
			mtrainer_persinal_integralinear.setOnClickListener(this);
			mtrainer_persinal_setlinear.setOnClickListener(this);
			mtrainer_persinal_accountlinear.setOnClickListener(this);
			trainer_persinal_reserveorder.setOnClickListener(this);
			mtrainer_persinal_bonus.setOnClickListener(this);
			mtrainer_persinal_studentlinear.setOnClickListener(this);
			trainer_persinal_evaluate.setOnClickListener(this);
			mtrainer_persinal_headimg.setOnClickListener(this);
			ll_mycarnival.setOnClickListener(this);
			findViewById(R.id.trainer_persinal_official).setOnClickListener(this);
		}

		// The query runs off the UI thread; its result goes into the field user, and the empty
		// message then hands control to handler on the main thread.
		new Thread(new Runnable() {

			@Override
			public void run() {
				user = Class_Json.queryCoachInfoForCenter(getIntent()
						.getStringExtra("Ability_Id"));
				handler.sendEmptyMessage(TRAINER_PERSINAL_CENTER);
			}
		}).start();
	}

	/**
	 * Created in a field initializer while the activity is built on the main thread, so it runs
	 * handleMessage on the main looper and can touch the views.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TRAINER_PERSINAL_CENTER:
				// Connectivity is checked only after the fetch returns: without a network the user
				// is sent to network settings, and with one a null user means the query failed.
				if (ScreenUtils.isNetworkConnected(Trainer_Persinal_Center.this)) {
					if (user != null) {
						// 网络请求成功，填充数据
						Log.i("Trainer_Persinal_Center", user.toString());
						
						String growth_rank = user.growth_rank;
						
						mtrainer_persinal_grade.setText(growth_rank);
						// For type "1" the title becomes the name followed by "个人主页", for example
						// "Li个人主页", or just "个人主页" when no name is set.
						if(user_type.equals("1")){
							if(user.real_name.toString().equals("null") || user.real_name.toString().equals("")){
								mtrainer_persinal_title.setText("个人主页");	
							}else{
								mtrainer_persinal_title.setText(user.real_name.toString()+"个人主页");
							}							
						}
						
						// 用户名称
						if(user.real_name.toString().equals("null") || user.real_name.toString().equals("")){
							mtrainer_persinal_name.setText("暂无");
						}else{
							mtrainer_persinal_name.setText(user.real_name.toString());
						}
						
						// 俱乐部
						if(user.club_name.toString().equals("null") || user.club_name.toString().equals("")){
							mtrainer_persinal_club.setText("未加入俱乐部");				
						}else{
							mtrainer_persinal_club.setText(user.club_name);
							// The club label is clickable only when a club name exists, so a coach
							// with no club cannot open the club screens from here.
							mtrainer_persinal_club.setOnClickListener(Trainer_Persinal_Center.this);
						}
						//性别
						if(user.sex.equals("0")){
							// setCompoundDrawables draws a drawable within the bounds it already
							// has, so the bounds are set to its minimum size first; sex "0" and
							// "1" choose the two icons, and any other value removes the icon.
							drawable = getResources().getDrawable(R.drawable.nan);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(),
									drawable.getMinimumHeight());
							mtrainer_persinal_name.setCompoundDrawables(null, null, drawable,
									null);
						}else if(user.sex.equals("1")){
							drawable = getResources().getDrawable(R.drawable.nv);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(),
									drawable.getMinimumHeight());
							mtrainer_persinal_name.setCompoundDrawables(null, null, drawable,
									null);
						}else{
							mtrainer_persinal_name.setCompoundDrawables(null, null, null,
									null);
						}
						//个性签名
						if(user.description.toString().trim().equals("null")||user.description.toString().trim().equals("")){
							mtrainer_persinal_individuality.setText("个性签名:暂无签名，请您完善个性签名");
						}else{
							mtrainer_persinal_individuality.setText("个性签名:"+user.description);
						}

				
						// The portrait URL is the fixed upload prefix with head_portraint appended
						// directly, with no separator added.
						String path = "http://203.0.113.10:18180/ImagesUpload/upload"+user.head_portraint; 
						// grzx_mrtx is shown both while the image loads and if the load fails.
						ImageLoader.ImageListener plistener = ImageLoader.getImageListener(mtrainer_persinal_headimg,
								R.drawable.grzx_mrtx, R.drawable.grzx_mrtx);
						mImageLoader.get(path, plistener);
					} else {
						ScreenUtils.createAlertDialog(
								Trainer_Persinal_Center.this, "网络异常");
					}

				} else {
					ScreenUtils
							.ConfigureNetwork(Trainer_Persinal_Center.this);
				}

				break;
			}
		}
	};

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.trainer_persinal_imgfh:// 返回键
			finish();
			break;
		case R.id.trainer_persinal_headimg:// 头像
			// Until the profile has loaded, tapping the avatar does nothing.
			if(user != null){
				Intent intent = new Intent(this, Trainer_Persinal_Message.class);
				intent.putExtra("user", user);
				startActivity(intent);
			}

			break;
		case R.id.trainer_persinal_club://俱乐部
			// The stored establish flag picks the route: if set, the permission flag is stored as
			// true and Trainer_Myclub2 opens; if not, it is stored as false and the club list
			// opens with DEFAULT true.
			if(SPFUtil.getIs_Establish(this)){
				SPFUtil.setIs_Permission(this, true);
				Intent intent = new Intent(this, Trainer_Myclub2.class);
				intent.putExtra("type", "Ability_Id");
				startActivity(intent);	
			}else{
				SPFUtil.setIs_Permission(this, false);
				Intent intent = new Intent(this, Club_List.class);
				intent.putExtra("DEFAULT", true);
				startActivity(intent);	
			}
			
			break;

		case R.id.trainer_persinal_order://订单
			startActivity(new Intent(this, CoachPayOrderList.class));
			break;
		case R.id.trainer_persinal_studentlinear://学员		
			Intent in = new Intent(this , Trainer_Myclub2_item.class);
			in.putExtra("SIGN", "STUDENT");
			// The club id is sent only once the profile has loaded; president_id always comes from
			// the stored user id.
			if(user != null){
				in.putExtra("CLUB", user.club_id);
			}
			in.putExtra("president_id", SPFUtil.getUser_id(this));
			startActivity(in);
			break;
		case R.id.trainer_persinal_accountlinear://我的账户
			startActivity(new Intent(this, Trainer_Persinal_Myaccount.class));
			break;
        case R.id.trainer_persinal_integralinear://积分规则
        	// Points rules and bonus rules both open MyClubHtml, and the SIGN extra tells them
        	// apart.
        	Intent i = new Intent(this ,MyClubHtml.class);
			i.putExtra("SIGN", "TRAINER_PERSINAL_INTEGRA");
			startActivity(i);
			break;
		case R.id.trainer_persinal_bonus://奖金规则
			Intent bonus = new Intent(this , MyClubHtml.class);
			bonus.putExtra("SIGN", "TRAINER_PERSINAL_BONUS");
			startActivity(bonus);
			break;
		case R.id.trainer_persinal_socialinear://社交
			startActivity(new Intent(this, Trainer_Persinal_Socialinear.class));
			break;
		case R.id.trainer_persinal_official://官方级别认证
			startActivity(new Intent(this, Trainer_LevelApprove.class));
			break;
		case R.id.trainer_persinal_AuthentManag://认证管理
			startActivity(new Intent(this, ApproveOrderList.class));
			break;
		case R.id.ll_mycarnival:   //约球嘉年华
			startActivity(new Intent(this,CarnivalListMineActivity.class));
			break;
		case R.id.trainer_persinal_evaluate://我的评价
			startActivity(new Intent(this,FindCoachEvaluateListActivity.class));
			break;
		case R.id.trainer_persinal_reserveorder://预约订单
			startActivity(new Intent(this,ReserveOrderMyRobListActivity.class));
			break;		
		case R.id.trainer_persinal_setlinear://设置
			startActivity(new Intent(this, Trainer_Persinal_Set.class));
			break;
		// View ids 0 to 4 each show a long toast with a fixed label.
		case 0:
			Toast.makeText(this, "体能", 1).show();
			break;
		case 1:
			Toast.makeText(this, "技术", 1).show();
			break;
		case 2:
			Toast.makeText(this, "比赛", 1).show();
			break;
		case 3:
			Toast.makeText(this, "心理", 1).show();
			break;
		case 4:
			Toast.makeText(this, "礼仪", 1).show();
			break;
		default:
			break;
		}

	}

}
