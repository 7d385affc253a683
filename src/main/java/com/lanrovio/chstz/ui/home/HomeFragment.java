/*
 * Shows order counts, a product count and a sale total, and routes taps to other screens. On setup
 * it builds DaggerHomeComponent to inject its presenter. initData then sets the title from
 * YCAppContext's header info and asks the presenter for HomeInfo, which comes back through
 * getHomeInfoSuccess to fill the text fields. Both error callbacks show the exception message as a
 * toast.
 */
package com.lanrovio.chstz.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.response.HomeInfo;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessActivity;
import com.lanrovio.chstz.ui.home.di.DaggerHomeComponent;
import com.lanrovio.chstz.ui.home.di.HomeModule;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutActivity;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdActivity;

public class HomeFragment extends YCBaseFragment<HomeContract.IVIew,HomePresentImpl> implements HomeContract.IVIew {
    @BindView(R.id.tv_home_title)
    TextView mTvHomeTitle;
    @BindView(R.id.tv_today_order)
    TextView mTvTodayOrder;
    @BindView(R.id.iv_retry)
    ImageView mIvRetry;
    @BindView(R.id.tv_yes_order)
    TextView mTvYesOrder;
    @BindView(R.id.tv_today_product)
    TextView mTvTodayProduct;
    @BindView(R.id.tv_today_sale)
    TextView mTvTodaySale;
    @BindView(R.id.iv_takeout)
    ImageView mIvTakeout;
    @BindView(R.id.rl_takeout)
    RelativeLayout mRlTakeout;
    @BindView(R.id.iv_arrival)
    ImageView mIvArrival;
    @BindView(R.id.rl_arrival)
    RelativeLayout mRlArrival;

    @Override
    protected void setupFragmentComponent() {
        // mPresenter is used in initData and in onViewClicked, so inject(this) has to set it
        // before either of them runs.
        DaggerHomeComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .homeModule(new HomeModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title comes from header info already held by YCAppContext, not from the HomeInfo
        // request made next.
        mTvHomeTitle.setText(YCAppContext.getInstance().getHeaderInfo().getCommunityName());
        mPresenter.getHomeInfo();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_home;
    }

    @OnClick({R.id.tv_today_order, R.id.ll_yesterday_order, R.id.rl_hassuccess, R.id.iv_retry, R.id.rl_takeout, R.id.rl_arrival})
    public void onViewClicked(View view) {
        // Three of the six ids open HasSuccessActivity, differing only in the "from" string:
        // tv_today_order sends "1", ll_yesterday_order sends "2" and rl_hassuccess sends "3".
        // tv_today_order is also the text view that shows today's count. Any other id falls
        // through the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_today_order:
                Bundle todayBundle = new Bundle();
                todayBundle.putString("from", "1");
                startActivity(HasSuccessActivity.class,todayBundle);
                break;
            case R.id.iv_retry:
                // The flag is set before getHomeInfo because HomePresentImpl reads isShowLoading()
                // when it builds the observer, so this retry's observer is created with the flag
                // on.
                mPresenter.setShowLoading(true);
                mPresenter.getHomeInfo();
                break;
            case R.id.ll_yesterday_order:
                Bundle yesterdayBundle = new Bundle();
                yesterdayBundle.putString("from", "2");
                startActivity(HasSuccessActivity.class, yesterdayBundle);
                break;
            case R.id.rl_hassuccess:
                Bundle hasSuccessBundle = new Bundle();
                hasSuccessBundle.putString("from", "3");
                startActivity(HasSuccessActivity.class,hasSuccessBundle);
                break;
            case R.id.rl_takeout:
                startActivity(TakeOutPwdActivity.class);
                break;
            case R.id.rl_arrival:
                //确认到货
                startActivity(SureTakeOutActivity.class);
                break;
        }
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void getHomeInfoSuccess(HomeInfo homeInfo) {
        // Concatenating with "" turns each value into a string. That way setText never treats a
        // number as a string resource id.
        mTvTodayOrder.setText(""+ homeInfo.getTodayPayOrderNum());
        mTvYesOrder.setText(""+homeInfo.getLastdayPayOrderNum());
        mTvTodayProduct.setText(""+homeInfo.getTodayGoodsNum());
        // The raw total is scaled by 0.01 and rounded to two places, so 12345 is shown as
        // "123.45". String.format uses the default locale, so the decimal mark follows that
        // locale.
        mTvTodaySale.setText(String.format("%.2f",(0.01*homeInfo.getTodayTotalPrice())));
    }

    @Override
    public void httpError(YCException e) {
        // Only the message is shown; the counts keep whatever text they already had.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }
}
