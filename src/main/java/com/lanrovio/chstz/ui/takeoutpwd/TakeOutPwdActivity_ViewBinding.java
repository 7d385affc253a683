/*
 * Binds a TakeOutPwdActivity's two lists, its back text and the ll_down row to the target. Taps on
 * the back text and the row go to target.onViewClicked with the tapped view. The constructor must
 * run on the UI thread. unbind nulls the four fields and detaches both listeners, and a second
 * call throws IllegalStateException.
 */
package com.lanrovio.chstz.ui.takeoutpwd;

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

public class TakeOutPwdActivity_ViewBinding<T extends TakeOutPwdActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  /**
   * Kept only so that unbind can clear the ll_down row's click listener.
   */
  private View llDownView;

  @UiThread
  public TakeOutPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lists are required RecyclerViews and get no listener from this binding.
    target.mRcvTakeoutPwd = Utils.findRequiredViewAsType(source, R.id.rcv_takeout_pwd, "field 'mRcvTakeoutPwd'", RecyclerView.class);
    target.mRcvKeyboard = Utils.findRequiredViewAsType(source, R.id.rcv_keyboard, "field 'mRcvKeyboard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout takes taps here as well, so the click handling is not limited to text views.
    view = Utils.findRequiredView(source, R.id.ll_down, "field 'mLlDown' and method 'onViewClicked'");
    target.mLlDown = Utils.castView(view, R.id.ll_down, "field 'mLlDown'", LinearLayout.class);
    llDownView = view;
    // The row uses the same handler as the back text, and the passed view tells them apart.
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

    target.mRcvTakeoutPwd = null;
    target.mRcvKeyboard = null;
    target.mTvBack = null;
    target.mLlDown = null;

    // Both listeners are detached so that neither view keeps the target reachable after unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llDownView.setOnClickListener(null);
    llDownView = null;

    this.target = null;
  }
}
