/*
 * Wires ModifyPerinfoActivity's dependencies. The builder requires an app component, then the
 * constructor runs initialize once. initialize creates a presenter factory with a no-op members
 * injector and an activity injector that holds that factory as its provider. inject() delegates to
 * the activity injector, which sets the presenter field from that factory.
 */
package com.lanrovio.chstz.ui.modifyperinfo.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoActivity;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoActivity_MembersInjector;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoImpl;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyPerinfoComponent implements ModifyPerinfoComponent {
  private Provider<ModifyPerinfoImpl> modifyPerinfoImplProvider;

  private MembersInjector<ModifyPerinfoActivity> modifyPerinfoActivityMembersInjector;

  private DaggerModifyPerinfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built before the activity injector, which captures this provider. Each inject call gets a
    // new presenter because the factory does not cache.
    this.modifyPerinfoImplProvider =
        ModifyPerinfoImpl_Factory.create(MembersInjectors.<ModifyPerinfoImpl>noOp());

    this.modifyPerinfoActivityMembersInjector =
        ModifyPerinfoActivity_MembersInjector.create(modifyPerinfoImplProvider);
  }

  @Override
  public void inject(ModifyPerinfoActivity modifyPerinfoActivity) {
    modifyPerinfoActivityMembersInjector.injectMembers(modifyPerinfoActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ModifyPerinfoComponent build() {
      // Throws IllegalStateException if yCAppComponent(...) was not called. Passing null to that
      // setter fails earlier, in checkNotNull.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPerinfoComponent(this);
    }


    @Deprecated public Builder modifyPerinfoModule(ModifyPerinfoModule modifyPerinfoModule) {
      // Only rejects null and returns the builder; the module instance is not stored.
      Preconditions.checkNotNull(modifyPerinfoModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
