/*
 * Supplies HasSuccessPresentImpl instances to Dagger: each get() constructs a new presenter and
 * then runs the stored members injector on it.
 */
package com.lanrovio.chstz.ui.hassuccess;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HasSuccessPresentImpl_Factory implements Factory<HasSuccessPresentImpl> {
  private final MembersInjector<HasSuccessPresentImpl> hasSuccessPresentImplMembersInjector;

  public HasSuccessPresentImpl_Factory(
      MembersInjector<HasSuccessPresentImpl> hasSuccessPresentImplMembersInjector) {
    this.hasSuccessPresentImplMembersInjector = hasSuccessPresentImplMembersInjector;
  }

  @Override
  public HasSuccessPresentImpl get() {
    // No instance is cached, so every call returns a fresh presenter. With the noOp injector
    // passed by the component, nothing further is set on it.
    return MembersInjectors.injectMembers(
        hasSuccessPresentImplMembersInjector, new HasSuccessPresentImpl());
  }

  public static Factory<HasSuccessPresentImpl> create(
      MembersInjector<HasSuccessPresentImpl> hasSuccessPresentImplMembersInjector) {
    return new HasSuccessPresentImpl_Factory(hasSuccessPresentImplMembersInjector);
  }
}
