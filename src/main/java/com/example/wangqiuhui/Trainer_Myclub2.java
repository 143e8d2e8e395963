/*
 * Shows one club's profile to a trainer. It also lets the trainer join the club or replace its
 * logo. On create and on every resume, the views are bound, and the club id is taken from the
 * launching intent or from stored preferences, depending on the "type" extra. Then a worker thread
 * fetches the club and posts TRAINER_MYCLUB to the handler. The handler either fills the native
 * header and enables the item tiles, or, when the club has a mien_url, loads that page into a
 * WebView whose script bridge opens the same screens. The fields club, club_id, bitmap and url are
 * written off the main thread and then read on it through handler messages.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Club;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.ui.SelectPicPopupWindow;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.utils.SubmitImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

//我的俱乐部
public class Trainer_Myclub2 extends Activity implements View.OnClickListener {
	private FrameLayout train_club_item_coach = null;// 点击跳转全部教练页面
	private FrameLayout train_club_item_mien = null;// 点击跳转风采页面
	private FrameLayout train_club_item_student = null;// 点击学员管理页面
	private FrameLayout train_club_item_mesreminder = null;// 消息提醒
	private FrameLayout train_club_item_clubactivity = null;// 点击跳转俱乐部活动页面
	private FrameLayout train_club_item_honor = null;// 点击跳转学员荣誉页面
	private ImageView train_club_back2 = null;
	private CircleImageView train_club_headimg2 = null;// 头像
	private TextView train_club_ti2 = null;// 俱乐部名
	private TextView train_club_president2 = null;// 俱乐部掌门
	private TextView train_club_member2 = null;// 俱乐部用户
	private TextView train_club_creattime2 = null;// 创建时间
	private TextView train_club_menu2 = null;// 消息图标
	private TextView train_club_Introduction2 = null;// 俱乐部介绍
	private Button train_club_apply2 = null;// 申请按钮
	/**
	 * Launch mode read from the "type" extra; it decides where club_id comes from and which
	 * buttons show.
	 */
	private String type = "";
	/**
	 * Stays null until the query thread returns; the handler treats null as a network failure.
	 */
	private Club club = null;
	private RequestQueue mQueue;
	private ImageLoader mImageLoader;
	private String club_id = null;
	private RelativeLayout train_club_head2 = null;
	/**
	 * Shows the club's growth rank as a drawable placed to the right of its text.
	 */
	private TextView train_club_level;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trainer_myclub2);
		// Registers this screen with the application object so it can be closed in bulk;
		// SysApplication's exitPay is called after a successful join.
		SysApplication.getInstance().addActivity(this);
		// The request queue and image loader are created once here; onResume reuses them.
		mQueue = Volley.newRequestQueue(this);
		mImageLoader = new ImageLoader(mQueue, new com.example.wangqiuhui.utils.BitmapCache());
		// Views must be bound before the branches below, because they change visibility on
		// train_club_apply2 and train_club_apply3.
		InitView();
		// The launching intent must carry a "type" extra, since equals is called on it directly.
		type = getIntent().getStringExtra("type");
		Log.i("type", type);
		if (type.equals("succeed")) {
			train_club_apply2.setVisibility(View.GONE);
			club_id = getIntent().getStringExtra("club_id");
		} else if (type.equals("DEFAULT")) {
			if ("".equals(SPFUtil.getClub_Id(Trainer_Myclub2.this))
					|| "null".equals(SPFUtil.getClub_Id(Trainer_Myclub2.this)))
				train_club_apply3.setVisibility(View.VISIBLE);
			club_id = getIntent().getStringExtra("club_id");
		} else if ("MAIN_TRAINER".equals(type)) {
			train_club_apply2.setVisibility(View.GONE);
			initPopuWindows();
			club_id = getIntent().getStringExtra("club_id");
		} else {
			initPopuWindows();
			club_id = SPFUtil.getClub_Id(Trainer_Myclub2.this);
		}
		// The club query does network work, so it runs on a new thread and reports back through
		// the handler.
		new Thread(SwitchRun(0)).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		InitView();
		type = getIntent().getStringExtra("type");
		if (type.equals("succeed")) {
			train_club_apply2.setVisibility(View.GONE);
			club_id = getIntent().getStringExtra("club_id");
		} else if (type.equals("DEFAULT")) {
			if ("".equals(SPFUtil.getClub_Id(Trainer_Myclub2.this))
					|| "null".equals(SPFUtil.getClub_Id(Trainer_Myclub2.this)))
				train_club_apply3.setVisibility(View.VISIBLE);
			club_id = getIntent().getStringExtra("club_id");
		} else if ("MAIN_TRAINER".equals(type)) {
			train_club_apply2.setVisibility(View.GONE);
			club_id = getIntent().getStringExtra("club_id");
		} else {
			initPopuWindows();
			club_id = SPFUtil.getClub_Id(Trainer_Myclub2.this);
		}
		new Thread(SwitchRun(0)).start();
	}

	/**
	 * Makes the message icon, the header and the avatar respond to taps, and hides the apply
	 * button; InitView must run first, since this uses train_club_apply2 and train_club_headimg2.
	 */
	public void initPopuWindows() {
		train_club_menu2 = (TextView) findViewById(R.id.train_club_menu2);
		train_club_menu2.setVisibility(View.VISIBLE);
		train_club_menu2.setOnClickListener(this);
		train_club_head2 = (RelativeLayout) findViewById(R.id.train_club_head2);
		train_club_head2.setOnClickListener(this);
		train_club_apply2.setVisibility(View.GONE);
		train_club_headimg2.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(SwitchRun(0));
		handler.removeCallbacks(SwitchRun(1));
		super.onDestroy();
	}

	private TextView train_club_apply3;
	private ScrollView scrollview;
	private WebView webview;

	/**
	 * Each tile gets its listener first and is then made non-clickable, because setOnClickListener
	 * turns clickable back on; the handler re-enables the tiles once the club has loaded, so a tap
	 * cannot reach club before it is set.
	 */
	public void InitView() {
		// 教练
		train_club_item_coach = (FrameLayout) findViewById(R.id.train_club_item_coach);
		train_club_item_coach.setOnClickListener(this);
		train_club_item_coach.setClickable(false);
		// 学员风采
		train_club_item_mien = (FrameLayout) findViewById(R.id.train_club_item_mien);
		train_club_item_mien.setOnClickListener(this);
		train_club_item_mien.setClickable(false);
		// 学员管理
		train_club_item_student = (FrameLayout) findViewById(R.id.train_club_item_student);
		train_club_item_student.setOnClickListener(this);
		train_club_item_student.setClickable(false);
		// 消息提醒
		train_club_item_mesreminder = (FrameLayout) findViewById(R.id.train_club_item_mesreminder);
		train_club_item_mesreminder.setOnClickListener(this);
		train_club_item_mesreminder.setClickable(false);
		// 俱乐部活动
		train_club_item_clubactivity = (FrameLayout) findViewById(R.id.train_club_item_clubactivity);
		train_club_item_clubactivity.setOnClickListener(this);
		train_club_item_clubactivity.setClickable(false);
		// 学员荣誉
		train_club_item_honor = (FrameLayout) findViewById(R.id.train_club_item_honor);
		train_club_item_honor.setOnClickListener(this);
		train_club_item_honor.setClickable(false);
		// 返回
		train_club_back2 = (ImageView) findViewById(R.id.train_club_back2);
		train_club_back2.setOnClickListener(this);
		// 俱乐部名
		train_club_ti2 = (TextView) findViewById(R.id.train_club_ti2);
		// 加入按钮2
		train_club_apply3 = (TextView) findViewById(R.id.train_club_apply3);
		train_club_apply3.setOnClickListener(this);
		// 加入按钮
		train_club_apply2 = (Button) findViewById(R.id.train_club_apply2);
		train_club_apply2.setOnClickListener(this);
		train_club_apply2.setClickable(false);
		// 掌门
		train_club_president2 = (TextView) findViewById(R.id.train_club_president2);
		// 成员
		train_club_member2 = (TextView) findViewById(R.id.train_club_member2);
		// 创建时间
		train_club_creattime2 = (TextView) findViewById(R.id.train_club_creattime2);
		// 俱乐部介绍
		train_club_Introduction2 = (TextView) findViewById(R.id.train_club_Introduction2);
		// 头像
		train_club_headimg2 = (CircleImageView) findViewById(R.id.train_club_headimg2);
		train_club_level = (TextView) findViewById(R.id.train_club_level);

		scrollview = (ScrollView) findViewById(R.id.scrollview);
		webview = (WebView) findViewById(R.id.webview);
		// Script must be enabled for the page to call the "injs" bridge registered on the next
		// line.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.addJavascriptInterface(new InJavaScript(), "injs");
		webview.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// After every page load, calls the page's getFromAndroid function with the
				// argument 'android'.
				webview.loadUrl("javascript:getFromAndroid('android')");
			}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		Intent i = null;
		switch (v.getId()) {
		case R.id.train_club_back2:
			finish();
			break;
		case R.id.train_club_menu2:
			i = new Intent(Trainer_Myclub2.this, Trainer_Messge.class);
			startActivity(i);
			break;
		// 加入按钮
		case R.id.train_club_apply3:
			// Joining is a network call, so it runs off the main thread; the result string is
			// posted as the message object of TRAINER_APPLY.
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The club shown here; the stored club id is empty whenever this button shows.
					String result = Class_Json.JoinClub(
							Trainer_Myclub2.this,
							SPFUtil.getUser_id(Trainer_Myclub2.this),
							club_id, "", "");
					handler.sendMessage(handler
							.obtainMessage(TRAINER_APPLY, result));
				}
			}).start();
			break;
		case R.id.train_club_head2:
			// The header opens the description editor only once the club has loaded and only when
			// the stored is_president flag is "0"; the current description is passed along.
			if (club != null)
				if ("0".equals(SPFUtil.getIs_president(this))) {
					Intent in = new Intent(Trainer_Myclub2.this,
							Trainer_Myclub_Revamp.class);
					in.putExtra("desc", club.club_desc);
					startActivity(in);
				}
			break;
		case R.id.train_club_headimg2:
			if ("0".equals(SPFUtil.getIs_president(this))) {
				Showpopup_Headimg();
			}
			break;
		case R.id.train_club_item_coach:// 教练
			// Coach, mien and student tiles pass the club's president id, which is available
			// because these tiles only become clickable after the club loads.
			intoItem("COACH", club_id, club.president_id);
			break;
		case R.id.train_club_item_mien:// 风采
			intoItem("MIEN", club_id, club.president_id);
			break;
		case R.id.train_club_item_student:// 学员
			intoItem("STUDENT", club_id, club.president_id);
			break;
		case R.id.train_club_item_honor:// 荣誉
			// Honor and activity pages get only a SIGN extra, with no club id.
			Intent intent1 = new Intent(Trainer_Myclub2.this, MyClubHtml.class);
			intent1.putExtra("SIGN", "HONOR");
			startActivity(intent1);
			break;
		case R.id.train_club_item_clubactivity:// 俱乐部活动
			Intent i2 = new Intent(Trainer_Myclub2.this, MyClubHtml.class);
			i2.putExtra("SIGN", "CLUBACTIVITY");
			startActivity(i2);
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the shared item screen; SIGN picks the section, CLUB and president_id identify the
	 * club.
	 */
	public void intoItem(String value, String club_id, String president_id) {
		Intent i = new Intent(Trainer_Myclub2.this, Trainer_Myclub2_item.class);
		i.putExtra("SIGN", value);
		i.putExtra("CLUB", club_id);
		i.putExtra("president_id", president_id);
		startActivity(i);
	}

	/**
	 * The chosen logo image; onActivityResult sets it, the upload thread encodes it, and the
	 * handler displays it after success.
	 */
	private Bitmap bitmap = null;

	/**
	 * Each popup button starts a picker with its own request code, and onActivityResult uses that
	 * code to decide how to read the returned image.
	 */
	public void Showpopup_Headimg() {
		// 实例化SelectPicPopupWindow
		View.OnClickListener itemsOnClick = new View.OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {

				// 拍照相关
				case R.id.btn_take_photo:
					Intent take_intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(take_intent, TAKE_PHOTO);

					break;
				case R.id.btn_pick_other:
					Intent other_intent = new Intent(Trainer_Myclub2.this,
							Default_Portrait.class);
					startActivityForResult(other_intent, PICK_OTHER);
					break;

				case R.id.btn_pick_photo:
					Intent intent = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, PICK_PHOTO);
					break;
				default:
					break;
				}
			}
		};

		// The popup is placed below the title bar by using that view's height as its top offset.
		int top = ScreenUtils.getHeight(findViewById(R.id.train_club_title2));
		picPopupWindow = new SelectPicPopupWindow(this, itemsOnClick,
				findViewById(R.id.train_club_view2), top);
	}

	/**
	 * Kept so that onActivityResult can dismiss the popup once an image has been handled.
	 */
	private SelectPicPopupWindow picPopupWindow = null;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; a cancelled picker leaves the popup open and the bitmap
		// unchanged.
		if (resultCode == RESULT_OK) { // 请求码 0：照相， 1：相册， 2：默认图片
			if (requestCode == TAKE_PHOTO) {
				String sdStatus = Environment.getExternalStorageState();
				// Without mounted external storage the method returns here, before uploading and
				// before dismissing the popup.
				if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
					Log.i("TestFile",
							"SD card is not avaiable/writeable right now.");
					return;
				}
				DateFormat df = new DateFormat();
				// The pattern gives eight date digits, an underscore, six time digits and ".jpg";
				// hh is the 12-hour field.
				String name = df.format("yyyyMMdd_hhmmss",
						Calendar.getInstance(Locale.CHINA)) + ".jpg";
				Bundle bundle = data.getExtras();
				// The camera's small bitmap comes back in the "data" extra; this in-memory bitmap
				// is what gets uploaded, and the file below is only a saved copy.
				bitmap = (Bitmap) bundle.get("data");// 获取相机返回的数据，并转换为Bitmap图片格式
				File file = new File("/sdcard/myImage/");
				file.mkdirs();// 创建文件夹
				String fileName = "/sdcard/myImage/" + name;
				FileOutputStream out = null;
				try {
					out = new FileOutputStream(fileName);
					// Quality 100 keeps the saved JPEG at maximum quality.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					if (out != null) {
						try {
							out.flush();
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else if (requestCode == 1) {
				try {
					// Resolves the gallery Uri to a file path through the MediaStore DATA column,
					// then rewrites "formats" to "image" and "JPEG" to "jpg" in that path before
					// scaling it with revitionImageSize.
					Uri uri = data.getData();
					Cursor cursor = getApplicationContext()
							.getContentResolver().query(uri, null, null,
									null, null);
					cursor.moveToFirst();
					String imgPath = cursor.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					imgPath = imgPath.replace("formats", "image").replace(
							"JPEG", "jpg");
					cursor.close();
					bitmap = BitmapCache.revitionImageSize(imgPath);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// The default-portrait screen returns its bitmap as a parcelable under
				// "KEY_SKILL_CHOOSE".
				bitmap = data.getParcelableExtra("KEY_SKILL_CHOOSE");
			}
			// 发送
			if (bitmap != null) {
				// The upload runs on a new thread built by SwitchRun(1).
				new Thread(SwitchRun(1)).start();
			} else {
				ScreenUtils.createAlertDialog(Trainer_Myclub2.this, "没有获取图片");
			}
			// 隐藏选择对话框
			picPopupWindow.dismiss();
		}
	}

	/**
	 * Request codes for startActivityForResult; they share values with the message codes below but
	 * are never compared with them.
	 */
	private final static int TAKE_PHOTO = 0;
	private final static int PICK_PHOTO = 1;
	private final static int PICK_OTHER = 2;
	/**
	 * Message codes for the handler, also used as selectors in SwitchRun.
	 */
	private final static int TRAINER_MYCLUB = 0;
	private final static int TRAINER_MYCLUB_LOG = 1;
	private final static int TRAINER_APPLY = 2;

	/**
	 * Created during construction on the main thread, so handleMessage runs on the UI thread,
	 * where it may touch views.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Every message first checks connectivity; when offline, the message is dropped and
			// the network settings prompt is shown instead.
			if (ScreenUtils.isNetworkConnected(Trainer_Myclub2.this)) {
				switch (msg.what) {
				// 俱乐部信息
				case TRAINER_MYCLUB:
					if (ScreenUtils
							.isNetworkConnected(Trainer_Myclub2.this)) {
						if (club != null) {
							// An empty mien_url selects the native layout; any other value
							// switches to the web page branch below.
							if ("".equals(club.mien_url)) {
								scrollview.setVisibility(View.VISIBLE);
								train_club_item_coach.setClickable(true);
								train_club_item_mien.setClickable(true);
								train_club_item_student.setClickable(true);
								train_club_item_mesreminder.setClickable(true);
								train_club_apply2.setClickable(true);
								train_club_apply3.setClickable(true);
								train_club_item_honor.setClickable(true);
								train_club_item_clubactivity.setClickable(true);

								train_club_ti2.setText(club.club_name);
								train_club_president2.setText("掌门:"
										+ club.real_name);
								train_club_member2.setText("俱乐部人数:"
										+ club.total_count + "人");
								train_club_creattime2.setText("创建时间:"
										+ ScreenUtils.toDate(club.create_date,
												"yyyy-MM-dd"));
								// A description that is empty or the string "null" is shown as
								// "暂无".
								if (club.club_desc.equals("null")
										|| club.club_desc.equals(""))
									train_club_Introduction2
											.setText("俱乐部介绍：" + "暂无");
								else
									train_club_Introduction2.setText("俱乐部介绍："
											+ club.club_desc);
								// 图像
								String string = "http://203.0.113.10:18180/ImagesUpload/upload"
										+ club.logo;
								// The default avatar is shown while the logo loads and also if
								// loading fails.
								ImageLoader.ImageListener plistener = ImageLoader
										.getImageListener(
												train_club_headimg2,
												R.drawable.grzx_mrtx,
												R.drawable.grzx_mrtx);
								mImageLoader.get(string, plistener);
								// A growth_rank from "1" to "7" picks the matching level drawable;
								// for example "3" shows club_leve3. Any other value leaves imgid
								// at 0, and no drawable is set.
								int imgid = 0;
								if ("1".equals(club.growth_rank))
									imgid = R.drawable.club_leve1;
								else if ("2".equals(club.growth_rank))
									imgid = R.drawable.club_leve2;
								else if ("3".equals(club.growth_rank))
									imgid = R.drawable.club_leve3;
								else if ("4".equals(club.growth_rank))
									imgid = R.drawable.club_leve4;
								else if ("5".equals(club.growth_rank))
									imgid = R.drawable.club_leve5;
								else if ("6".equals(club.growth_rank))
									imgid = R.drawable.club_leve6;
								else if ("7".equals(club.growth_rank))
									imgid = R.drawable.club_leve7;
								train_club_level
										.setCompoundDrawablesWithIntrinsicBounds(
												null,
												null,
												imgid != 0 ? getResources().getDrawable(
														imgid) : null, null);
							} else {
								// In web mode only the club name is filled in; the page URL is
								// stored in url and loaded by posting run to the WebView.
								train_club_ti2.setText(club.club_name);
								webview.setVisibility(View.VISIBLE);
								url = club.mien_url;
								webview.post(run);
							}
						} else {
							ScreenUtils.createAlertDialog(
									Trainer_Myclub2.this, "网络异常");
						}
					} else {
						ScreenUtils
								.ConfigureNetwork(Trainer_Myclub2.this);
					}
					break;
				// 设置图像
				case TRAINER_MYCLUB_LOG:
					// A null result is treated as a network error, "succeed" shows the new logo
					// locally, and any other string is shown as the error text.
					if (msg.obj != null) {
						if (msg.obj.toString().equals("succeed")) {
							train_club_headimg2.setImageBitmap(bitmap);
						} else {
							ScreenUtils.createAlertDialog(
									Trainer_Myclub2.this, msg.obj
											.toString());
						}
					} else {
						ScreenUtils.createAlertDialog(
								Trainer_Myclub2.this, "网络异常");
					}
					break;
				case TRAINER_APPLY:
					// On success, the establish flag is stored, this screen is reopened with type
					// "Ability_Id" so it reads the user's own club, the application's exitPay is
					// called and this instance finishes; the result "10101014" shows a dialog that
					// leads to Main_Trainer, and any other result shows the repeat-application
					// message.
					if (msg.obj.toString().equals("succeed")) {
						SPFUtil.setIs_Establish(Trainer_Myclub2.this, true);
						Intent intent = new Intent(Trainer_Myclub2.this,
								Trainer_Myclub2.class);
						intent.putExtra("type", "Ability_Id");
						startActivity(intent);
						SysApplication.getInstance().exitPay();
						finish();
					} else if (msg.obj.toString().equals("10101014")) {
						ScreenUtils.inclubDialog(Trainer_Myclub2.this,
								"提醒", "相关信息审核中！", Main_Trainer.class);
					} else {
						ScreenUtils.inclubDialog(Trainer_Myclub2.this,
								"提醒", "您不能重复申请加入俱乐部", null);
					}
					break;
				}
			} else {
				ScreenUtils.ConfigureNetwork(Trainer_Myclub2.this);
			}
		}

	};

	/**
	 * Builds a new Runnable for the given selector on every call, and returns null for selectors
	 * other than the two message codes.
	 */
	public Runnable SwitchRun(int r) {
		Runnable run = null;
		switch (r) {
		// 俱乐部信息
		case TRAINER_MYCLUB:
			run = new Runnable() {
				public void run() {
					// Stores the query result in club from the worker thread, then notifies the
					// handler, which reads club on the main thread.
					club = Class_Json.Query_Club(
							SPFUtil.getUser_id(Trainer_Myclub2.this),
							club_id);
					handler.sendEmptyMessage(TRAINER_MYCLUB);
				}
			};
			break;
		// 设置图像
		case TRAINER_MYCLUB_LOG:
			run = new Runnable() {
				public void run() {
					// The bitmap is encoded to a string by SubmitImage and sent with club_id; the
					// server's reply string becomes the message object.
					String result = Class_Json.UpdateClubLogon(club_id,
							SubmitImage.bitmapToString(null, bitmap));
					handler.sendMessage(handler.obtainMessage(
							TRAINER_MYCLUB_LOG, result));
				}
			};
			break;
		}
		return run;
	}

	// 点击返回键的时候
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press finishes the screen; held-key repeats go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Set by the handler just before run is posted, so run loads the latest mien_url.
	 */
	private String url = "";
	/**
	 * Posted to the WebView so that loadUrl runs on the UI thread.
	 */
	Runnable run = new Runnable() {
		@SuppressLint("NewApi")
		@Override
		public void run() {
			webview.loadUrl(url);
		}
	};

	/**
	 * Exposed to the page as "injs"; runOnAndroidJavaScript maps key "jiaoLian" to the coach
	 * section, "fengcai" to mien, "xueyuan" to students, "huodong" to activities and "rongyu" to
	 * honors, and ignores other keys and the value argument. The page loads only after club is
	 * set, so club.president_id is available here.
	 */
	private class InJavaScript {
		@JavascriptInterface
		public void runOnAndroidJavaScript(String key, String value) {
			if ("jiaoLian".equals(key)) {
				intoItem("COACH", club_id, club.president_id);
			} else if ("fengcai".equals(key)) {
				intoItem("MIEN", club_id, club.president_id);
			} else if ("xueyuan".equals(key)) {
				intoItem("STUDENT", club_id, club.president_id);
			} else if ("huodong".equals(key)) {
				Intent i = new Intent(Trainer_Myclub2.this, MyClubHtml.class);
				i.putExtra("SIGN", "CLUBACTIVITY");
				startActivity(i);
			} else if ("rongyu".equals(key)) {
				Intent intent = new Intent(Trainer_Myclub2.this,
						MyClubHtml.class);
				intent.putExtra("SIGN", "HONOR");
				startActivity(intent);
			}
		}
	}
}
