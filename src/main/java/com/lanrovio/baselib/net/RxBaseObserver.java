/*
 * An RxJava observer for responses wrapped in YCBaseBean that checks connectivity, shows a loading
 * dialog and routes each outcome to subclass callbacks. At subscription it reports an HTTP error
 * and calls onEnd when offline; otherwise it calls onStart and may show the dialog. onNext
 * dismisses the dialog, sends code 0 data to onSuccess and all other codes to onDataError. onError
 * sorts network exceptions into onHttpError and the rest into onDataError, then calls onEnd;
 * onComplete calls onEnd and disposes the subscription.
 */
package com.lanrovio.baselib.net;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanrovio.baselib.R;
import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class RxBaseObserver<T> implements Observer<YCBaseBean<T>>{
    /**
     * 是否显示加载动画
     */
    private boolean isShowLoading = true;
    /**
     * Kept from onSubscribe so that onComplete can dispose the same subscription.
     */
    private Disposable mDisposable;
    /**
     * 在加载数据时是否可以手动取消加载动画
     */
    private boolean isCanDispose = true;
    /**
     * Read once when the observer is constructed, so create the observer while the activity that
     * should host the loading dialog is in front.
     */
    public Activity mContext= ActivityManager.getAppInstance().currentActivity();

    /**
     * The default message, used by each constructor that takes no message; the three-argument
     * constructor overwrites it.
     */
    private String loadingMsg = UIUtils.getResource().getString(R.string.view_loading_loading_description);


    /**
     * Every other constructor delegates here, e.g. the no-argument one goes to this(true), then
     * this(true, default message), then this(true, default message, true).
     */
    public RxBaseObserver(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        this.isShowLoading = isShowLoading;
        this.loadingMsg = loadingMsg;
        this.isCanDispose = isCanDispose;
    }


    public RxBaseObserver() {
        this(true);
    }

    public RxBaseObserver(String loadingMsg) {
        this(true, loadingMsg);
    }

    public RxBaseObserver(boolean isShowLoading) {
        this(isShowLoading, UIUtils.getResource().getString(R.string.view_loading_loading_description));
    }

    public RxBaseObserver(boolean isShowLoading, String loadingMsg) {
        this(isShowLoading, loadingMsg, true);
    }
    public RxBaseObserver(boolean isShowLoading, boolean isCanDispose) {
        this(isShowLoading, UIUtils.getResource().getString(R.string.view_loading_loading_description), isCanDispose);
    }
    public RxBaseObserver(String loadingMsg, boolean isCanDispose) {
        this(true, loadingMsg, isCanDispose);
    }
    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        // When offline, the subscription is disposed before any result arrives, net_checknet goes
        // to onHttpError, and onEnd runs; returning early skips onStart and the dialog.
        if (!UtilTools.isNetWorkConnected(mContext)) {//无网络
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_checknet)));
            onEnd();
            return;
        }
        onStart(d);
        if (isShowLoading) {
            // A cancellable dialog calls onEnd when it is dismissed, but only while the
            // subscription is not yet disposed; the listener does not dispose it.
            if (isCanDispose) {
                DialogUtils.show(mContext, loadingMsg, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (d != null && !d.isDisposed()) {
                            onEnd();
                        }
                    }
                });
            } else {
                DialogUtils.show(mContext, loadingMsg);
            }
        }
    }

    @Override
    public void onNext(YCBaseBean<T> value) {
        // The dialog is dismissed before branching, so it is closed whichever path below runs,
        // including the catch.
        DialogUtils.dismiss();
        // Any exception from reading the bean or from onSuccess is turned into a YCException. For
        // example, a null value gives a NullPointerException, which maps to code 11103.
        try {
            // Codes 0, -1, -2 and -3 are handled with fixed local messages. Any other code keeps
            // the server's text, e.g. code 5 with msg "x" becomes YCException(5, "x").
            if (value.getCode() == 0) {//正常数据
                onSuccess(value.getData());
            } else if (value.getCode() == -1) {//登录过期
                onDataError(new YCException(value.getCode(), UIUtils.getResource().getString(R.string.login_login)));
            } else if (value.getCode() == -2) {//登录错误
                onDataError(new YCException(value.getCode(), UIUtils.getResource().getString(R.string.login_failure)));
            } else if (value.getCode() == -3) {//参数问题
                onDataError(new YCException(value.getCode(), UIUtils.getResource().getString(R.string.net_parmerror)));
            } else {//其他异常
                onDataError(new YCException(value.getCode(), value.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onDataError(YCExceptionHelper.handleException(e));
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.dismiss();
        // Connectivity is checked first, so an offline failure reports net_checknet whatever the
        // exception type is.
        if (!UtilTools.isNetWorkConnected(mContext)) {
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_checknet)));
        } else if ((e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_overtime)));
        } else if ((e instanceof HttpException)) {
            HttpException exception = (HttpException) e;
            // Status 503 maps to the maintenance message; every other HTTP status maps to the
            // generic server message.
            if (exception.code() == 503) {//503 服务维护
                onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_operation)));
            } else {
                onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_server)));
            }
        } else if (e instanceof UnknownHostException) {
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_neterror)));
        } else {
            // Everything that is not a recognised network failure, e.g. a JSON parse error, is
            // classified by YCExceptionHelper and reported as a data error.
            onDataError(YCExceptionHelper.handleException(e));
        }
        // onEnd runs after every error branch, once the matching error callback has been called.
        onEnd();
    }

    @Override
    public void onComplete() {
        // onEnd runs before the subscription is disposed.
        onEnd();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 网络连接指定返回操作
     * @param disposable
     */
    protected void onStart(Disposable disposable) {
    }

    /**
     * 结束：无网络、取消加载框、出错或完成时
     */
    protected abstract void onEnd();

    /**
     * 返回数据
     * @param t
     */
    protected abstract void onSuccess(T t);

    /**
     * http连接错误返回数据
     * @param e
     */
    protected abstract void onHttpError(YCException e);

    /**
     * 数据处理过程中错误返回数据
     * @param e
     */
    protected abstract void onDataError(YCException e);
}
