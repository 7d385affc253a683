/*
 * Binds the username and password fields and the login text of a LoginActivity, and sends a tap on
 * the login text to target.onViewClicked without an argument. The constructor must run on the UI
 * thread. unbind clears the three fields and the listener, and throws IllegalStateException if it
 * is called a second time.
 */
package com.lanrovio.chstz.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chstz.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view found is not a
    // PwdOrClearEditText.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", PwdOrClearEditText.class);
    target.mTvUserpwd = Utils.findRequiredViewAsType(source, R.id.tv_userpwd, "field 'mTvUserpwd'", PwdOrClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    // Kept only so that unbind can remove the click listener from this view.
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the login text is the only view bound to a
        // click here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUsername = null;
    target.mTvUserpwd = null;
    target.mTvLogin = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    this.target = null;
  }
}
