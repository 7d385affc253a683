/*
 * Declares the singleton application component, built from YCAppModule, that injects the
 * Application and exposes a deprecated ActivityManager getter.
 */
package com.lanrovio.baselib.di;

import android.app.Application;

import com.lanrovio.baselib.utils.ActivityManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = YCAppModule.class)
public interface YCAppComponent {

  /**
   * The generated implementation performs no injection here.
   */
  void inject(Application application);

  /**
   * 请使用 {@link YCAppModule} 下面的@Provides暴露
   * @see YCAppModule#provideActivityManager()
   * @return activitystack
   */
  @Deprecated
  ActivityManager actiivtyManager();
}
