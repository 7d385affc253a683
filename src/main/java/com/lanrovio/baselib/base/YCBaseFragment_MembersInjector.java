/*
 * Dagger members injector that sets the mPresenter field of a YCBaseFragment from the provider.
 * create wraps a provider into an injector. injectMembers throws NullPointerException for a null
 * fragment before assigning, while the static injectMPresenter does the same assignment with no
 * null check.
 */
package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YCBaseFragment_MembersInjector<V, P extends YCBasePresenterImpl<V>>
        implements MembersInjector<YCBaseFragment<V, P>> {
    private final Provider<P> mPresenterProvider;

    public YCBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <V, P extends YCBasePresenterImpl<V>> MembersInjector<YCBaseFragment<V, P>> create(
            Provider<P> mPresenterProvider) {
        return new YCBaseFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(YCBaseFragment<V, P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls the provider anew, so sharing or recreating the presenter is
        // decided by the provider's scoping, not here.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <V, P extends YCBasePresenterImpl<V>> void injectMPresenter(
            YCBaseFragment<V, P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
