/*
 * Adapts DisposableObserver to download callbacks: the emitted item goes to onDownLoadSuccess, an
 * error goes to onDownLoadFail, completion does nothing, and DialogAppUpdateManager calls
 * onProgress directly.
 */
package com.lanrovio.baselib.net.appdown;

import io.reactivex.observers.DisposableObserver;

/**
 * 下载回调：成功、失败在主线程，进度 progress 为 0-100，total 为文件总字节数
 */
public abstract class DialogAppUpdateObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable throwable);

    public abstract void onProgress(int progress, long total);
}
