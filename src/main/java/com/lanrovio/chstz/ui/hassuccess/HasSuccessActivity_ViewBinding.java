/*
 * Binds the views of a HasSuccessActivity layout to the target's fields, and sends taps on the
 * back text and the search icon to target.onViewClicked along with the tapped view. The
 * constructor looks up every view under source and must run on the UI thread. unbind clears the
 * same four fields and both click listeners. It works once only: a second call finds target null
 * and throws IllegalStateException.
 */
package com.lanrovio.chstz.ui.hassuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chstz.R;

public class HasSuccessActivity_ViewBinding<T extends HasSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the back view after the target field is
   * cleared.
   */
  private View tvBackView;

  private View ivSearchView;

  @UiThread
  public HasSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener passes a tap on only while clicks are enabled, so a quick second
    // tap is dropped until the main looper enables clicks again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so unbind only has to null them.
    target.mRcvHassuccess = Utils.findRequiredViewAsType(source, R.id.rcv_hassuccess, "field 'mRcvHassuccess'", RecyclerView.class);
    target.mSmHassuccess = Utils.findRequiredViewAsType(source, R.id.sm_hassuccess, "field 'mSmHassuccess'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBack = null;
    target.mIvSearch = null;
    target.mRcvHassuccess = null;
    target.mSmHassuccess = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // target once it is unbound.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
