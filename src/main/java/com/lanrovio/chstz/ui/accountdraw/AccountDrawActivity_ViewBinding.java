/*
 * Binds AccountDrawActivity's four EditTexts, its back button, the tip label and the mTvLogin
 * view, plus a tv_all_draw control that has no field. Clicks on the back button, mTvLogin and
 * tv_all_draw all reach onViewClicked, which tells them apart by id. unbind clears the fields,
 * then the listeners, then target, and throws if it is called twice.
 */
package com.lanrovio.chstz.ui.accountdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class AccountDrawActivity_ViewBinding<T extends AccountDrawActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  private View tvLoginView;

  private View tvAllDrawView;

  @UiThread
  public AccountDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The input fields get no click listener, so taps on them never reach onViewClicked.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtBankno = Utils.findRequiredViewAsType(source, R.id.et_bankno, "field 'mEtBankno'", EditText.class);
    target.mEtBankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'mEtBankname'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so the activity has no field for it and tvAllDrawView alone tracks
    // it.
    view = Utils.findRequiredView(source, R.id.tv_all_draw, "method 'onViewClicked'");
    tvAllDrawView = view;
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

    target.mEtAccount = null;
    target.mEtBankno = null;
    target.mEtBankname = null;
    target.mEtMoney = null;
    target.mTvBack = null;
    target.mTvTip = null;
    target.mTvLogin = null;

    // Each listener is removed before its view reference is dropped. In the reverse order the view
    // would be lost while its listener still held the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvAllDrawView.setOnClickListener(null);
    tvAllDrawView = null;

    this.target = null;
  }
}
