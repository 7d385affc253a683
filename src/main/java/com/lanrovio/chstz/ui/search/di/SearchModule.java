/*
 * Empty Dagger module listed by SearchComponent; it provides no bindings.
 */
package com.lanrovio.chstz.ui.search.di;

import dagger.Module;

@SuppressWarnings("unused")
@Module
public class SearchModule {


}
