/*
 * Dagger members injector that assigns the mPresenter field of a YCBasicFragment from the
 * provider. create wraps a provider into an injector. injectMembers throws NullPointerException on
 * a null fragment before assigning, and the static injectMPresenter performs the assignment
 * without checking.
 */
package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YCBasicFragment_MembersInjector<V, P extends YCBasePresenterImpl<V>>
        implements MembersInjector<YCBasicFragment<V, P>> {
    private final Provider<P> mPresenterProvider;

    public YCBasicFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <V, P extends YCBasePresenterImpl<V>> MembersInjector<YCBasicFragment<V, P>> create(
            Provider<P> mPresenterProvider) {
        return new YCBasicFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(YCBasicFragment<V, P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every call, so the presenter's lifetime follows the
        // provider's scoping rather than this class.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <V, P extends YCBasePresenterImpl<V>> void injectMPresenter(
            YCBasicFragment<V, P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
