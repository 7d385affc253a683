/*
 * Wires injection for TakeOutInnerFragment. The builder collects a YCAppComponent, build()
 * constructs the component, and initialize() creates a presenter factory plus a fragment members
 * injector that draws presenters from it. inject() then hands each fragment to that injector. The
 * presenter factory is not cached, so each request to the provider produces a new
 * TakeOutPresentImpl.
 */
package com.lanrovio.chstz.ui.takeout.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.takeout.TakeOutInnerFragment;
import com.lanrovio.chstz.ui.takeout.TakeOutInnerFragment_MembersInjector;
import com.lanrovio.chstz.ui.takeout.TakeOutPresentImpl;
import com.lanrovio.chstz.ui.takeout.TakeOutPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTakeOutComponent implements TakeOutComponent {
  private Provider<TakeOutPresentImpl> takeOutPresentImplProvider;

  private MembersInjector<TakeOutInnerFragment> takeOutInnerFragmentMembersInjector;

  private DaggerTakeOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op injector means the presenter gets only its constructor; nothing is injected into
    // it after construction.
    this.takeOutPresentImplProvider =
        TakeOutPresentImpl_Factory.create(MembersInjectors.<TakeOutPresentImpl>noOp());

    // Must run after the provider is assigned, because the fragment injector is created around
    // that provider reference.
    this.takeOutInnerFragmentMembersInjector =
        TakeOutInnerFragment_MembersInjector.create(takeOutPresentImplProvider);
  }

  @Override
  public void inject(TakeOutInnerFragment fragment) {
    takeOutInnerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public TakeOutComponent build() {
      // Fails fast when yCAppComponent(...) was never called, even though initialize() does not
      // read the stored component.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakeOutComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder takeOutModule(TakeOutModule takeOutModule) {
      // The argument is only null-checked and then discarded, so passing a module changes nothing
      // in the built component.
      Preconditions.checkNotNull(takeOutModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
