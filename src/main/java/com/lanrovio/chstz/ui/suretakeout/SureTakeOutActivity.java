/*
 * Shows the deliveries for the first configured daily send time and lets the user confirm receipt
 * with an optional note. initData asks the injected presenter for the list, and the presenter
 * answers through the Iview callbacks. Delivery data fills the RecyclerView, an empty result or a
 * network failure switches the loading layout, and a confirmed receipt closes the screen. The
 * loading layout wraps the scroll view, and its error and empty buttons both retry the list
 * request.
 */
package com.lanrovio.chstz.ui.suretakeout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.rxbus.RxBus;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.SureTakeOutAdapter;
import com.lanrovio.chstz.bean.request.ExpressInfoRequest;
import com.lanrovio.chstz.bean.request.SureTakeOutRequest;
import com.lanrovio.chstz.bean.response.ExpressInfo;
import com.lanrovio.chstz.constant.event.EventBean;
import com.lanrovio.chstz.constant.event.EventConstant;
import com.lanrovio.chstz.ui.suretakeout.di.DaggerSureTakeOutComponent;
import com.lanrovio.chstz.ui.suretakeout.di.SureTakeOutModule;

import java.util.List;

public class SureTakeOutActivity extends YCBaseActivity<SureTakeOutContract.Iview, SureTakeOutPresentImpl> implements SureTakeOutContract.Iview {
    @BindView(R.id.rcv_suretakeout)
    RecyclerView mRcvSuretakeout;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_scroll)
    ScrollView mLlScroll;
    /**
     * Created in initData around the scroll view. Every callback that changes page state uses it,
     * so those callbacks depend on initData having run first.
     */
    DefaultLoadingLayout mLoadingLayout;

    @Override
    protected int bindLayout() {
        return R.layout.ac_suretakeout;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from this screen's module and the application-wide
        // component, then injects this activity. That sets the mPresenter that initData and the
        // click handler call.
        DaggerSureTakeOutComponent.builder()
                .sureTakeOutModule(new SureTakeOutModule())
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Vertical list; the adapter is attached only when delivery data arrives.
        mRcvSuretakeout.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, mLlScroll);
        // One retry action serves both the error and the empty state. It calls
        // setShowLoading(false) on the presenter, which the first request below does not do, and
        // then repeats the same list request for the first send time.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(false);
                ExpressInfoRequest request = new ExpressInfoRequest();
                request.setSendTime(YCAppContext.getInstance().getHeaderInfo().getEveryDayPurchaseSendTimes().get(0));
                mPresenter.getSureExpress(request);
            }
        };
        mLoadingLayout.setErrorButtonListener(onClickListener);
        mLoadingLayout.setEmptyButtonListener(onClickListener);

        ExpressInfoRequest request = new ExpressInfoRequest();
        // The first entry of the header info's daily send times picks which batch is shown, so
        // that list must hold at least one entry or get(0) throws. The confirm request uses the
        // same entry, so the list and the confirmation refer to one send time.
        request.setSendTime(YCAppContext.getInstance().getHeaderInfo().getEveryDayPurchaseSendTimes().get(0));
        mPresenter.getSureExpress(request);

    }

    @OnClick({R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                //返回
                finish();
                break;
            case R.id.tv_sure:
                //确认收货
                String note = mEtNote.getText().toString().trim();
                SureTakeOutRequest request = new SureTakeOutRequest();
                request.setMemo(note);
                request.setSendTime(YCAppContext.getInstance().getHeaderInfo().getEveryDayPurchaseSendTimes().get(0));
                mPresenter.sureExpress(request);
                break;
        }
    }

    @Override
    public void getSureExpressSuccess(List<ExpressInfo> data) {
        // Switches the loading layout to its content view, then sets a new adapter that replaces
        // any earlier one, for example after a retry.
        mLoadingLayout.onShowData();
        mRcvSuretakeout.setAdapter(new SureTakeOutAdapter(data));
    }

    @Override
    public void sureExpressSuccess(Boolean flag) {
        // The returned flag is not checked. Any successful response closes the screen and then
        // posts event EventConstant.REFRESHTAKELIST.
        ToastUtil.show("收货成功");
        finish();
        RxBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
    }

    @Override
    public void httpError(YCException o) {
        ToastUtil.show(o.getMsg());
        // A network failure shows the message and puts the page into its error state, whose button
        // retries; dataError below only shows the message and leaves the page as it is.
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException o) {
        ToastUtil.show(o.getMsg());
    }

    @Override
    public void noData(int reqType) {
        // Reached when the presenter gets a null or empty list. reqType is ignored, so every empty
        // result looks the same.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_no_order));
        mLoadingLayout.onEmpty("暂无订单");
        mLoadingLayout.showEmptyAgreen(false, "", false);
    }

    @Override
    public void requestEnd() {

    }
}
