/*
 * Callback receiving a typed success value, an empty result, or an error code.
 */
package com.lanrovio.baselib.lisenter;

public interface OnHttpLisenter<T> {
    void onSuccess(T value);
    void onNoData();
    void onHttpError(String code);
}
