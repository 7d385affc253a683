/*
 * ButterKnife binding for OrderListHolder. The constructor finds the row's five TextViews by id
 * and assigns them to the holder, and unbind sets them back to null and drops the target.
 */
package com.lanrovio.chstz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class OrderListHolder_ViewBinding<T extends OrderListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the row or is not a
    // TextView, so a row layout missing one of these ids fails when the holder is created.
    target.mTvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrdernum'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the holder no longer keeps the row's views.
    target.mTvOrdernum = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvMoney = null;

    this.target = null;
  }
}
