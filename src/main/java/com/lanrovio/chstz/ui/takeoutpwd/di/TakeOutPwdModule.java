package com.lanrovio.chstz.ui.takeoutpwd.di;

import dagger.Module;

/**
 * Desc：TakeOutPwd Module
 */
@Module
public class TakeOutPwdModule {
}
