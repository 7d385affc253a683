/*
 * Builds the account detail component in two steps: the Builder collects the YCAppComponent, and
 * build checks it is set before the constructor wires the providers in initialize. inject then
 * hands the activity to the members injector made there, which fills its presenter from the
 * AccountPresentImpl provider. initialize reads nothing from the builder, so the app component is
 * required but only checked.
 */
package com.lanrovio.chstz.ui.accountdetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.accountdetail.AccountDetailActivity;
import com.lanrovio.chstz.ui.accountdetail.AccountDetailActivity_MembersInjector;
import com.lanrovio.chstz.ui.accountdetail.AccountPresentImpl;
import com.lanrovio.chstz.ui.accountdetail.AccountPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's implementation of AccountDetailComponent, checked in; the build runs no annotation
 * processor, so a change to the component or module is made here too.
 */
public final class DaggerAccountDetailComponent implements AccountDetailComponent {
  private Provider<AccountPresentImpl> accountPresentImplProvider;

  private MembersInjector<AccountDetailActivity> accountDetailActivityMembersInjector;

  private DaggerAccountDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // noOp means no field injection runs on each AccountPresentImpl the factory creates.
    this.accountPresentImplProvider =
        AccountPresentImpl_Factory.create(MembersInjectors.<AccountPresentImpl>noOp());

    // Must come after the provider above, because the injector keeps the provider it is given.
    this.accountDetailActivityMembersInjector =
        AccountDetailActivity_MembersInjector.create(accountPresentImplProvider);
  }

  @Override
  public void inject(AccountDetailActivity accountDetailActivity) {
    accountDetailActivityMembersInjector.injectMembers(accountDetailActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public AccountDetailComponent build() {
      // The app component is the only setting that is required, so build fails fast here instead
      // of on first use.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountDetailComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder accountDetailModule(AccountDetailModule accountDetailModule) {
      // The module is only null-checked and then dropped, since the provider method draws nothing
      // from a module instance.
      Preconditions.checkNotNull(accountDetailModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull throws on null, so the field is never set to null, and build's check catches
      // only a builder that never called this.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
