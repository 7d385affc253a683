/*
 * Connects MineFragment to its inflated layout and later disconnects it. The constructor looks up
 * each view by id in the source view and stores it in the fragment's field. For the seven
 * clickable ids it also installs a listener that forwards to onViewClicked, and it keeps those
 * views here. unbind() reverses this: it clears every fragment field, removes each listener and
 * drops its own references, and it works only once.
 */
package com.lanrovio.chstz.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chstz.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The seven clickable views are held here so that unbind can detach their listeners; the logout
   * row is kept only here, since the fragment has no field for it.
   */
  private View llInfoView;

  private View rlYyView;

  private View rlYjView;

  private View rlPerinfoView;

  private View rlPwdView;

  private View rlKfView;

  private View rlLogoutView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type;
   * the quoted text names the field or method in that error message.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into its field, remembered,
    // and then given its listener.
    View view;
    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'mTvHomeTitle'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'mTvDesp'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the view for both the field and the
    // click handler, and then castView checks its type for the field.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'mLlInfo' and method 'onViewClicked'");
    target.mLlInfo = Utils.castView(view, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    llInfoView = view;
    // DebouncingOnClickListener ignores further clicks, on any view, until the task it posts
    // after this click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'mTvYy'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'mIvRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yy, "field 'mRlYy' and method 'onViewClicked'");
    target.mRlYy = Utils.castView(view, R.id.rl_yy, "field 'mRlYy'", RelativeLayout.class);
    rlYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'mTvYj'", TextView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yj, "field 'mRlYj' and method 'onViewClicked'");
    target.mRlYj = Utils.castView(view, R.id.rl_yj, "field 'mRlYj'", RelativeLayout.class);
    rlYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPerinfo = Utils.findRequiredViewAsType(source, R.id.tv_perinfo, "field 'mTvPerinfo'", TextView.class);
    target.mIvRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'mIvRight3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_perinfo, "field 'mRlPerinfo' and method 'onViewClicked'");
    target.mRlPerinfo = Utils.castView(view, R.id.rl_perinfo, "field 'mRlPerinfo'", RelativeLayout.class);
    rlPerinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
    target.mIvRight4 = Utils.findRequiredViewAsType(source, R.id.iv_right4, "field 'mIvRight4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'mRlPwd' and method 'onViewClicked'");
    target.mRlPwd = Utils.castView(view, R.id.rl_pwd, "field 'mRlPwd'", RelativeLayout.class);
    rlPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'mTvKf'", TextView.class);
    target.mIvRight5 = Utils.findRequiredViewAsType(source, R.id.iv_right5, "field 'mIvRight5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_kf, "field 'mRlKf' and method 'onViewClicked'");
    target.mRlKf = Utils.castView(view, R.id.rl_kf, "field 'mRlKf'", RelativeLayout.class);
    rlKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_mine, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The logout row gets a click handler but no field, so it is only looked up and never cast.
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before the view references below, which are already null by then,
    // are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the fragment object lives on.
    target.mTvHomeTitle = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvDesp = null;
    target.mLlInfo = null;
    target.mTvYy = null;
    target.mIvRight1 = null;
    target.mRlYy = null;
    target.mTvYj = null;
    target.mIvRight2 = null;
    target.mRlYj = null;
    target.mTvPerinfo = null;
    target.mIvRight3 = null;
    target.mRlPerinfo = null;
    target.mTvPwd = null;
    target.mIvRight4 = null;
    target.mRlPwd = null;
    target.mTvKf = null;
    target.mIvRight5 = null;
    target.mRlKf = null;
    target.mSmartRefreshLayout = null;

    // Each listener holds the fragment as its target, so removing the listener drops the view's
    // reference to it.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    rlYyView.setOnClickListener(null);
    rlYyView = null;
    rlYjView.setOnClickListener(null);
    rlYjView = null;
    rlPerinfoView.setOnClickListener(null);
    rlPerinfoView = null;
    rlPwdView.setOnClickListener(null);
    rlPwdView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;

    this.target = null;
  }
}
