/*
 * Dagger factory for the presenter: each get call constructs a new AccountPresentImpl with its
 * no-argument constructor, then passes it through the held members injector before returning it.
 * create wraps the given injector in a new factory.
 */
package com.lanrovio.chstz.ui.accountdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountPresentImpl_Factory implements Factory<AccountPresentImpl> {
  private final MembersInjector<AccountPresentImpl> accountPresentImplMembersInjector;

  public AccountPresentImpl_Factory(
      MembersInjector<AccountPresentImpl> accountPresentImplMembersInjector) {
    this.accountPresentImplMembersInjector = accountPresentImplMembersInjector;
  }

  @Override
  public AccountPresentImpl get() {
    return MembersInjectors.injectMembers(
        accountPresentImplMembersInjector, new AccountPresentImpl());
  }

  public static Factory<AccountPresentImpl> create(
      MembersInjector<AccountPresentImpl> accountPresentImplMembersInjector) {
    return new AccountPresentImpl_Factory(accountPresentImplMembersInjector);
  }
}
