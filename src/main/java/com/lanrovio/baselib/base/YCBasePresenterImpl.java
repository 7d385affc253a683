/*
 * Presenter base that holds its view through a weak reference, so a presenter that outlives its
 * screen does not keep that screen in memory. It gathers RxJava subscriptions in one
 * CompositeDisposable, and unDisposable cancels them all together. Two flags, both true at first,
 * decide whether teardown clears the subscriptions and whether loading is shown.
 */
package com.lanrovio.baselib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * presenter 基类：持有 view 的弱引用，统一管理订阅
 */
public class YCBasePresenterImpl<V> implements YCIBasePresenter {
    private WeakReference<V> mViewRef;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private boolean isCanDisposable = true;
    private boolean isShowLoading = true;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * Returns null after detachView and also once the view has been garbage collected.
     */
    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public boolean isCanDisposable() {
        return isCanDisposable;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Override
    public void setCanDisposable(boolean canDisposable) {
        isCanDisposable = canDisposable;
    }

    @Override
    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    @Override
    public void unDisposable() {
        // clear cancels the current subscriptions but, unlike dispose, leaves the container
        // usable, so subscriptions added afterwards are still tracked.
        mCompositeDisposable.clear();
    }
}
