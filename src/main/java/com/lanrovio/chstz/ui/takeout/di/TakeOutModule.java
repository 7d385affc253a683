/*
 * Empty Dagger module: it adds no bindings to the component that lists it.
 */
package com.lanrovio.chstz.ui.takeout.di;

import dagger.Module;

@Module
public class TakeOutModule {

}
