/*
 * Wires a SureTakeOutActivity to its presenter: initialize builds a presenter provider and an
 * activity members injector once, and each inject call hands the activity to that injector. The
 * Builder is the only way to create the component, and build refuses to run without a
 * YCAppComponent.
 */
package com.lanrovio.chstz.ui.suretakeout.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutActivity;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutActivity_MembersInjector;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutPresentImpl;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSureTakeOutComponent implements SureTakeOutComponent {
  private Provider<SureTakeOutPresentImpl> sureTakeOutPresentImplProvider;

  private MembersInjector<SureTakeOutActivity> sureTakeOutActivityMembersInjector;

  private DaggerSureTakeOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Presenter instances come from SureTakeOutPresentImpl_Factory; the no-op members injector
    // means nothing is injected into the presenter's own fields after it is built.
    this.sureTakeOutPresentImplProvider =
        SureTakeOutPresentImpl_Factory.create(MembersInjectors.<SureTakeOutPresentImpl>noOp());

    // Built after the provider because it takes that provider; injecting the activity pulls a
    // presenter from it.
    this.sureTakeOutActivityMembersInjector =
        SureTakeOutActivity_MembersInjector.create(sureTakeOutPresentImplProvider);
  }

  @Override
  public void inject(SureTakeOutActivity activity) {
    sureTakeOutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    @Deprecated
    public Builder sureTakeOutModule(SureTakeOutModule sureTakeOutModule) {
      Preconditions.checkNotNull(sureTakeOutModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }

    public SureTakeOutComponent build() {
      // A missing app component stops the build here with an IllegalStateException naming that
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSureTakeOutComponent(this);
    }
  }
}
