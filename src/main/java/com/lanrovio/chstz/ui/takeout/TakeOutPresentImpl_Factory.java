/*
 * Builds a new TakeOutPresentImpl on each get() call by running its no-argument constructor, then
 * passing the instance through the supplied members injector so that its injected members are set
 * before it is returned.
 */
package com.lanrovio.chstz.ui.takeout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TakeOutPresentImpl_Factory implements Factory<TakeOutPresentImpl> {
  private final MembersInjector<TakeOutPresentImpl> takeOutPresentImplMembersInjector;

  public TakeOutPresentImpl_Factory(
      MembersInjector<TakeOutPresentImpl> takeOutPresentImplMembersInjector) {
    this.takeOutPresentImplMembersInjector = takeOutPresentImplMembersInjector;
  }

  @Override
  public TakeOutPresentImpl get() {
    return MembersInjectors.injectMembers(
        takeOutPresentImplMembersInjector, new TakeOutPresentImpl());
  }

  /**
   * Static entry point that DaggerTakeOutComponent uses to obtain this factory around a given
   * members injector.
   */
  public static Factory<TakeOutPresentImpl> create(
      MembersInjector<TakeOutPresentImpl> takeOutPresentImplMembersInjector) {
    return new TakeOutPresentImpl_Factory(takeOutPresentImplMembersInjector);
  }
}
