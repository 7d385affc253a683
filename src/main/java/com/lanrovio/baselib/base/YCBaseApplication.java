/*
 * Keeps the application context in a static field and builds one Dagger component on first
 * request, then injects the application with that component in onCreate.
 */
package com.lanrovio.baselib.base;

import android.app.Application;
import android.content.Context;

import com.lanrovio.baselib.di.DaggerYCAppComponent;
import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.YCAppModule;

/**
 * Application 基类：保存全局 context，创建唯一的 app component
 */
public class YCBaseApplication extends Application {
    private static Context sContext;
    private static YCAppComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        getAppComponent().inject(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * Builds the component on the first call and returns the same one on every later call.
     */
    public synchronized YCAppComponent getAppComponent() {
        if (sAppComponent == null) {
            sAppComponent = DaggerYCAppComponent.builder().yCAppModule(new YCAppModule()).build();
        }
        return sAppComponent;
    }
}
