/*
 * ButterKnife binding for SureTakeOutAdapter.ExpressHolder. It looks up the name and count
 * TextViews in the row and assigns them, and unbind clears both.
 */
package com.lanrovio.chstz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chstz.R;

public class SureTakeOutAdapter$ExpressHolder_ViewBinding<T extends SureTakeOutAdapter.ExpressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SureTakeOutAdapter$ExpressHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, with the field name, if tv_name or tv_num is missing or is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvNum = null;

    this.target = null;
  }
}
