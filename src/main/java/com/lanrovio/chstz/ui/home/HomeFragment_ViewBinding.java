/*
 * Binds HomeFragment's view fields and click handler to views found inside a source view, and
 * releases them again. The constructor looks up each required id and casts it to the declared
 * widget type. It also attaches a debouncing click listener to six clickable views, all of which
 * call the fragment's single onViewClicked. Views carrying a listener are kept in private fields
 * so unbind() can detach those listeners later. unbind() may run only once; it clears the
 * fragment's fields, the listeners and this binding's reference to the fragment.
 */
package com.lanrovio.chstz.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's listener; the same holds for the other five
   * View fields.
   */
  private View tvTodayOrderView;

  private View ivRetryView;

  private View rlTakeoutView;

  private View rlArrivalView;

  private View llYesterdayOrderView;

  private View rlHassuccessView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing or the view has a different type.
    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'mTvHomeTitle'", TextView.class);
    // This id is both a field and a click target. The view is found once and then cast, so the
    // same object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_today_order, "field 'mTvTodayOrder' and method 'onViewClicked'");
    target.mTvTodayOrder = Utils.castView(view, R.id.tv_today_order, "field 'mTvTodayOrder'", TextView.class);
    tvTodayOrderView = view;
    // DebouncingOnClickListener ignores further clicks, on any view, until the task it posts
    // after this click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_retry, "field 'mIvRetry' and method 'onViewClicked'");
    target.mIvRetry = Utils.castView(view, R.id.iv_retry, "field 'mIvRetry'", ImageView.class);
    ivRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYesOrder = Utils.findRequiredViewAsType(source, R.id.tv_yes_order, "field 'mTvYesOrder'", TextView.class);
    target.mTvTodayProduct = Utils.findRequiredViewAsType(source, R.id.tv_today_product, "field 'mTvTodayProduct'", TextView.class);
    target.mTvTodaySale = Utils.findRequiredViewAsType(source, R.id.tv_today_sale, "field 'mTvTodaySale'", TextView.class);
    target.mIvTakeout = Utils.findRequiredViewAsType(source, R.id.iv_takeout, "field 'mIvTakeout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_takeout, "field 'mRlTakeout' and method 'onViewClicked'");
    target.mRlTakeout = Utils.castView(view, R.id.rl_takeout, "field 'mRlTakeout'", RelativeLayout.class);
    rlTakeoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvArrival = Utils.findRequiredViewAsType(source, R.id.iv_arrival, "field 'mIvArrival'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_arrival, "field 'mRlArrival' and method 'onViewClicked'");
    target.mRlArrival = Utils.castView(view, R.id.rl_arrival, "field 'mRlArrival'", RelativeLayout.class);
    rlArrivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_yesterday_order and rl_hassuccess have no field in the fragment; they are looked up only
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_yesterday_order, "method 'onViewClicked'");
    llYesterdayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hassuccess, "method 'onViewClicked'");
    rlHassuccessView = view;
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
    // A repeated unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to the views, so the fragment no longer
    // reaches them after unbind.
    target.mTvHomeTitle = null;
    target.mTvTodayOrder = null;
    target.mIvRetry = null;
    target.mTvYesOrder = null;
    target.mTvTodayProduct = null;
    target.mTvTodaySale = null;
    target.mIvTakeout = null;
    target.mRlTakeout = null;
    target.mIvArrival = null;
    target.mRlArrival = null;

    // Each listener captured target and calls onViewClicked on it, so listeners are removed before
    // the view references are dropped.
    tvTodayOrderView.setOnClickListener(null);
    tvTodayOrderView = null;
    ivRetryView.setOnClickListener(null);
    ivRetryView = null;
    rlTakeoutView.setOnClickListener(null);
    rlTakeoutView = null;
    rlArrivalView.setOnClickListener(null);
    rlArrivalView = null;
    llYesterdayOrderView.setOnClickListener(null);
    llYesterdayOrderView = null;
    rlHassuccessView.setOnClickListener(null);
    rlHassuccessView = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
