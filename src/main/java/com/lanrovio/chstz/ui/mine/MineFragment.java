/*
 * Shows the user's profile card, balance and commission, and routes to the account screens.
 * setupFragmentComponent injects the presenter, and initData asks it for header info at once and
 * on each pull-to-refresh. The presenter answers through getInfoSuccess, the error callbacks and
 * requestEnd, which stops the refresh spinner. Row taps open their screens only when YCAppContext
 * holds a token, and the login screen otherwise. Logging out goes from a confirmation dialog to
 * the presenter and then to logoutSuccess, which clears the shared token and header info.
 */
package com.lanrovio.chstz.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.dialog.LogOutDialog;
import com.lanrovio.chstz.ui.account.AccountActivity;
import com.lanrovio.chstz.ui.commision.CommisionActivity;
import com.lanrovio.chstz.ui.login.LoginActivity;
import com.lanrovio.chstz.ui.mine.di.DaggerMineComponent;
import com.lanrovio.chstz.ui.mine.di.MineModule;
import com.lanrovio.chstz.ui.modifyperinfo.ModifyPerinfoActivity;
import com.lanrovio.chstz.ui.modifypwd.ModifyPwdActivity;

import java.text.DecimalFormat;

public class MineFragment extends YCBaseFragment<MineContract.Iview, MinePresentImpl> implements MineContract.Iview {


    @BindView(R.id.tv_home_title)
    TextView mTvHomeTitle;
    @BindView(R.id.iv_header)
    CircleImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_desp)
    TextView mTvDesp;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.tv_yy)
    TextView mTvYy;
    @BindView(R.id.iv_right1)
    ImageView mIvRight1;
    @BindView(R.id.rl_yy)
    RelativeLayout mRlYy;
    @BindView(R.id.tv_yj)
    TextView mTvYj;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.rl_yj)
    RelativeLayout mRlYj;
    @BindView(R.id.tv_perinfo)
    TextView mTvPerinfo;
    @BindView(R.id.iv_right3)
    ImageView mIvRight3;
    @BindView(R.id.rl_perinfo)
    RelativeLayout mRlPerinfo;
    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.iv_right4)
    ImageView mIvRight4;
    @BindView(R.id.rl_pwd)
    RelativeLayout mRlPwd;
    @BindView(R.id.tv_kf)
    TextView mTvKf;
    @BindView(R.id.iv_right5)
    ImageView mIvRight5;
    @BindView(R.id.rl_kf)
    RelativeLayout mRlKf;
    @BindView(R.id.sm_mine)
    SmartRefreshLayout mSmartRefreshLayout;
    private DecimalFormat mDf;

    /**
     * Must run before mPresenter is used, because building the component with the app-wide
     * component and a fresh MineModule and then injecting this fragment is what sets the
     * presenter.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerMineComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mDf = new DecimalFormat("#.00");
    }

    @Override
    public void initData() {
        // Loads once when the fragment starts; the listener below reloads only on pull-to-refresh.
        getInfo();
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInfo();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_mine;
    }

    /**
     * Every row except customer service and logout uses the same guard: TextUtils.isEmpty treats a
     * null or empty token as logged out and opens LoginActivity instead. The header card and the
     * personal-info row both lead to ModifyPerinfoActivity.
     */
    @OnClick({R.id.ll_info, R.id.rl_yy, R.id.rl_yj, R.id.rl_perinfo, R.id.rl_pwd, R.id.rl_kf, R.id.rl_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_info:   //头部信息
                if(TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    startActivity(ModifyPerinfoActivity.class);
                }
                break;
            case R.id.rl_yy:   //余额
                if(TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    startActivity(AccountActivity.class);
                }
                break;
            case R.id.rl_yj:   //佣金
                if(TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    startActivity(CommisionActivity.class);
                }
                break;
            case R.id.rl_perinfo:   //个人信息
                if(TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    startActivity(ModifyPerinfoActivity.class);
                }
                break;
            case R.id.rl_pwd:   //修改密码
                if(TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    startActivity(ModifyPwdActivity.class);
                }
                break;
            case R.id.rl_kf:   //客服电话
                // If CALL_PHONE is not granted, it is requested with request code 1; the dialer
                // opens either way, since ACTION_DIAL needs no permission.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE},1);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + "400-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case R.id.rl_logout:   //退出登录
                 // Nothing is sent until the user confirms, and sure() is the only place in this
                 // fragment that calls the presenter's logout.
                 LogOutDialog dialog = new LogOutDialog(getContext());
                 dialog.setOnLogOutLisenter(new LogOutDialog.OnLogOutLisenter() {
                     @Override
                     public void sure() {
                         mPresenter.logout();
                     }
                 });
                 dialog.show();
                break;
        }
    }


    /**
     * A null result is ignored, which leaves the previous values on screen. Otherwise the info is
     * first stored in YCAppContext for other screens, and then the photo, name and address are
     * shown.
     */
    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        if (headerInfo != null) {
            YCAppContext.getInstance().setHeaderInfo(headerInfo);
            Glide.with(this).load(headerInfo.getPhoto()).into(mIvHeader);
            mTvName.setText(headerInfo.getCommunityHeadName());
            mTvDesp.setText(headerInfo.getCommunityHeadAddress());
            // The amounts are treated as hundredths: a commission of 12345 becomes 123.45 after it
            // is multiplied by .01 and formatted with two decimals.
            mTvYy.setText("可用余额" + String.format("%.2f", headerInfo.getCommission() * .01));
            mTvYj.setText("累计佣金" + String.format("%.2f", headerInfo.getTotalCommission() * .01));
        }
    }

    /**
     * The result value is not checked: any successful response clears the stored token and header
     * info, so later token checks send the user to login. Finishing the host activity after
     * LoginActivity starts keeps back navigation from returning to it.
     */
    @Override
    public void logoutSuccess(Boolean result) {
        YCAppContext.getInstance().setToken(null);
        YCAppContext.getInstance().setHeaderInfo(null);
        startActivity(LoginActivity.class);
        getActivity().finish();
    }

    @Override
    public void getInfo() {
        mPresenter.getInfo();
    }

    /**
     * Both failure kinds only toast the exception's message.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    /**
     * The presenter's httpEnd calls this for both the info request and the logout request, so a
     * logout also finishes any refresh in progress.
     */
    @Override
    public void requestEnd() {
        mSmartRefreshLayout.finishRefresh();
    }
}
