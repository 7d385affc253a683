/*
 * Fills a TakeOutPwdActivity's presenter field. create() wraps a provider of
 * TakeOutPwdPresentImpl, and injectMembers() passes the activity and that provider to the base
 * activity's injector for mPresenter.
 */
package com.lanrovio.chstz.ui.takeoutpwd;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeOutPwdActivity_MembersInjector
    implements MembersInjector<TakeOutPwdActivity> {
  private final Provider<TakeOutPwdPresentImpl> mPresenterProvider;

  public TakeOutPwdActivity_MembersInjector(
      Provider<TakeOutPwdPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeOutPwdActivity> create(
      Provider<TakeOutPwdPresentImpl> mPresenterProvider) {
    return new TakeOutPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeOutPwdActivity instance) {
    // A null activity is rejected with NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
