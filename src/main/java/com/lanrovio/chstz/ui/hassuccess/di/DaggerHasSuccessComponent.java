/*
 * Implements HasSuccessComponent by wiring a presenter provider into the HasSuccessActivity
 * members injector. A caller obtains a Builder, must supply a YCAppComponent, and then calls
 * build(), which runs initialize once to create both collaborators. inject() afterwards fills an
 * activity's fields through that injector.
 */
package com.lanrovio.chstz.ui.hassuccess.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessActivity;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessActivity_MembersInjector;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessPresentImpl;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHasSuccessComponent implements HasSuccessComponent {
  private Provider<HasSuccessPresentImpl> hasSuccessPresentImplProvider;

  private MembersInjector<HasSuccessActivity> hasSuccessActivityMembersInjector;

  private DaggerHasSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter factory is given a noOp members injector, so a presenter gets no field
    // injection after construction.
    this.hasSuccessPresentImplProvider =
        HasSuccessPresentImpl_Factory.create(MembersInjectors.<HasSuccessPresentImpl>noOp());

    // This must run after the provider is assigned, since the activity injector is created from
    // it. Reversing the two steps would hand it null.
    this.hasSuccessActivityMembersInjector =
        HasSuccessActivity_MembersInjector.create(hasSuccessPresentImplProvider);
  }

  @Override
  public void inject(HasSuccessActivity activity) {
    hasSuccessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public HasSuccessComponent build() {
      // build() fails fast with IllegalStateException when yCAppComponent was never supplied.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHasSuccessComponent(this);
    }

    @Deprecated
    public Builder hasSuccessModule(HasSuccessModule hasSuccessModule) {
      Preconditions.checkNotNull(hasSuccessModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull rejects null here, so build() only finds the field null when this setter was
      // skipped.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
