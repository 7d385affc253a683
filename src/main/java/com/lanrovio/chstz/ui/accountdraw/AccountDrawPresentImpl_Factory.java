/*
 * Dagger factory for AccountDrawPresentImpl: each get builds a new presenter with its @Inject
 * constructor, then runs the given members injector on it before returning it.
 */
package com.lanrovio.chstz.ui.accountdraw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountDrawPresentImpl_Factory implements Factory<AccountDrawPresentImpl> {
  private final MembersInjector<AccountDrawPresentImpl> accountDrawPresentImplMembersInjector;

  public AccountDrawPresentImpl_Factory(
      MembersInjector<AccountDrawPresentImpl> accountDrawPresentImplMembersInjector) {
    this.accountDrawPresentImplMembersInjector = accountDrawPresentImplMembersInjector;
  }

  @Override
  public AccountDrawPresentImpl get() {
    // Nothing is cached, so each call returns a separate presenter.
    return MembersInjectors.injectMembers(
        accountDrawPresentImplMembersInjector, new AccountDrawPresentImpl());
  }

  public static Factory<AccountDrawPresentImpl> create(
      MembersInjector<AccountDrawPresentImpl> accountDrawPresentImplMembersInjector) {
    return new AccountDrawPresentImpl_Factory(accountDrawPresentImplMembersInjector);
  }
}
