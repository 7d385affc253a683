/*
 * Wires the views of the order detail screen into fields of the target activity and clears them
 * again. The constructor looks up each view by id in the source view and fails at once if any is
 * missing or has the wrong type. It also attaches debounced click listeners to three of the views,
 * all of which call the activity's onViewClicked. unbind must be called only once, after binding;
 * it nulls the activity fields, detaches the listeners and marks the binding as cleared.
 */
package com.lanrovio.chstz.ui.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept here, apart from the activity fields, so that unbind can
   * still detach their listeners after it has nulled the activity fields.
   */
  private View tvBackView;

  private View llApplySaleView;

  private View llOrderOutView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is not found in
    // source. It names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView, so a change of view type in the layout
    // shows up here, at bind time.
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks, on any view, until the task it posts
    // after this click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, so the activity must tell them
        // apart by the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for the views
    // that need no listener.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvOrderinfo = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo, "field 'mTvOrderinfo'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply_sale, "field 'mLlApplySale' and method 'onViewClicked'");
    target.mLlApplySale = Utils.castView(view, R.id.ll_apply_sale, "field 'mLlApplySale'", LinearLayout.class);
    llApplySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_out, "field 'mLlOrderOut' and method 'onViewClicked'");
    target.mLlOrderOut = Utils.castView(view, R.id.ll_order_out, "field 'mLlOrderOut'", LinearLayout.class);
    llOrderOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'mTvWhere'", TextView.class);
    target.mRcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'mRcvOrder'", RecyclerView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'mTvTotalText'", TextView.class);
    target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
    target.mTvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'mTvSendPrice'", TextView.class);
    target.mTvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mTvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrdernum'", TextView.class);
    target.mTvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'mTvCreattime'", TextView.class);
    target.mTvPaystyle = Utils.findRequiredViewAsType(source, R.id.tv_paystyle, "field 'mTvPaystyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before it could reach the view fields that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBack = null;
    target.mTvNum = null;
    target.mTvOrderinfo = null;
    target.mTvNote = null;
    target.mLlApplySale = null;
    target.mLlOrderOut = null;
    target.mTvWhere = null;
    target.mRcvOrder = null;
    target.mTvDiscountMoney = null;
    target.mTvTotalText = null;
    target.mTvTotalmoney = null;
    target.mTvSendPrice = null;
    target.mTvRed = null;
    target.mTvOrdernum = null;
    target.mTvCreattime = null;
    target.mTvPaystyle = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer hold on to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llApplySaleView.setOnClickListener(null);
    llApplySaleView = null;
    llOrderOutView.setOnClickListener(null);
    llOrderOutView = null;

    this.target = null;
  }
}
