/*
 * Declares the activity-scoped component that depends on YCAppComponent, includes ModifyPwdModule,
 * and injects a ModifyPwdActivity through inject.
 */
package com.lanrovio.chstz.ui.modifypwd.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = ModifyPwdModule.class)
public interface ModifyComponent {
    void inject(ModifyPwdActivity activity);

}
