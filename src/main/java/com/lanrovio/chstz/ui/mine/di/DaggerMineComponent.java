/*
 * Wires MineFragment's dependencies. build() first checks that an app component was supplied, and
 * the constructor then runs initialize once. initialize creates a MinePresentImpl provider from
 * its factory with a no-op members injector and hands that provider to the fragment's members
 * injector. inject() delegates to that injector.
 */
package com.lanrovio.chstz.ui.mine.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.mine.MineFragment;
import com.lanrovio.chstz.ui.mine.MineFragment_MembersInjector;
import com.lanrovio.chstz.ui.mine.MinePresentImpl;
import com.lanrovio.chstz.ui.mine.MinePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  private Provider<MinePresentImpl> minePresentImplProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: the provider must exist before the fragment injector is created, because
    // the injector captures it.
    this.minePresentImplProvider =
        MinePresentImpl_Factory.create(MembersInjectors.<MinePresentImpl>noOp());

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresentImplProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MineComponent build() {
      // Throws IllegalStateException when yCAppComponent(...) was never called. Calling the module
      // setter is not required.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }


    @Deprecated public Builder mineModule(MineModule mineModule) {
      Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
