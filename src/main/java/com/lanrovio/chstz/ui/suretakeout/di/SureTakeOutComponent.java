/*
 * Declares the activity-scoped Dagger component, built on YCAppComponent and SureTakeOutModule,
 * whose single method fills SureTakeOutActivity's injected fields.
 */
package com.lanrovio.chstz.ui.suretakeout.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class,modules = SureTakeOutModule.class)
public interface SureTakeOutComponent {
    void inject(SureTakeOutActivity sureTakeOutActivity);
}
