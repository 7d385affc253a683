/*
 * Puts a presenter from the given provider into a TakeOutInnerFragment by delegating to the base
 * fragment injector's mPresenter setter.
 */
package com.lanrovio.chstz.ui.takeout;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeOutInnerFragment_MembersInjector
    implements MembersInjector<TakeOutInnerFragment> {
  private final Provider<TakeOutPresentImpl> mPresenterProvider;

  public TakeOutInnerFragment_MembersInjector(Provider<TakeOutPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeOutInnerFragment> create(
      Provider<TakeOutPresentImpl> mPresenterProvider) {
    return new TakeOutInnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeOutInnerFragment instance) {
    // A null fragment fails fast here with a NullPointerException rather than inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
