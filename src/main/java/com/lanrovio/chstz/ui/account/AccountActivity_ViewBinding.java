/*
 * Wires AccountActivity's back button, total label, withdraw row and detail row from the given
 * root view into the activity's fields. Clicks on the three clickable views all reach the single
 * onViewClicked, which must tell them apart by view id. unbind reverses this and may run only
 * once.
 */
package com.lanrovio.chstz.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so that unbind can still remove the click listener after the activity's field is
   * cleared.
   */
  private View tvBackView;

  private View llDrawView;

  private View llDetailView;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id, so a renamed id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // Ignores further clicks on any debounced view until the main thread has handled the current
    // one, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_draw, "field 'mLlDraw' and method 'onViewClicked'");
    target.mLlDraw = Utils.castView(view, R.id.ll_draw, "field 'mLlDraw'", LinearLayout.class);
    llDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail' and method 'onViewClicked'");
    target.mLlDetail = Utils.castView(view, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    llDetailView = view;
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
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBack = null;
    target.mTvTotal = null;
    target.mLlDraw = null;
    target.mLlDetail = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llDrawView.setOnClickListener(null);
    llDrawView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;

    this.target = null;
  }
}
