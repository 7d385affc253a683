/*
 * Sets the presenter on a HasSuccessActivity from a provider passed in when the injector is
 * created. injectMembers rejects null and then hands the provider to the base activity's injector,
 * which fills the presenter field declared on YCBaseActivity.
 */
package com.lanrovio.chstz.ui.hassuccess;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasSuccessActivity_MembersInjector
    implements MembersInjector<HasSuccessActivity> {
  private final Provider<HasSuccessPresentImpl> mPresenterProvider;

  public HasSuccessActivity_MembersInjector(Provider<HasSuccessPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HasSuccessActivity> create(
      Provider<HasSuccessPresentImpl> mPresenterProvider) {
    return new HasSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HasSuccessActivity instance) {
    // Null fails early with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field lives on YCBaseActivity, so the base class's static helper sets it.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
