/*
 * Activity-scoped component injecting LoginActivity, depending on YCAppComponent and listing
 * Product; DaggerProductComment implements it.
 */
package com.lanrovio.chstz.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.login.LoginActivity;

import dagger.Component;

@YCActivityScope
@Component(
  dependencies = YCAppComponent.class,
  modules = Product.class
)
public interface ProductComment {
  void inject(LoginActivity loginActivity);

}
