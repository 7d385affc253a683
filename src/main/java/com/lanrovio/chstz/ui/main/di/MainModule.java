/*
 * Supplies MainActivity's LinearLayoutManager, building a new one on each call on the
 * application-wide context held by YCAppContext rather than an activity context.
 */
package com.lanrovio.chstz.ui.main.di;

import android.support.v7.widget.LinearLayoutManager;

import com.lanrovio.chstz.YCAppContext;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    @Provides
    LinearLayoutManager provideLinearLayout() {
        return new LinearLayoutManager(YCAppContext.getInstance().getContext());
    }
}
