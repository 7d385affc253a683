/*
 * Plain fragment that only declares an injectable presenter, with no lifecycle wiring.
 */
package com.lanrovio.baselib.base;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * 只带注入 presenter 的 fragment 基类
 */
public abstract class YCBasicFragment<V, P extends YCBasePresenterImpl<V>> extends Fragment {
    @Inject
    protected P mPresenter;
}
