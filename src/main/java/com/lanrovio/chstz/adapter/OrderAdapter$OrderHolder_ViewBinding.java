/*
 * Binding class for OrderAdapter.OrderHolder: the constructor finds five required views in the row
 * by id, casts each to its type and assigns it to the matching holder field, while unbind nulls
 * those fields and its own target so the views are no longer reached through this binding.
 */
package com.lanrovio.chstz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class OrderAdapter$OrderHolder_ViewBinding<T extends OrderAdapter.OrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
    target.mTvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'mTvDesp'", TextView.class);
    target.mTvOrgprice = Utils.findRequiredViewAsType(source, R.id.tv_orgprice, "field 'mTvOrgprice'", TextView.class);
    target.mTvDisprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'mTvDisprice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvOrder = null;
    target.mTvDesp = null;
    target.mTvOrgprice = null;
    target.mTvDisprice = null;
    target.tv_status = null;

    this.target = null;
  }
}
