/*
 * Dagger module that provides the shared ActivityManager as a singleton and a Gson built fresh for
 * each injection, with an optional hook that adjusts the builder before create.
 */
package com.lanrovio.baselib.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanrovio.baselib.utils.ActivityManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class YCAppModule {

    @Singleton
    @Provides
    static ActivityManager provideActivityManager() {
        return ActivityManager.getAppInstance();
    }

    /**
     * The Application and GsonConfiguration parameters must be bound elsewhere in the component
     * graph for this method to be used.
     */
    @Provides
    static Gson provideGson(Application application, GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    /**
     * 自定义 Gson 配置
     */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
