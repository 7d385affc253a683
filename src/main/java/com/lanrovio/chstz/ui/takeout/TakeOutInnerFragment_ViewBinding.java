/*
 * Looks up the list and refresh views in an inflated layout and stores them in a
 * TakeOutInnerFragment's fields; unbind clears those fields again.
 */
package com.lanrovio.chstz.ui.takeout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chstz.R;

public class TakeOutInnerFragment_ViewBinding<T extends TakeOutInnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TakeOutInnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or of the wrong type, naming the field in
    // the message.
    target.mRcvTakeoutInner = Utils.findRequiredViewAsType(source, R.id.rcv_takeout_inner, "field 'mRcvTakeoutInner'", RecyclerView.class);
    target.mSmTakeoutInner = Utils.findRequiredViewAsType(source, R.id.sm_takeout_inner, "field 'mSmTakeoutInner'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvTakeoutInner = null;
    target.mSmTakeoutInner = null;

    this.target = null;
  }
}
