/*
 * Routes RxBaseObserver's callbacks to four abstract hooks that subclasses implement: HTTP errors
 * go to httpError, results to httpSuccess, data errors to dataError, and completion to httpEnd. A
 * data error with code -1 also clears the stored token and header info. It then moves the user
 * from the current activity to LoginActivity before dataError runs.
 */
package com.lanrovio.chstz.utils;

import android.content.Intent;

import com.lanrovio.baselib.net.RxBaseObserver;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.ui.login.LoginActivity;

public abstract class YCRxObserver<T> extends RxBaseObserver<T> {
    public YCRxObserver() {
        super();
    }

    public YCRxObserver(String msg) {
        super(msg);
    }

    public YCRxObserver(boolean showLoading) {
        super(showLoading);
    }

    public YCRxObserver(boolean showLoading, String msg) {
        super(showLoading, msg);
    }

    public YCRxObserver(boolean showLoading, boolean canDispose) {
        super(showLoading, canDispose);
    }

    public YCRxObserver(String msg, boolean canDispose) {
        super(msg, canDispose);
    }

    public YCRxObserver(boolean showLoading, String msg, boolean canDispose) {
        super(showLoading, msg, canDispose);
    }

    @Override
    protected void onHttpError(YCException e) {
        httpError(e);
    }

    @Override
    protected void onSuccess(T responseData) {
        httpSuccess(responseData);
    }

    @Override
    protected void onDataError(YCException e) {
        // Code -1 means the user must log in again. Clearing the token and header info first keeps
        // later requests from sending the old credentials. Finishing mContext after starting
        // LoginActivity takes the current screen off the back stack.
        if (e.getCode() == -1) {//重新登录
            YCAppContext.getInstance().setToken(null);//清空Token
            YCAppContext.getInstance().setHeaderInfo(null);//清空头信息
            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            mContext.finish();
        }
        dataError(e);
    }

    protected abstract void dataError(YCException e);

    protected abstract void httpSuccess(T responseData);

    protected abstract void httpError(YCException e);

    protected abstract void httpEnd();

    @Override
    protected void onEnd() {
        httpEnd();
    }
}
