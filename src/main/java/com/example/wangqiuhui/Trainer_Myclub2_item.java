/*
 * Hosts one club sub-page chosen by the "SIGN" extra (COACH, MIEN or STUDENT) and passes it the
 * "CLUB" and "president_id" extras as the "Ability_Id" and "president_id" arguments. The stored
 * permission flag, which the club screen sets, decides whether the header menu is shown, and the
 * menu's action depends on the sign. Gallery deletion goes in steps: the popup's delete button
 * shows checkboxes, the delete button sends the checked items to the server on a worker thread,
 * and the handler applies the result on the main thread.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.CustomButtomPopupWin;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

/**
 * 球员/教练模块——俱乐部详情 -->Trainer_Myclub2_item
 */
public class Trainer_Myclub2_item extends FragmentActivity implements
		View.OnClickListener {

	/* 主布局 */
	private FragmentManager fragmentmanager = null;
	private FragmentTransaction tran = null;
	private TextView train_club_item_title = null;
	private ImageView train_club_item_menu = null;

	private CustomButtomPopupWin popupwindow = null;
	private String sign = null;
	private String result = null;
	private String club_id = null;
	private String president_id;
	/**
	 * Static, so the last instance created sets it for every reader; it is true only when the
	 * permission flag was true.
	 */
	public static boolean ismyclub = false;
	private Button popu_mien_uploading = null;
	private Button popu_mien_delete = null;

	/* 删除 */
	private Button Trainer_Myclub2_delete_cancel = null;
	private Button Trainer_Myclub2_delete = null;
	private Trainer_Myclub_Mienframent Mienframent = null;
	private Class_Json request = null;
	private List<String> mienlist = null;
	private Bundle bundle = null;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trainer__myclub2_item);
		SysApplication.getInstance().addActivity(this);
		// Lifts the thread policy so network work is permitted on the main thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// 获取fragmentmanager对象
		fragmentmanager = getSupportFragmentManager();
		// 开启事务
		tran = fragmentmanager.beginTransaction();
		// 获取上一个页面传递过来的数据
		sign = getIntent().getStringExtra("SIGN");
		// The club id and president id are taken from the intent here, but the gallery deletion
		// below uses the club id stored in preferences.
		club_id = getIntent().getStringExtra("CLUB");
		president_id = this.getIntent().getStringExtra("president_id");
		// 界面最上面的标题文件
		train_club_item_title = (TextView) findViewById(R.id.train_club_item_title);
		// One argument bundle is shared by whichever fragment the sign selects.
		bundle = new Bundle();

		bundle.putString("Ability_Id", club_id);
		bundle.putString("president_id", president_id);
		// 有权限时显示菜单
		if (SPFUtil.getIs_Permission(this)) {
			// The menu exists in both branches; only its visibility, listener and popup setup
			// differ.
			train_club_item_menu = (ImageView) findViewById(R.id.train_club_item_menu);
			train_club_item_menu.setVisibility(View.VISIBLE);
			train_club_item_menu.setOnClickListener(this);
			ismyclub = true;
			initPopuWindows();
		} else {
			train_club_item_menu = (ImageView) findViewById(R.id.train_club_item_menu);
			train_club_item_menu.setVisibility(View.GONE);
			ismyclub = false;
		}
		// An unknown or missing sign adds no fragment, and the empty transaction is still
		// committed.
		if ("COACH".equals(sign)) {
			train_club_item_title.setText("教练");
			Trainer_Myclub_Trainerframent t = new Trainer_Myclub_Trainerframent();
			t.setArguments(bundle);
			tran.add(R.id.Trainer_Myclub2_view, t);
		} else if ("MIEN".equals(sign)) {
			// For the gallery page the menu is hidden even when permission was granted above.
			train_club_item_menu.setVisibility(View.GONE);
			Mienframent = new Trainer_Myclub_Mienframent();
			Mienframent.setArguments(bundle);
			train_club_item_title.setText("风采");
			tran.add(R.id.Trainer_Myclub2_view, Mienframent);

		} else if ("STUDENT".equals(sign)) {
			Trainer_Myclub_Studentfragment s = new Trainer_Myclub_Studentfragment();
			s.setArguments(bundle);
			train_club_item_title.setText("学员");
			tran.add(R.id.Trainer_Myclub2_view, s);
		}

		// Committed once, in onCreate, after at most one fragment has been added.
		tran.commit();
	}

	// 初始化数据
	public void initPopuWindows() {
		request = new Class_Json();
		// The popup and the delete buttons are wired only for the gallery page; on other pages
		// these fields stay null.
		if ("MIEN".equals(sign)) {
			popupwindow = new CustomButtomPopupWin(this, R.layout.popu_add_mien);
			popu_mien_uploading = (Button) popupwindow.getView().findViewById(
					R.id.popu_mien_uploading);
			popu_mien_uploading.setOnClickListener(this);
			popu_mien_delete = (Button) popupwindow.getView().findViewById(
					R.id.popu_mien_delete);
			popu_mien_delete.setOnClickListener(this);
			Trainer_Myclub2_delete = (Button) findViewById(R.id.Trainer_Myclub2_delete);
			Trainer_Myclub2_delete.setOnClickListener(this);
			Trainer_Myclub2_delete_cancel = (Button) findViewById(R.id.Trainer_Myclub2_delete_cancel);
			Trainer_Myclub2_delete_cancel.setOnClickListener(this);
		}

	}

	// 返回
	public void back(View v) {

		finish();
	}

	/**
	 * Runs on the main thread; message 0 carries no data and reads the shared result and mienlist
	 * fields.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 删除图集
			case 0:
				// A result of "0" means success: the checkboxes are hidden, both delete buttons
				// are hidden, and the deleted items are passed to updateView.
				if ("0".equals(result)) {
					Toast.makeText(Trainer_Myclub2_item.this, "删除图集成功！", 100)
							.show();
					Mienframent.hintcheck();
					Trainer_Myclub2_delete_cancel.setVisibility(View.GONE);
					Trainer_Myclub2_delete.setVisibility(View.GONE);
					Mienframent.updateView(mienlist);

				} else {
					Toast.makeText(Trainer_Myclub2_item.this, "删除图集失败！", 100)
							.show();

				}
				break;

			default:
				break;
			}
		};
	};
	Runnable run = new Runnable() {

		@Override
		public void run() {
			// Runs on a worker thread; the result is delivered back to the main thread through
			// handler.
			result = request.DeleteMienList(
					SPFUtil.getUser_id(Trainer_Myclub2_item.this), mienlist,
					SPFUtil.getClub_Id(Trainer_Myclub2_item.this));

			// The message is sent after result is assigned, so the handler sees the server reply.
			handler.sendMessage(handler.obtainMessage(0));

		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes run from the handler queue if it is pending there.
		handler.removeCallbacks(run);
	}

	// 实现点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 菜单
		case R.id.train_club_item_menu:
			if ("COACH".equals(sign)) {
				// Only when the stored president flag is "0" does the coach menu open the verify
				// list with SIGN "1"; otherwise an insufficient-permission dialog is shown.
				if (SPFUtil.getIs_president(this).equals("0")) {
					Intent i = new Intent(Trainer_Myclub2_item.this,
							Verify_List.class);
					i.putExtra("SIGN", "1");
					startActivity(i);
				} else {
					ScreenUtils.createAlertDialog(
							Trainer_Myclub2_item.this,
							"对不起！"
									+ "您的权限不足.");
				}
			} else if ("MIEN".equals(sign)) {
				// Opens the upload-or-delete popup anchored to the root view.
				popupwindow.show(findViewById(R.id.Trainer_Myclub2_itemid));
			} else if ("STUDENT".equals(sign)) {
				// The student menu opens the verify list with SIGN "0" and does not check the
				// president flag.
				Intent i = new Intent(Trainer_Myclub2_item.this,
						Verify_List.class);
				i.putExtra("SIGN", "0");
				startActivity(i);
			}
			break;
		// 取消
		case R.id.Trainer_Myclub2_delete_cancel:
			Mienframent.hintcheck();
			Trainer_Myclub2_delete_cancel.setVisibility(View.GONE);
			Trainer_Myclub2_delete.setVisibility(View.GONE);

			break;
		// 删除
		case R.id.Trainer_Myclub2_delete:
			// The selection is stored in the field before the worker starts, so the thread and the
			// handler both read this same list.
			mienlist = Mienframent.getmienList();
			// 多选框内没有被选中
			if (mienlist.size() > 0) {
				// The request runs on a new thread each time; nothing here stops a second tap from
				// starting another one.
				new Thread(run).start();

			} else {
				Toast.makeText(Trainer_Myclub2_item.this, "请您选择图集！", 100)
						.show();
			}

			break;
		// 删除图集
		case R.id.popu_mien_delete:

			// Selection mode opens only when isNomienlist returns true; otherwise a "you have no
			// gallery" toast is shown. The popup closes in both cases.
			if (Mienframent.isNomienlist()) {
				Trainer_Myclub2_delete_cancel.setVisibility(View.VISIBLE);
				Trainer_Myclub2_delete.setVisibility(View.VISIBLE);
				Mienframent.showcheck();

			} else {
				Toast.makeText(Trainer_Myclub2_item.this, "您没有风采！", 100).show();
			}

			popupwindow.dismiss();
			break;

		// 上传图集
		case R.id.popu_mien_uploading:
			// Opens the upload screen and closes the popup; this screen stays in place beneath it.
			startActivity(new Intent(Trainer_Myclub2_item.this,
					Trainer_Myclub_Uploadingmien.class));
			popupwindow.dismiss();
			break;

		default:
			break;
		}
	}
}
