/*
 * Injects the presenter into a ModifyPerinfoActivity by passing the held provider to the base
 * activity's presenter injection, after rejecting a null target.
 */
package com.lanrovio.chstz.ui.modifyperinfo;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPerinfoActivity_MembersInjector
    implements MembersInjector<ModifyPerinfoActivity> {
  private final Provider<ModifyPerinfoImpl> mPresenterProvider;

  public ModifyPerinfoActivity_MembersInjector(Provider<ModifyPerinfoImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPerinfoActivity> create(
      Provider<ModifyPerinfoImpl> mPresenterProvider) {
    return new ModifyPerinfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPerinfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class injector because mPresenter is inherited from YCBaseActivity
    // rather than declared here.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
