/*
 * Binds AccountDetailActivity's back button, time label, entry list and refresh layout from the
 * root view. Clicks on the back button and on the date chooser both go to one onViewClicked, which
 * must branch on view id. unbind clears all of these in turn and may run only once.
 */
package com.lanrovio.chstz.ui.accountdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chstz.R;

public class AccountDetailActivity_ViewBinding<T extends AccountDetailActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  /**
   * The date chooser has no field in the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View llDatechooseView;

  @UiThread
  public AccountDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRcvDetail = Utils.findRequiredViewAsType(source, R.id.rcv_detail, "field 'mRcvDetail'", RecyclerView.class);
    // findRequiredViewAsType also checks the view's type and throws if the view is not a
    // SmartRefreshLayout.
    target.mSmDetail = Utils.findRequiredViewAsType(source, R.id.sm_detail, "field 'mSmDetail'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_datechoose, "method 'onViewClicked'");
    llDatechooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBack = null;
    target.mTvTime = null;
    target.mRcvDetail = null;
    target.mSmDetail = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llDatechooseView.setOnClickListener(null);
    llDatechooseView = null;

    // Cleared last, so the null check at the top makes any later unbind call throw.
    this.target = null;
  }
}
