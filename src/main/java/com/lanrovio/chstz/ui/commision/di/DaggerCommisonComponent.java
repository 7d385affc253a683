/*
 * Builds the commission screen's object graph, which supplies a CommisonPesentImpl to the
 * activity. The builder collects the application component, build() checks it, and the constructor
 * wires a presenter provider into the activity's members injector. inject() then fills the
 * activity's fields.
 */
package com.lanrovio.chstz.ui.commision.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.commision.CommisionActivity;
import com.lanrovio.chstz.ui.commision.CommisionActivity_MembersInjector;
import com.lanrovio.chstz.ui.commision.CommisonPesentImpl;
import com.lanrovio.chstz.ui.commision.CommisonPesentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommisonComponent implements CommisonComponent {
  private MembersInjector<CommisionActivity> commisionActivityMembersInjector;

  private Provider<CommisonPesentImpl> commisonPesentImplProvider;

  private DaggerCommisonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter is created with a no-op members injector, so it receives only what its
    // constructor factory provides.
    this.commisonPesentImplProvider =
        CommisonPesentImpl_Factory.create(MembersInjectors.<CommisonPesentImpl>noOp());

    // The activity injector holds the provider, so each inject call asks it for a presenter.
    this.commisionActivityMembersInjector =
        CommisionActivity_MembersInjector.create(commisonPesentImplProvider);
  }

  @Override
  public void inject(CommisionActivity activity) {
    commisionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CommisonComponent build() {
      // Building without calling yCAppComponent(...) first fails here rather than during
      // injection.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommisonComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder commisonModule(CommisonModule commisonModule) {
      Preconditions.checkNotNull(commisonModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected at the setter, so a later null check in build() only catches the case
      // where the setter was never called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
