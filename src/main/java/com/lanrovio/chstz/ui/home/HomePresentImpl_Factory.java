/*
 * Supplies HomePresentImpl instances: each get() builds a new presenter with its no-argument
 * constructor, then runs the members injector given to create() on it.
 */
package com.lanrovio.chstz.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePresentImpl_Factory implements Factory<HomePresentImpl> {
  private final MembersInjector<HomePresentImpl> homePresentImplMembersInjector;

  public HomePresentImpl_Factory(MembersInjector<HomePresentImpl> homePresentImplMembersInjector) {
    this.homePresentImplMembersInjector = homePresentImplMembersInjector;
  }

  @Override
  public HomePresentImpl get() {
    // Nothing is cached here, so every call returns a distinct instance.
    return MembersInjectors.injectMembers(
        homePresentImplMembersInjector, new HomePresentImpl());
  }

  public static Factory<HomePresentImpl> create(
      MembersInjector<HomePresentImpl> homePresentImplMembersInjector) {
    return new HomePresentImpl_Factory(homePresentImplMembersInjector);
  }
}
