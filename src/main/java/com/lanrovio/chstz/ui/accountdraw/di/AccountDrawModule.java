/*
 * Dagger module that supplies a LinearLayoutManager created on the application-wide context taken
 * from the YCAppContext singleton.
 */
package com.lanrovio.chstz.ui.accountdraw.di;

import android.support.v7.widget.LinearLayoutManager;

import com.lanrovio.chstz.YCAppContext;

import dagger.Provides;

@dagger.Module
public class AccountDrawModule {

    /*这里举例说明，如果此Activity需要一个LinearLayout,可注释掉*/
    @Provides
    LinearLayoutManager provideLinearLayout() {
        return new LinearLayoutManager(YCAppContext.getInstance().getContext());
    }

}
