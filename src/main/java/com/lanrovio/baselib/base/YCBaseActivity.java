/*
 * Base activity that runs a fixed setup order in onCreate. It registers itself in the shared
 * activity stack, inflates the subclass layout, binds views, lets the subclass inject mPresenter,
 * attaches itself as the presenter's view, then calls initView and initData. onDestroy takes it
 * out of the stack, detaches the presenter, clears its subscriptions if the presenter allows that,
 * and unbinds views.
 */
package com.lanrovio.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.lanrovio.baselib.utils.ActivityManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * activity 基类：布局、ButterKnife、注入、presenter 绑定与 activity 栈
 */
public abstract class YCBaseActivity<V, P extends YCBasePresenterImpl<V>> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppInstance().addActivity(this);
        setContentView(bindLayout());
        // Binding must follow setContentView, because ButterKnife finds views in the layout that
        // was just inflated.
        mUnbinder = ButterKnife.bind(this);
        setupActivityComponent();
        // mPresenter stays null when the subclass injects nothing; the unchecked cast relies on
        // the subclass being its own view type V.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getAppInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.detachView();
            // A presenter set with setCanDisposable(false) keeps its subscriptions running after
            // this activity is destroyed.
            if (mPresenter.isCanDisposable()) {
                mPresenter.unDisposable();
            }
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * bundle 以 "data" 传递，用 getIntent().getBundleExtra("data") 取出
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    /**
     * dagger 注入，须在使用 mPresenter 之前
     */
    protected abstract void setupActivityComponent();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int bindLayout();

    /**
     * 顶部第一个 view 的 id，没有返回 0
     */
    protected abstract int getFristTopViewId();
}
