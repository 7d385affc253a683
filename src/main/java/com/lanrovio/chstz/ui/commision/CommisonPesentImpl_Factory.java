/*
 * Dagger factory for CommisonPesentImpl. Each get call constructs a fresh presenter with its
 * no-argument constructor and runs the stored members injector on it before returning it, so
 * nothing is cached between calls.
 */
package com.lanrovio.chstz.ui.commision;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("unchecked")
public final class CommisonPesentImpl_Factory implements Factory<CommisonPesentImpl> {
  private final MembersInjector<CommisonPesentImpl> commisonPesentImplMembersInjector;

  public CommisonPesentImpl_Factory(MembersInjector<CommisonPesentImpl> commisonPesentImplMembersInjector) {
    this.commisonPesentImplMembersInjector = commisonPesentImplMembersInjector;
  }

  @Override
  public CommisonPesentImpl get() {
    return MembersInjectors.injectMembers(commisonPesentImplMembersInjector, new CommisonPesentImpl());
  }

  public static Factory<CommisonPesentImpl> create(MembersInjector<CommisonPesentImpl> commisonPesentImplMembersInjector) {
    return new CommisonPesentImpl_Factory(commisonPesentImplMembersInjector);
  }
}
