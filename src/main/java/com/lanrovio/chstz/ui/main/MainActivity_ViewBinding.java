/*
 * ButterKnife binding for MainActivity. The constructor looks up the pager and the four tab views
 * in the source view and assigns them to the activity's fields. unbind clears those fields and
 * drops the target so the binding cannot be reused.
 */
package com.lanrovio.chstz.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.NoScrollViewPager;
import com.lanrovio.chstz.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted string names the
    // field in that error.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoScrollViewPager.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbCar = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'mRbCar'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpMain = null;
    target.mRbHome = null;
    target.mRbCar = null;
    target.mRbMine = null;
    target.mRgMain = null;

    this.target = null;
  }
}
