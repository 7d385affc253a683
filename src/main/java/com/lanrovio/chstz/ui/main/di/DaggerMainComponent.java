/*
 * Builds the object graph for MainActivity. The Builder collects a MainModule and a
 * YCAppComponent, and build() checks them and passes itself to the private constructor. The
 * constructor wires the providers once in initialize(). inject() then uses the resulting members
 * injector to give a MainActivity a MainPresentImpl and a LinearLayoutManager from MainModule. The
 * providers and the injector are created once per component and shared by every inject() call.
 */
package com.lanrovio.chstz.ui.main.di;

import android.support.v7.widget.LinearLayoutManager;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.main.MainActivity;
import com.lanrovio.chstz.ui.main.MainActivity_MembersInjector;
import com.lanrovio.chstz.ui.main.MainPresentImpl;
import com.lanrovio.chstz.ui.main.MainPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresentImpl> mainPresentImplProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the members injector receives both providers, so they must be assigned
   * before the last step runs. The presenter's factory gets a no-op members injector, so the
   * presenter gets no field injection after it is constructed.
   */
  private void initialize(final Builder builder) {

    this.mainPresentImplProvider = MainPresentImpl_Factory.create(MembersInjectors.<MainPresentImpl>noOp());

    this.provideLinearLayoutProvider = MainModule_ProvideLinearLayoutFactory.create(builder.mainModule);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresentImplProvider, provideLinearLayoutProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public MainComponent build() {
      // A missing module is replaced by a default one, but a missing app component is an error, so
      // callers must set yCAppComponent before build().
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Passing null throws at once rather than at build time.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
