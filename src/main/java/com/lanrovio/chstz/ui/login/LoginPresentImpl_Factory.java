/*
 * Supplies LoginPresentImpl instances: get() calls the public no-argument constructor, then
 * applies the members injector given to create(), returning a new presenter on every call.
 */
package com.lanrovio.chstz.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresentImpl_Factory implements Factory<LoginPresentImpl> {
  private final MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector;

  public LoginPresentImpl_Factory(
      MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector) {
    this.loginPresentImplMembersInjector = loginPresentImplMembersInjector;
  }

  @Override
  public LoginPresentImpl get() {
    return MembersInjectors.injectMembers(
        loginPresentImplMembersInjector, new LoginPresentImpl());
  }

  public static Factory<LoginPresentImpl> create(
      MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector) {
    // DaggerLoginComponent and DaggerProductComment pass a noOp injector here, so no fields are
    // set after construction.
    return new LoginPresentImpl_Factory(loginPresentImplMembersInjector);
  }
}
