/*
 * Declares the fragment-scoped injection entry point for MineFragment, depending on the app-wide
 * component and listing MineModule.
 */
package com.lanrovio.chstz.ui.mine.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chstz.ui.mine.MineFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
}
