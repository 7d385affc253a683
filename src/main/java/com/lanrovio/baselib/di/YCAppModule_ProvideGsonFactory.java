/*
 * Dagger factory for the Gson binding. Each get takes an Application and a GsonConfiguration from
 * its two providers and passes them to the static YCAppModule.provideGson. A null result throws
 * NullPointerException. create builds a new factory per call because each one holds its own
 * providers. proxyProvideGson calls provideGson directly with given values and skips the null
 * check.
 */
package com.lanrovio.baselib.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YCAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<YCAppModule.GsonConfiguration> configurationProvider;

  public YCAppModule_ProvideGsonFactory(
      Provider<Application> applicationProvider,
      Provider<YCAppModule.GsonConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    // The application provider is called before the configuration provider, so if it throws, the
    // configuration is never requested.
    return Preconditions.checkNotNull(
        YCAppModule.provideGson(applicationProvider.get(), configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(
      Provider<Application> applicationProvider,
      Provider<YCAppModule.GsonConfiguration> configurationProvider) {
    return new YCAppModule_ProvideGsonFactory(applicationProvider, configurationProvider);
  }

  public static Gson proxyProvideGson(
      Application application, YCAppModule.GsonConfiguration configuration) {
    return YCAppModule.provideGson(application, configuration);
  }
}
