/*
 * Empty Dagger module listed by SureTakeOutComponent; it supplies no bindings.
 */
package com.lanrovio.chstz.ui.suretakeout.di;

import dagger.Module;

@Module
public class SureTakeOutModule {

}
