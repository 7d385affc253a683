package com.lanrovio.chstz.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for MainPresentImpl. Each get builds a new instance with the no-argument
 * constructor, then runs the given members injector on it before returning it.
 */
public final class MainPresentImpl_Factory implements Factory<MainPresentImpl> {
  private final MembersInjector<MainPresentImpl> mainPresentImplMembersInjector;

  public MainPresentImpl_Factory(MembersInjector<MainPresentImpl> mainPresentImplMembersInjector) {
    this.mainPresentImplMembersInjector = mainPresentImplMembersInjector;
  }

  @Override
  public MainPresentImpl get() {
    // Members are injected on the fresh instance before it is handed out.
    return MembersInjectors.injectMembers(
        mainPresentImplMembersInjector, new MainPresentImpl());
  }

  public static Factory<MainPresentImpl> create(
      MembersInjector<MainPresentImpl> mainPresentImplMembersInjector) {
    return new MainPresentImpl_Factory(mainPresentImplMembersInjector);
  }
}
