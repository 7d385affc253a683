/*
 * Declares a component that depends on YCAppComponent, lists TakeOutModule and carries the
 * activity scope. It exposes one method that fills a TakeOutInnerFragment's injected members.
 */
package com.lanrovio.chstz.ui.takeout.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.takeout.TakeOutInnerFragment;

import dagger.Component;

@YCActivityScope
@Component(
  dependencies = YCAppComponent.class,
  modules = TakeOutModule.class
)
public interface TakeOutComponent {
  void inject(TakeOutInnerFragment fragment);
}
