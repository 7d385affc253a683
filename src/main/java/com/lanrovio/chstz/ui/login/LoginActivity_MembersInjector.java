/*
 * Injects a LoginActivity by passing the stored presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter. create and the constructor only keep the
 * provider.
 */
package com.lanrovio.chstz.ui.login;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Held for the injector's whole life, and each injectMembers call hands it on unchanged.
   */
  private final Provider<LoginPresentImpl> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresentImpl> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance fails here with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
