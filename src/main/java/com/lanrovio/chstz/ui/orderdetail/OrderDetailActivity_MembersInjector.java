/*
 * Fills an OrderDetailActivity's presenter field. The presenter provider given to create is kept
 * and, on each injectMembers call, passed with the activity to the base activity's
 * injectMPresenter. A null activity is rejected with NullPointerException before anything is
 * injected.
 */
package com.lanrovio.chstz.ui.orderdetail;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresentImpl> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresentImpl> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
