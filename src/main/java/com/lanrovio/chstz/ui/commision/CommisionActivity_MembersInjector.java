/*
 * Dagger members injector for CommisionActivity. It keeps the presenter provider given at
 * creation, and on each injectMembers call it rejects a null activity with a NullPointerException.
 * It then passes the activity and provider to YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chstz.ui.commision;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommisionActivity_MembersInjector implements MembersInjector<CommisionActivity> {
    private final Provider<CommisonPesentImpl> mPresenterProvider;

    public CommisionActivity_MembersInjector(Provider<CommisonPesentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommisionActivity> create(
            Provider<CommisonPesentImpl> mPresenterProvider) {
        return new CommisionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommisionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
