/*
 * Supplies a LinearLayoutManager to the dependency graph by calling MainModule.provideLinearLayout
 * on each get. get rejects a null result with an exception. proxyProvideLinearLayout calls the
 * module directly and does no null check.
 */
package com.lanrovio.chstz.ui.main.di;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideLinearLayoutFactory implements Factory<LinearLayoutManager> {
  private final MainModule module;

  public MainModule_ProvideLinearLayoutFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call asks the module again, and this factory caches nothing.
    return Preconditions.checkNotNull(
        module.provideLinearLayout(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(MainModule module) {
    return new MainModule_ProvideLinearLayoutFactory(module);
  }

  public static LinearLayoutManager proxyProvideLinearLayout(MainModule instance) {
    return instance.provideLinearLayout();
  }
}
