/*
 * Fills a ModifyPwdActivity's presenter field after construction. It keeps the presenter provider
 * given to create and, on each injectMembers call, hands the activity and that provider to the
 * base activity's injectMPresenter. DaggerModifyComponent builds it through create and calls it
 * from inject.
 */
package com.lanrovio.chstz.ui.modifypwd;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwdActivity_MembersInjector implements MembersInjector<ModifyPwdActivity> {
  private final Provider<ModifyPwdPresentImpl> mPresenterProvider;

  public ModifyPwdActivity_MembersInjector(Provider<ModifyPwdPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPwdActivity> create(
      Provider<ModifyPwdPresentImpl> mPresenterProvider) {
    return new ModifyPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPwdActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
