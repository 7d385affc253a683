/*
 * Binds a SearchActivity's search field, search text, refresh layout, result list, back icon and
 * title row to the target. Taps on the search text and the back icon both go to
 * target.onViewClicked with the tapped view. The constructor must run on the UI thread. unbind
 * nulls all six fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.lanrovio.chstz.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chstz.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View tvSearchView;

  private View ivBackView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Must be a PwdOrClearEditText, or findRequiredViewAsType throws. It gets no listener.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", PwdOrClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a second tap that comes before clicks are enabled again on the
    // main looper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the list are only looked up. Neither gets a listener from this
    // binding.
    target.mSmSearch = Utils.findRequiredViewAsType(source, R.id.sm_search, "field 'mSmSearch'", SmartRefreshLayout.class);
    target.mRcvSearch = Utils.findRequiredViewAsType(source, R.id.rcv_search, "field 'mRcvSearch'", RecyclerView.class);
    // The back icon shares the onViewClicked handler with the search text, and the passed view
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title row must be a LinearLayout, or the lookup throws.
    target.mLlSearchTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'mLlSearchTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mSmSearch = null;
    target.mRcvSearch = null;
    target.mIvBack = null;
    target.mLlSearchTitle = null;

    // Both listeners are removed so that the views no longer reach the target after unbinding.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
