/*
 * Implements AccountDrawComponent by wiring its bindings directly. The builder checks that a
 * YCAppComponent was given, the constructor runs initialize once, and inject hands the activity to
 * a members injector. That injector's presenter provider creates AccountDrawPresentImpl through
 * its factory. Both providers are built once per component and reused for every inject call.
 */
package com.lanrovio.chstz.ui.accountdraw.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawActivity;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawActivity_MembersInjector;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawPresentImpl;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountDrawComponent implements AccountDrawComponent {
    private Provider<AccountDrawPresentImpl> accountDrawPresentImplProvider;

    private MembersInjector<AccountDrawActivity> accountDrawActivityMembersInjector;

    private DaggerAccountDrawComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // The presenter factory gets a no-op members injector, so each presenter it makes is
    // constructed and returned without field injection; the activity injector is created second
    // because it takes that provider.
    private void initialize(final Builder builder) {

        this.accountDrawPresentImplProvider =
                AccountDrawPresentImpl_Factory.create(MembersInjectors.<AccountDrawPresentImpl>noOp());

        this.accountDrawActivityMembersInjector =
                AccountDrawActivity_MembersInjector.create(accountDrawPresentImplProvider);
    }

    @Override
    public void inject(AccountDrawActivity activity) {
        accountDrawActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public AccountDrawComponent build() {
            // A missing app component fails here, at build time, rather than later during inject.
            if (yCAppComponent == null) {
                throw new IllegalStateException(
                        YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountDrawComponent(this);
        }

        /** @deprecated Module does not need to be set. */
        @Deprecated
        public Builder accountDrawModule(AccountDrawModule accountDrawModule) {
            Preconditions.checkNotNull(accountDrawModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
