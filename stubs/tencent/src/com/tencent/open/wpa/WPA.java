package com.tencent.open.wpa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.connect.auth.QQToken;

/**
 * Stand-in for the Tencent Open SDK's WPA chat (stubs/, not part of the app; the SDK is not
 * available here). It opens no chat itself: it hands the QQ chat URI to the device, where the QQ
 * app, if installed, takes it.
 */
public class WPA {
    private final QQToken token;

    public WPA(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Returns 0 when an app took the chat, -1 when none on the device can.
     */
    public int startWPAConversation(Activity activity, String uin, String message) {
        Uri uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + uin + "&version=1&src_type=app&appid="
                + token.getAppId());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return 0;
        } catch (ActivityNotFoundException e) {
            return -1;
        }
    }
}
