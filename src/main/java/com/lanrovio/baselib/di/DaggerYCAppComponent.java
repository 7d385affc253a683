/*
 * Dagger component implementation for the application-wide graph. The Builder constructs it,
 * initialize wraps the ActivityManager factory in DoubleCheck, and actiivtyManager returns the
 * result. Because of that wrapping, the first get creates the instance and every later call
 * returns the same one. inject does nothing because Application has no injected members.
 */
package com.lanrovio.baselib.di;

import android.app.Application;

import com.lanrovio.baselib.utils.ActivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerYCAppComponent implements YCAppComponent {
  private Provider<ActivityManager> provideActivityManagerProvider;

  private DaggerYCAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static YCAppComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck turns the plain factory, which calls the module method on each get, into a
    // lazily created single instance for this component.
    this.provideActivityManagerProvider =
        DoubleCheck.provider(YCAppModule_ProvideActivityManagerFactory.create());
  }

  @Override
  public void inject(Application application) {
    // A no-op injector is used because no members of Application are marked for injection.
    MembersInjectors.<Application>noOp().injectMembers(application);
  }

  @Deprecated
  @Override
  public ActivityManager actiivtyManager() {
    return provideActivityManagerProvider.get();
  }

  public static final class Builder {
    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder yCAppModule(YCAppModule yCAppModule) {
      // The module is only null-checked and then dropped, since the factory calls the module's
      // provider method statically and needs no instance.
      Preconditions.checkNotNull(yCAppModule);
      return this;
    }

    public YCAppComponent build() {
      return new DaggerYCAppComponent(this);
    }
  }
}
