/*
 * Builds a new TakeOutPwdPresentImpl on every get() by calling its injectable constructor and then
 * running the given members injector on the result. Nothing is cached, so two calls return two
 * separate presenters.
 */
package com.lanrovio.chstz.ui.takeoutpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TakeOutPwdPresentImpl_Factory implements Factory<TakeOutPwdPresentImpl> {
  private final MembersInjector<TakeOutPwdPresentImpl> takeOutPwdPresentImplMembersInjector;

  public TakeOutPwdPresentImpl_Factory(
      MembersInjector<TakeOutPwdPresentImpl> takeOutPwdPresentImplMembersInjector) {
    this.takeOutPwdPresentImplMembersInjector = takeOutPwdPresentImplMembersInjector;
  }

  @Override
  public TakeOutPwdPresentImpl get() {
    // Construction comes first and the injector second, so the returned presenter already has its
    // injected members.
    return MembersInjectors.injectMembers(
        takeOutPwdPresentImplMembersInjector, new TakeOutPwdPresentImpl());
  }

  public static Factory<TakeOutPwdPresentImpl> create(
      MembersInjector<TakeOutPwdPresentImpl> takeOutPwdPresentImplMembersInjector) {
    return new TakeOutPwdPresentImpl_Factory(takeOutPwdPresentImplMembersInjector);
  }
}
