/*
 * Dagger component for the account detail screen: it depends on YCAppComponent, takes bindings
 * from AccountDetailModule and fills an AccountDetailActivity through inject.
 */
package com.lanrovio.chstz.ui.accountdetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.accountdetail.AccountDetailActivity;

import dagger.Component;

@Component(dependencies = YCAppComponent.class,modules = {AccountDetailModule.class})
@YCActivityScope
public interface AccountDetailComponent
{
    void inject(AccountDetailActivity accountDetailActivity);
}
