/*
 * Binds a ModifyPwdActivity's back text, its old and new password fields and its tv_login text.
 * Taps on the two texts are routed to target.onViewClicked with the tapped view. The constructor
 * must run on the UI thread. unbind nulls the four fields and removes both listeners, and it
 * throws IllegalStateException if the binding was already cleared.
 */
package com.lanrovio.chstz.ui.modifypwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chstz.R;

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View tvBackView;

  private View tvLoginView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(final T target, View source) {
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
    // These must be PwdOrClearEditText views, or findRequiredViewAsType throws. They get no click
    // listener.
    target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'mEtOld'", PwdOrClearEditText.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", PwdOrClearEditText.class);
    // The same handler receives taps from this view and from the back text, and the view is passed
    // so the two can be told apart.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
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
    target.mEtOld = null;
    target.mEtNew = null;
    target.mTvLogin = null;

    // Listeners are detached before the references are dropped, so no view keeps calling into the
    // unbound target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    this.target = null;
  }
}
