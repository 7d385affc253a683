/*
 * Dagger factory for the ActivityManager binding. One shared instance calls the static
 * YCAppModule.provideActivityManager on each get and throws NullPointerException if it returns
 * null. The proxy method calls the provider method directly without that check.
 */
package com.lanrovio.baselib.di;

import com.lanrovio.baselib.utils.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YCAppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private static final YCAppModule_ProvideActivityManagerFactory INSTANCE =
      new YCAppModule_ProvideActivityManagerFactory();

  @Override
  public ActivityManager get() {
    return Preconditions.checkNotNull(
        YCAppModule.provideActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityManager> create() {
    return INSTANCE;
  }

  public static ActivityManager proxyProvideActivityManager() {
    return YCAppModule.provideActivityManager();
  }
}
