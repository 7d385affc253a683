/*
 * Callback for a request's stages: before sending, no network, success with the body string, or
 * HTTP error.
 */
package com.lanrovio.baselib.lisenter;

public interface OnOkHttpCallBack {
    void requestBefore();

    void onNoNetWork();

    void onSuccess(String resultData);

    void onHttpError();
}
