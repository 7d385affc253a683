/*
 * Empty Dagger module; it contributes no bindings to HasSuccessComponent.
 */
package com.lanrovio.chstz.ui.hassuccess.di;

import dagger.Module;

@Module
public class HasSuccessModule {
}
