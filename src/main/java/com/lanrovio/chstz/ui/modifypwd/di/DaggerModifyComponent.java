/*
 * Implements ModifyComponent. The builder collects the app component, and the component wires a
 * presenter factory into the activity's members injector, which inject then applies to a
 * ModifyPwdActivity.
 */
package com.lanrovio.chstz.ui.modifypwd.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdActivity;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdActivity_MembersInjector;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdPresentImpl;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyComponent implements ModifyComponent {
  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  private Provider<ModifyPwdPresentImpl> modifyPwdPresentImplProvider;

  private DaggerModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is built first because the activity injector wraps it. The presenter has no
   * members to inject, hence the no-op injector. Nothing is read from the builder here.
   */
  private void initialize(final Builder builder) {

    this.modifyPwdPresentImplProvider =
        ModifyPwdPresentImpl_Factory.create(
            MembersInjectors.<ModifyPwdPresentImpl>noOp());

    this.modifyPwdActivityMembersInjector =
        ModifyPwdActivity_MembersInjector.create(modifyPwdPresentImplProvider);
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ModifyComponent build() {
      // build fails with IllegalStateException if yCAppComponent was never set; passing null to
      // yCAppComponent fails earlier, inside Preconditions.checkNotNull.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyComponent(this);
    }

    @Deprecated
    public Builder modifyPwdModule(ModifyPwdModule modifyPwdModule) {
      Preconditions.checkNotNull(modifyPwdModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
