/*
 * Dagger component for HasSuccessActivity, scoped with YCActivityScope, that depends on
 * YCAppComponent and lists HasSuccessModule; inject() fills the activity's fields.
 */
package com.lanrovio.chstz.ui.hassuccess.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class,modules = HasSuccessModule.class )
public interface HasSuccessComponent {
    void inject(HasSuccessActivity activity);
}
