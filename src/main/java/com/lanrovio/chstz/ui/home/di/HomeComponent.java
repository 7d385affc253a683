/*
 * Declares the fragment-scoped component that injects HomeFragment, depending on YCAppComponent
 * and listing HomeModule; DaggerHomeComponent implements it.
 */
package com.lanrovio.chstz.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chstz.ui.home.HomeFragment;

import dagger.Component;

@YCFragmentScope
@Component(
  dependencies = YCAppComponent.class,
  modules = HomeModule.class
)
public interface HomeComponent {
  void inject(HomeFragment fragment);

}
