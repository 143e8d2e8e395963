/*
 * Handles push-service broadcasts. When the extras carry action 10002, it saves the delivered
 * client ID with SPFUtil and passes it, with the user ID stored in preferences, to
 * Class_Json.SubmitCid. The submit runs in cidrun on a new thread, which a Runnable posted to
 * handler starts 200 ms later. cidrun reads the cid and user_id fields when it runs, so onReceive
 * must set both before posting. Action 10006 and every other action are only logged.
 */
package com.example.wangqiuhui.thirdparty;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ImageView;

import com.example.wangqiuhui.Main_Trainer;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;

public class PushDemoReceiver extends BroadcastReceiver {

	String cid;
	ImageView image;
	String user_id;
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 0x008:

				break;
			case 0x009:
				break;
			}
		}
	};
	Main_Trainer home = new Main_Trainer();
	Runnable cidrun = new Runnable() {

		@Override
		public void run() {
			Class_Json class_Json = new Class_Json();
			class_Json.SubmitCid(cid, user_id);
		}
	};

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {

		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		user_id = SPFUtil.getUser_id(context);
		Bundle bundle = intent.getExtras();
		// If the action key is missing, getInt returns 0, which falls to the default branch. The
		// intent must carry extras, because a null bundle throws here.
		Log.i("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
		switch (bundle.getInt("action")) {
		case 10002:
			// 客户端ID：第三方应用需要将CilentID上传到第三方服务器，并且将当前用户帐号和CilentID进行关联，以便日后通过用户帐号查找CilentID进行消息推送
			// 有些情况下CilentID会发生变化，需要重新关联，让服务器能够找到对应的用户
			cid = bundle.getString("clientid");
			Log.i("---------2", "----" + cid);
			SPFUtil.saveCId(context, cid);

			// cidrun runs 200 ms later on a background thread started from this handler's thread,
			// which is the thread that created the receiver.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					new Thread(cidrun).start();
				}
			}, 200);

			break;
		case 10006:
			// 第三方回执
			Log.i("---------3", "----");
			break;
		default:
			Log.i("---------4", "----");
			break;
		}
	}

}
