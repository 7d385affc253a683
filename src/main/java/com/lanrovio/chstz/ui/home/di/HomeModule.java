/*
 * Empty module listed by HomeComponent; it provides no bindings.
 */
package com.lanrovio.chstz.ui.home.di;

import dagger.Module;

@Module
public class HomeModule {

}
