package com.tencent.tauth;

/**
 * Stand-in for the Tencent Open SDK's result listener (stubs/, not part of the app): told how a
 * request to the QQ service ended.
 */
public interface IUiListener {
    /**
     * The SDK's listener also has onComplete and onError.
     */
    void onCancel();
}
