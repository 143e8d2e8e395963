package com.tencent.connect.auth;

/**
 * Stand-in for the Tencent Open SDK's QQToken (stubs/, not part of the app): the sign-in state of
 * an app id. The stand-in signs nobody in, so it holds the app id only.
 */
public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
