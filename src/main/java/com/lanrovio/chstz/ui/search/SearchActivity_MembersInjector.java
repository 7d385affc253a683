/*
 * Injects a SearchActivity by passing the stored presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter. create and the constructor only keep the
 * provider.
 */
package com.lanrovio.chstz.ui.search;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Held for the injector's whole life, and each injectMembers call hands it on unchanged.
   */
  private final Provider<SearchPresentImpl> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresentImpl> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null instance fails here with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
