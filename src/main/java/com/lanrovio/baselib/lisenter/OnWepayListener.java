/*
 * Callback delivering either a success data string or an error string.
 */
package com.lanrovio.baselib.lisenter;

public interface OnWepayListener {
    void onSuccess(String data);

    void onError(String error);
}
