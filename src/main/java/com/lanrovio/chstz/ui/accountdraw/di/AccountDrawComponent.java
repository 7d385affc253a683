/*
 * Declares an activity-scoped Dagger component that builds on YCAppComponent, uses
 * AccountDrawModule, and injects members into AccountDrawActivity.
 */
package com.lanrovio.chstz.ui.accountdraw.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawActivity;

import dagger.Component;

@YCActivityScope
@Component(
        dependencies = YCAppComponent.class
        ,modules = AccountDrawModule.class
)
public interface AccountDrawComponent {

    void inject(AccountDrawActivity activity);
}
