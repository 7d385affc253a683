/*
 * Dagger injector for the account-detail screen: it holds a provider of the presenter and, through
 * the base activity's injector, sets the screen's mPresenter field from it. create wraps the
 * provider, and injectMembers rejects a null target with a NullPointerException before injecting.
 */
package com.lanrovio.chstz.ui.accountdetail;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector implements MembersInjector<AccountDetailActivity> {
  private final Provider<AccountPresentImpl> mPresenterProvider;

  public AccountDetailActivity_MembersInjector(Provider<AccountPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(
      Provider<AccountPresentImpl> mPresenterProvider) {
    return new AccountDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
