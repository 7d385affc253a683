/*
 * Dagger module that hands out a new LinearLayoutManager on the application context from
 * YCAppContext each time one is requested, since the method has no scope annotation.
 */
package com.lanrovio.chstz.ui.accountdetail.di;

import android.support.v7.widget.LinearLayoutManager;

import com.lanrovio.chstz.YCAppContext;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountDetailModule
{
    @Provides
    LinearLayoutManager provideLinearLayout(){
        return new LinearLayoutManager(YCAppContext.getInstance().getContext());
    }
}
