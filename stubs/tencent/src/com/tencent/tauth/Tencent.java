package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

/**
 * Stand-in for the Tencent Open SDK's entry class (stubs/, not part of the app; the SDK and its QQ
 * sign-in and share service are not available here). It signs nobody in and shares nothing: a
 * share is reported to the listener as cancelled.
 */
public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public QQToken getQQToken() {
        return new QQToken(appId);
    }

    /**
     * Always reports a cancel and shares nothing, unlike the SDK, which opens QQ.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
