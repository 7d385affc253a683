/*
 * Builds ModifyPerinfoImpl instances for injection. get() creates a fresh presenter on each call
 * and runs the supplied members injector on it before returning it.
 */
package com.lanrovio.chstz.ui.modifyperinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyPerinfoImpl_Factory implements Factory<ModifyPerinfoImpl> {
  private final MembersInjector<ModifyPerinfoImpl> modifyPerinfoImplMembersInjector;

  public ModifyPerinfoImpl_Factory(
      MembersInjector<ModifyPerinfoImpl> modifyPerinfoImplMembersInjector) {
    this.modifyPerinfoImplMembersInjector = modifyPerinfoImplMembersInjector;
  }

  @Override
  public ModifyPerinfoImpl get() {
    // Nothing is cached, so every get() yields a distinct instance. With the no-op injector that
    // the component passes in, nothing is set after construction.
    return MembersInjectors.injectMembers(
        modifyPerinfoImplMembersInjector, new ModifyPerinfoImpl());
  }

  public static Factory<ModifyPerinfoImpl> create(
      MembersInjector<ModifyPerinfoImpl> modifyPerinfoImplMembersInjector) {
    return new ModifyPerinfoImpl_Factory(modifyPerinfoImplMembersInjector);
  }
}
