/*
 * Binds DrawOutActivity's back button, its bank name, card number and amount labels, and the
 * mTvSureDrawout button from the root view. Clicks on the back button and on mTvSureDrawout both
 * go to onViewClicked, which branches on view id. unbind nulls the five fields, detaches both
 * listeners and clears target, and throws if the bindings are already cleared.
 */
package com.lanrovio.chstz.ui.drawout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class DrawOutActivity_ViewBinding<T extends DrawOutActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  private View tvSureDrawoutView;

  @UiThread
  public DrawOutActivity_ViewBinding(final T target, View source) {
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
    target.mTvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankname'", TextView.class);
    target.mTvBanknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'mTvBanknum'", TextView.class);
    target.mTvBankmoney = Utils.findRequiredViewAsType(source, R.id.tv_bankmoney, "field 'mTvBankmoney'", TextView.class);
    // The message names both the field and the method, so a missing id reports both uses in the
    // exception.
    view = Utils.findRequiredView(source, R.id.tv_sure_drawout, "field 'mTvSureDrawout' and method 'onViewClicked'");
    target.mTvSureDrawout = Utils.castView(view, R.id.tv_sure_drawout, "field 'mTvSureDrawout'", TextView.class);
    tvSureDrawoutView = view;
    // Each view gets its own listener instance, but every one of them calls the same onViewClicked
    // with the tapped view.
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
    target.mTvBankname = null;
    target.mTvBanknum = null;
    target.mTvBankmoney = null;
    target.mTvSureDrawout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSureDrawoutView.setOnClickListener(null);
    tvSureDrawoutView = null;

    this.target = null;
  }
}
