/*
 * Declares the activity-scoped injection entry point for ModifyPerinfoActivity, depending on the
 * app component and listing ModifyPerinfoModule.
 */
package com.lanrovio.chstz.ui.modifyperinfo.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = ModifyPerinfoModule.class)
public interface ModifyPerinfoComponent {
    void inject(ModifyPerinfoActivity activity);

}
