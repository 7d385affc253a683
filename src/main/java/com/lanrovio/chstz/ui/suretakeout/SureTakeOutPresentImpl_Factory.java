/*
 * Dagger factory for the presenter. Each get() builds a new SureTakeOutPresentImpl with its
 * no-argument constructor and runs the supplied members injector on it before returning it.
 */
package com.lanrovio.chstz.ui.suretakeout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SureTakeOutPresentImpl_Factory implements Factory<SureTakeOutPresentImpl> {
  private final MembersInjector<SureTakeOutPresentImpl> sureTakeOutPresentImplMembersInjector;

  public SureTakeOutPresentImpl_Factory(
      MembersInjector<SureTakeOutPresentImpl> sureTakeOutPresentImplMembersInjector) {
    this.sureTakeOutPresentImplMembersInjector = sureTakeOutPresentImplMembersInjector;
  }

  @Override
  public SureTakeOutPresentImpl get() {
    // Nothing is cached, so every call returns a separate presenter.
    return MembersInjectors.injectMembers(
        sureTakeOutPresentImplMembersInjector, new SureTakeOutPresentImpl());
  }

  public static Factory<SureTakeOutPresentImpl> create(
      MembersInjector<SureTakeOutPresentImpl> sureTakeOutPresentImplMembersInjector) {
    return new SureTakeOutPresentImpl_Factory(sureTakeOutPresentImplMembersInjector);
  }
}
