/*
 * Declares the injection entry point for CommisionActivity, which needs the application-wide
 * component and the module below at build time.
 */
package com.lanrovio.chstz.ui.commision.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.commision.CommisionActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = CommisonModule.class)
public interface CommisonComponent {
    void inject(CommisionActivity activity);
}
