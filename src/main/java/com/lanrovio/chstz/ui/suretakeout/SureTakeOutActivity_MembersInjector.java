/*
 * Dagger members injector for the activity. It keeps a provider of the presenter and, on
 * injection, hands it to the base-class injector, which sets the activity's mPresenter field.
 */
package com.lanrovio.chstz.ui.suretakeout;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureTakeOutActivity_MembersInjector implements MembersInjector<SureTakeOutActivity> {
  private final Provider<SureTakeOutPresentImpl> mPresenterProvider;

  public SureTakeOutActivity_MembersInjector(Provider<SureTakeOutPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureTakeOutActivity> create(
      Provider<SureTakeOutPresentImpl> mPresenterProvider) {
    return new SureTakeOutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureTakeOutActivity instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
