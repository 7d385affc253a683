/*
 * Dagger component contract for the main screen, scoped with YCActivityScope and drawing on
 * YCAppComponent and MainModule; inject() fills a MainActivity's fields.
 */
package com.lanrovio.chstz.ui.main.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.main.MainActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
