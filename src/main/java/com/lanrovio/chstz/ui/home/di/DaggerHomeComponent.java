/*
 * Wires HomeFragment for injection: initialize() chains a HomePresentImpl factory into
 * HomeFragment_MembersInjector, and inject() fills a fragment's fields through that injector. It
 * is built through builder(), which refuses to finish until a YCAppComponent is given; that
 * component is checked for presence but not read by this wiring.
 */
package com.lanrovio.chstz.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.home.HomeFragment;
import com.lanrovio.chstz.ui.home.HomeFragment_MembersInjector;
import com.lanrovio.chstz.ui.home.HomePresentImpl;
import com.lanrovio.chstz.ui.home.HomePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<HomePresentImpl> homePresentImplProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The noOp injector leaves each newly built presenter with nothing set beyond what its
    // constructor does.
    this.homePresentImplProvider =
        HomePresentImpl_Factory.create(MembersInjectors.<HomePresentImpl>noOp());

    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresentImplProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public HomeComponent build() {
      // Calling build() before yCAppComponent(...) throws IllegalStateException naming the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected at once by checkNotNull rather than later in build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
