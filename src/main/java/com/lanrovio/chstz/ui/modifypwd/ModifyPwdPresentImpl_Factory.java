/*
 * Creates ModifyPwdPresentImpl instances for injection. Every get() builds a new presenter with
 * the no-argument constructor and passes it through the stored members injector, which returns it.
 * Nothing is cached, so each call yields a distinct presenter.
 */
package com.lanrovio.chstz.ui.modifypwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyPwdPresentImpl_Factory implements Factory<ModifyPwdPresentImpl> {
  private final MembersInjector<ModifyPwdPresentImpl> modifyPwdPresentImplMembersInjector;

  public ModifyPwdPresentImpl_Factory(
      MembersInjector<ModifyPwdPresentImpl> modifyPwdPresentImplMembersInjector) {
    this.modifyPwdPresentImplMembersInjector = modifyPwdPresentImplMembersInjector;
  }

  @Override
  public ModifyPwdPresentImpl get() {
    return MembersInjectors.injectMembers(
        modifyPwdPresentImplMembersInjector, new ModifyPwdPresentImpl());
  }

  public static Factory<ModifyPwdPresentImpl> create(
      MembersInjector<ModifyPwdPresentImpl> modifyPwdPresentImplMembersInjector) {
    return new ModifyPwdPresentImpl_Factory(modifyPwdPresentImplMembersInjector);
  }
}
