/*
 * Activity-scoped component that injects LoginActivity, depending on YCAppComponent and listing
 * LoginModule; DaggerLoginComponent implements it.
 */
package com.lanrovio.chstz.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.login.LoginActivity;

import dagger.Component;

@YCActivityScope
@Component(
  dependencies = YCAppComponent.class,
  modules = LoginModule.class
)
public interface LoginComponent {
  void inject(LoginActivity activity);

}
