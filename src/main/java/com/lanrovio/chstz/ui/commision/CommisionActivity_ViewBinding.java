/*
 * Binds CommisionActivity's commission list, refresh layout, date label, ll_date row and three
 * money labels from the root view. Clicks on the back button and on the ll_date row go to
 * onViewClicked. Only those two views get listeners, so unbind detaches just those two after
 * nulling all eight activity fields, and a second unbind throws.
 */
package com.lanrovio.chstz.ui.commision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chstz.R;

public class CommisionActivity_ViewBinding<T extends CommisionActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  /**
   * Mirrors mLlDate, so unbind can still reach the view after nulling the activity's field just
   * before.
   */
  private View llDateView;

  @UiThread
  public CommisionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order written. The first missing id throws and leaves the later fields
    // unset.
    target.mRcvCommision = Utils.findRequiredViewAsType(source, R.id.rcv_commision, "field 'mRcvCommision'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmCommision = Utils.findRequiredViewAsType(source, R.id.sm_commision, "field 'mSmCommision'", SmartRefreshLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate' and method 'onViewClicked'");
    target.mLlDate = Utils.castView(view, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three money labels are for display only. They get no click listener, so they need no
    // view reference beside tvBackView and llDateView.
    target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
    target.mTvMonthtotal = Utils.findRequiredViewAsType(source, R.id.tv_monthtotal, "field 'mTvMonthtotal'", TextView.class);
    target.mTvTotaltip = Utils.findRequiredViewAsType(source, R.id.tv_totaltip, "field 'mTvTotaltip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is read into a local, so the check and the clearing both use one reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvCommision = null;
    target.mTvBack = null;
    target.mSmCommision = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mTvTotalmoney = null;
    target.mTvMonthtotal = null;
    target.mTvTotaltip = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;

    this.target = null;
  }
}
