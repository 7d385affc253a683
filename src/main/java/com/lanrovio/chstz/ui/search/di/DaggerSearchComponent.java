/*
 * Dagger component for the search screen: its builder must receive a YCAppComponent before
 * build(), and the built component injects a SearchActivity with a presenter from
 * SearchPresentImpl_Factory.
 */
package com.lanrovio.chstz.ui.search.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chstz.ui.search.SearchActivity;
import com.lanrovio.chstz.ui.search.SearchActivity_MembersInjector;
import com.lanrovio.chstz.ui.search.SearchPresentImpl;
import com.lanrovio.chstz.ui.search.SearchPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchPresentImpl> searchPresentImplProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The factory gets a no-op members injector, so each presenter comes straight from its
    // constructor, and the provider does not cache, so each inject call gets a new presenter.
    this.searchPresentImplProvider = SearchPresentImpl_Factory.create(MembersInjectors.<SearchPresentImpl>noOp());
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresentImplProvider);
  }

  @Override
  public void inject(SearchActivity activity) {  
    // Delegates to the activity's members injector, which takes the presenter from the provider
    // above.
    searchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;
  
    private Builder() {  
    }
  
    public SearchComponent build() {  
      // Example: calling build() without yCAppComponent(...) throws IllegalStateException naming
      // YCAppComponent.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder searchModule(SearchModule searchModule) {  
      Preconditions.checkNotNull(searchModule);
      return this;
    }
  
    public Builder yCAppComponent(YCAppComponent yCAppComponent) {  
      // Null is rejected here, before build() is reached.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
