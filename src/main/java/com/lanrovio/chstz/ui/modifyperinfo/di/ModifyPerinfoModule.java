/*
 * Empty module listed by ModifyPerinfoComponent; it provides no bindings.
 */
package com.lanrovio.chstz.ui.modifyperinfo.di;

import dagger.Module;

@Module
public class ModifyPerinfoModule {
}
