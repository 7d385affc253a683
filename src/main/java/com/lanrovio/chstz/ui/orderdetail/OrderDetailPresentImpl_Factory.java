/*
 * Creates presenter instances for dependency injection. Each get call builds a new
 * OrderDetailPresentImpl with its no-argument constructor, then hands it to the stored members
 * injector before returning it.
 */
package com.lanrovio.chstz.ui.orderdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailPresentImpl_Factory implements Factory<OrderDetailPresentImpl> {
  private final MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector;

  public OrderDetailPresentImpl_Factory(
      MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector) {
    this.orderDetailPresentImplMembersInjector = orderDetailPresentImplMembersInjector;
  }

  @Override
  public OrderDetailPresentImpl get() {
    // No instance is cached here, so any reuse of a presenter depends on how the caller holds this
    // provider.
    return MembersInjectors.injectMembers(
        orderDetailPresentImplMembersInjector, new OrderDetailPresentImpl());
  }

  public static Factory<OrderDetailPresentImpl> create(
      MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector) {
    return new OrderDetailPresentImpl_Factory(orderDetailPresentImplMembersInjector);
  }
}
