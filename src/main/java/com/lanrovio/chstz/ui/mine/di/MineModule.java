/*
 * Empty module that MineComponent lists; it supplies no bindings.
 */
package com.lanrovio.chstz.ui.mine.di;

import dagger.Module;

@Module
public class MineModule {
}
