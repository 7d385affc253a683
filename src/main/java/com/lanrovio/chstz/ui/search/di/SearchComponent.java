/*
 * Dagger component for the search screen, in YCActivityScope, depending on YCAppComponent and
 * SearchModule; it injects SearchActivity.
 */
package com.lanrovio.chstz.ui.search.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.search.SearchActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

}
