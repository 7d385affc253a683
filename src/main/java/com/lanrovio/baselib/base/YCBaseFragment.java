/*
 * Base fragment that does the activity base's setup inside onCreateView. It inflates the layout
 * without attaching it, binds views, lets the subclass inject mPresenter, attaches itself as the
 * view, runs initView and initData, and then returns the view. onDestroyView unregisters from
 * RxBus, detaches the presenter, clears its subscriptions if allowed, and unbinds views. The
 * presenter's lifecycle therefore follows the fragment's view, not the fragment.
 */
package com.lanrovio.baselib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrovio.baselib.utils.rxbus.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * fragment 基类：布局、ButterKnife、注入与 presenter 绑定
 */
public abstract class YCBaseFragment<V, P extends YCBasePresenterImpl<V>> extends Fragment {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // startActivity depends on this field, so it only works once the fragment has been
        // attached.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setupFragmentComponent();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView();
        initData();
        return view;
    }

    /**
     * Teardown is tied to the view, so when the view is recreated, the next onCreateView attaches
     * the presenter again.
     */
    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
            if (mPresenter.isCanDisposable()) {
                mPresenter.unDisposable();
            }
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * bundle 以 "data" 传递，用 getIntent().getBundleExtra("data") 取出
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Uses the context saved in onAttach, so the fragment must be attached when this is
        // called.
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    /**
     * dagger 注入，须在使用 mPresenter 之前
     */
    protected abstract void setupFragmentComponent();

    public abstract void initView();

    public abstract void initData();

    protected abstract int bindLayout();
}
