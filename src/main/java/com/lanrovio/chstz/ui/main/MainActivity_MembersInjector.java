/*
 * Dagger members injector for MainActivity. injectMembers sets the inherited presenter through the
 * base activity's injector. It then sets the layout manager field from its provider, calling get()
 * on each provider per injection.
 */
package com.lanrovio.chstz.ui.main;

import android.support.v7.widget.LinearLayoutManager;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainPresentImpl> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLinearLayoutManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresentImpl> mPresenterProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresentImpl> mPresenterProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base activity, so its injector assigns it.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }

  /**
   * Static form that sets only the layout manager, for callers injecting fields one by one.
   */
  public static void injectMLinearLayoutManager(
      MainActivity instance, Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }
}
