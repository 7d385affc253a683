/*
 * Declares the activity-scoped Dagger component for TakeOutPwdActivity, which depends on
 * YCAppComponent and includes TakeOutPwdModule; DaggerTakeOutPwdComponent implements it.
 */
package com.lanrovio.chstz.ui.takeoutpwd.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdActivity;

import dagger.Component;

/**
 * Desc：TakeOutPwd Component
 */
@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = {TakeOutPwdModule.class})
public interface TakeOutPwdComponent {
    void inject(TakeOutPwdActivity activity);
}
