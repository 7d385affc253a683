/*
 * Provides a transformer to apply with compose() on response streams. The request subscribes on
 * the io scheduler, results arrive on the Android main thread, and the subscription is handed to
 * the presenter, so the presenter's unDisposable can cancel the request.
 */
package com.lanrovio.baselib.net;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.bean.YCBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 线程切换：io 线程请求，主线程回调，订阅交给 presenter 统一取消
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<YCBaseBean<T>, YCBaseBean<T>> compose(final YCIBasePresenter presenter) {
        return new ObservableTransformer<YCBaseBean<T>, YCBaseBean<T>>() {
            @Override
            public ObservableSource<YCBaseBean<T>> apply(Observable<YCBaseBean<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                // doOnSubscribe runs as soon as the chain is subscribed, so the
                                // presenter holds the disposable before any result arrives.
                                presenter.addDisposable(disposable);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
