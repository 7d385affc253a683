/*
 * Injects a HomeFragment by passing the stored presenter provider to
 * YCBaseFragment_MembersInjector.injectMPresenter. create and the constructor only keep the
 * provider.
 */
package com.lanrovio.chstz.ui.home;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Held for the injector's whole life, and each injectMembers call hands it on unchanged.
   */
  private final Provider<HomePresentImpl> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresentImpl> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null instance fails here with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
