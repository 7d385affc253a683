/*
 * Empty module that the commission component lists among its modules.
 */
package com.lanrovio.chstz.ui.commision.di;

import dagger.Module;

@Module
public class CommisonModule {
}
