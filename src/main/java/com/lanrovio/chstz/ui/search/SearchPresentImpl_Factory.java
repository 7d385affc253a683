/*
 * Dagger factory for SearchPresentImpl: each get() builds a new presenter with its empty
 * constructor and runs the given members injector on it before returning it.
 */
package com.lanrovio.chstz.ui.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchPresentImpl_Factory implements Factory<SearchPresentImpl> {
  private final MembersInjector<SearchPresentImpl> searchPresentImplMembersInjector;

  public SearchPresentImpl_Factory(MembersInjector<SearchPresentImpl> searchPresentImplMembersInjector) {  
    this.searchPresentImplMembersInjector = searchPresentImplMembersInjector;
  }

  @Override
  public SearchPresentImpl get() {  
    // Nothing is cached here, so two calls give two presenters.
    return MembersInjectors.injectMembers(searchPresentImplMembersInjector, new SearchPresentImpl());
  }

  public static Factory<SearchPresentImpl> create(MembersInjector<SearchPresentImpl> searchPresentImplMembersInjector) {  
    return new SearchPresentImpl_Factory(searchPresentImplMembersInjector);
  }
}
