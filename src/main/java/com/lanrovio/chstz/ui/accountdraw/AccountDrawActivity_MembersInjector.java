/*
 * Dagger members injector for AccountDrawActivity: it keeps the presenter provider and, on each
 * injectMembers, passes the activity and that provider to the base activity's injector, which sets
 * mPresenter.
 */
package com.lanrovio.chstz.ui.accountdraw;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDrawActivity_MembersInjector
    implements MembersInjector<AccountDrawActivity> {
  private final Provider<AccountDrawPresentImpl> mPresenterProvider;

  public AccountDrawActivity_MembersInjector(
      Provider<AccountDrawPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountDrawActivity> create(
      Provider<AccountDrawPresentImpl> mPresenterProvider) {
    return new AccountDrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDrawActivity instance) {
    // Fails with a clear message instead of passing null on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
