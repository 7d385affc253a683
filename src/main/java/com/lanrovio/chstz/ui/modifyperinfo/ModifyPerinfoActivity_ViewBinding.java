/*
 * Binds a ModifyPerinfoActivity's back text, its tv_login text and the four edit fields mEtName,
 * mEtPhone, mEtAddress and mEtXq to the target. Taps on both texts go to target.onViewClicked with
 * the tapped view. The constructor must run on the UI thread. unbind nulls all six fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.lanrovio.chstz.ui.modifyperinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class ModifyPerinfoActivity_ViewBinding<T extends ModifyPerinfoActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  /**
   * The view under tv_login, kept only so that unbind can remove its listener.
   */
  private View tvLoginView;

  @UiThread
  public ModifyPerinfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required view: if source has no tv_back the binding throws, and the message names mTvBack
    // and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the same onViewClicked handler as the back text, so the handler has to tell the two
    // apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit fields get no listeners, so unbind only has to null them.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtXq = Utils.findRequiredViewAsType(source, R.id.et_xq, "field 'mEtXq'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBack = null;
    target.mTvLogin = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mEtXq = null;

    // Both listeners are cleared so that neither view keeps a reference to the target after
    // unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    this.target = null;
  }
}
