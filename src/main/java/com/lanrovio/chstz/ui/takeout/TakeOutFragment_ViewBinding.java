package com.lanrovio.chstz.ui.takeout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

/**
 * Binds the fragment's views and the search click. unbind() clears all of them.
 */
public class TakeOutFragment_ViewBinding<T extends TakeOutFragment> implements Unbinder {
  protected T target;

  private View ivSearchView;

  @UiThread
  public TakeOutFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTakoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_takout_title, "field 'mTvTakoutTitle'", TextView.class);
    target.mTabTakout = Utils.findRequiredViewAsType(source, R.id.tab_takout, "field 'mTabTakout'", TabLayout.class);
    target.mVpTakout = Utils.findRequiredViewAsType(source, R.id.vp_takout, "field 'mVpTakout'", ViewPager.class);
    // iv_search is both a field and a click target. The raw view is kept in ivSearchView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener ignores further clicks, on any view, until the task it posts
    // after this click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTakoutTitle = null;
    target.mTabTakout = null;
    target.mVpTakout = null;
    target.mIvSearch = null;

    // Detaching the listener stops the view from holding a reference to the target.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
