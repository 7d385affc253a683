/*
 * Binds a SureTakeOutActivity's list, note field, back text, confirm text and scroll view to the
 * target. Taps on the back and confirm texts go to target.onViewClicked with the tapped view. The
 * constructor must run on the UI thread. unbind nulls the five fields and removes both listeners,
 * and a second call throws IllegalStateException.
 */
package com.lanrovio.chstz.ui.suretakeout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class SureTakeOutActivity_ViewBinding<T extends SureTakeOutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back view's listener.
   */
  private View tvBackView;

  private View tvSureView;

  @UiThread
  public SureTakeOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The list and the note field are required views, so a layout without them makes the binding
    // throw. They get no listener.
    target.mRcvSuretakeout = Utils.findRequiredViewAsType(source, R.id.rcv_suretakeout, "field 'mRcvSuretakeout'", RecyclerView.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    // findRequiredView throws if tv_back is absent, and the message names mTvBack and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm text shares the handler with the back text, so onViewClicked receives the tapped
    // view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_scroll id must hold a ScrollView, or findRequiredViewAsType throws.
    target.mLlScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'mLlScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvSuretakeout = null;
    target.mEtNote = null;
    target.mTvBack = null;
    target.mTvSure = null;
    target.mLlScroll = null;

    // Listeners are cleared before the references are dropped, so neither view holds the target
    // afterwards.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
