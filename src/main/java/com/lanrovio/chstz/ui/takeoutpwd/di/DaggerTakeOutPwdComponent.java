/*
 * Builds the injector for TakeOutPwdActivity. The Builder must be given a YCAppComponent before
 * build() is called. The constructor wires a factory for TakeOutPwdPresentImpl into a members
 * injector for the activity. inject() passes an activity to that injector, so its presenter field
 * gets a new instance on each call.
 */
package com.lanrovio.chstz.ui.takeoutpwd.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdActivity;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdActivity_MembersInjector;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdPresentImpl;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTakeOutPwdComponent implements TakeOutPwdComponent {

    private Provider<TakeOutPwdPresentImpl> takeOutPwdPresentImplProvider;
    private MembersInjector<TakeOutPwdActivity> takeOutPwdActivityMembersInjector;

    private DaggerTakeOutPwdComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The presenter factory gets a no-op members injector, so the presenter itself receives no
     * field injection. The activity injector must be created after the factory because it takes
     * that provider.
     */
    private void initialize(final Builder builder) {
        this.takeOutPwdPresentImplProvider =
                TakeOutPwdPresentImpl_Factory.create(MembersInjectors.noOp());

        this.takeOutPwdActivityMembersInjector =
                TakeOutPwdActivity_MembersInjector.create(takeOutPwdPresentImplProvider);
    }

    @Override
    public void inject(TakeOutPwdActivity activity) {
        takeOutPwdActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        /**
         * build() throws IllegalStateException naming the YCAppComponent class when yCAppComponent
         * was never set.
         */
        public TakeOutPwdComponent build() {
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTakeOutPwdComponent(this);
        }

        /**
         * The module argument is only null-checked and then dropped, because TakeOutPwdModule
         * supplies no bindings. Passing null still throws from checkNotNull.
         */
        @Deprecated
        public Builder takeOutPwdModule(TakeOutPwdModule takeOutPwdModule) {
            Preconditions.checkNotNull(takeOutPwdModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
