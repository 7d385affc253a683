package com.lanrovio.baselib.base;

import io.reactivex.disposables.Disposable;

/**
 * 基类接口
 */
public interface YCIBasePresenter {
    /**
     * 请添加RxJava的 {@link Disposable}
     *
     * @param disposable
     */
    void addDisposable(Disposable disposable);

    /**
     * 是否可以取消订阅
     */
    boolean isCanDisposable();

    /**
     * Whether a loading indicator is shown for requests; true means show, as set by
     * setShowLoading.
     */
    boolean isShowLoading();

    /**
     * 设置是否可以取消订阅
     *
     * @param canDisposable
     */
    void setCanDisposable(boolean canDisposable);

    /**
     * 设置是否有loading 为true显示
     *
     * @param showLoading
     */
    public void setShowLoading(boolean showLoading);

    /**
     * 取消所有订阅
     */
    void unDisposable();
}
