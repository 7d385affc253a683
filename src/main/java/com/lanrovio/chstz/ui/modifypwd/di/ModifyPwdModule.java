/*
 * Empty Dagger module; it contributes no bindings to ModifyComponent.
 */
package com.lanrovio.chstz.ui.modifypwd.di;

import dagger.Module;

@Module
public class ModifyPwdModule {
}
