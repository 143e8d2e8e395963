/*
 * Shares a title and summary through the Tencent SDK's shareToQQ from the activity given at
 * construction, using share type 1 and a fixed target URL.
 */
package com.example.wangqiuhui.thirdparty;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

public class QQshare {

	public Tencent mTencent;

	Activity activity;
	int shareType;
	Bundle params;

	// 你的APP_ID APP_KEY 在这里写上去
	public QQshare(Activity mactivity) {
		activity = mactivity;
		// 默认分享类型
		shareType = 1;

		// One Bundle is kept and refilled by every share call, so keys set earlier stay until they
		// are overwritten.
		params = new Bundle();

		mTencent = Tencent.createInstance("", activity);
	}

	public void share(String shareTitle, String shareSummare) {
		
		params.putInt("req_type", shareType);
		params.putString("title", shareTitle);// 标题
		params.putString("targetUrl", "http://203.0.113.1:18180/share/share2.html?information_id=");
		params.putString("summary", shareSummare);// 摘要		
		mTencent.shareToQQ(activity, params, null);
	}


}
