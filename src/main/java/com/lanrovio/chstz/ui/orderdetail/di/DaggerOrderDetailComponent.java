/*
 * Builds the order detail injector and uses it to fill an OrderDetailActivity's fields. The
 * builder must receive the app component before build is called. initialize then chains a
 * presenter factory, which has no members to inject, into the activity members injector, and
 * inject delegates to that injector.
 */
package com.lanrovio.chstz.ui.orderdetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity_MembersInjector;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailPresentImpl;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<OrderDetailPresentImpl> orderDetailPresentImplProvider;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.orderDetailPresentImplProvider =
        OrderDetailPresentImpl_Factory.create(MembersInjectors.<OrderDetailPresentImpl>noOp());

    // The activity injector takes the provider rather than a single presenter, so each inject call
    // gets a fresh presenter from the factory.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailPresentImplProvider);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public OrderDetailComponent build() {
      // build will not run without the app component; it throws an IllegalStateException that
      // names the component's class.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    @Deprecated
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // The module is only checked for null and is then dropped, since the module class declares
      // nothing to provide.
      Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
