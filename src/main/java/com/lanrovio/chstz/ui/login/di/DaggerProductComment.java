/*
 * Implements ProductComment with the same wiring as DaggerLoginComponent: a LoginPresentImpl
 * factory with a noOp injector feeds LoginActivity_MembersInjector, and inject() fills a
 * LoginActivity's fields. The builder demands a YCAppComponent before build() and accepts a
 * Product module that it only null-checks. The login screen shown builds DaggerLoginComponent, not
 * this class.
 */
package com.lanrovio.chstz.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.login.LoginActivity_MembersInjector;
import com.lanrovio.chstz.ui.login.LoginPresentImpl;
import com.lanrovio.chstz.ui.login.LoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductComment implements ProductComment {
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginPresentImpl> loginPresentImplProvider;

  private DaggerProductComment(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Neither the builder nor its app component is read while wiring.
    this.loginPresentImplProvider =
        LoginPresentImpl_Factory.create(MembersInjectors.<LoginPresentImpl>noOp());

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresentImplProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ProductComment build() {
      // build() throws IllegalStateException naming YCAppComponent when it was never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductComment(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder product(Product product) {
      Preconditions.checkNotNull(product);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull rejects null immediately and returns the argument for storage.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
