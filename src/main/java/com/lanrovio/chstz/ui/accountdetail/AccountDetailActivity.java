/*
 * Shows one month's commission entries as a paged list with pull-to-refresh and load-more, plus a
 * year-month picker that switches the month. Each load builds a request from the current page
 * index, the page size and the selected year-month, and hands it to the injected presenter. The
 * presenter then calls back with a page, no data or an error, and finally requestEnd. The page
 * index from is shared state: refresh and a month change reset it to 1, and load-more increases
 * it. The callbacks read from to decide between replacing and appending, and to pick which
 * indicator to close.
 */
package com.lanrovio.chstz.ui.accountdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.AccountDetailAdapter;
import com.lanrovio.chstz.bean.request.CommissionListRequest;
import com.lanrovio.chstz.bean.response.CommissionList;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.ui.accountdetail.di.AccountDetailModule;
import com.lanrovio.chstz.ui.accountdetail.di.DaggerAccountDetailComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账户明细
 */
public class AccountDetailActivity extends YCBaseActivity<AccountContract.IView, AccountPresentImpl> implements AccountContract.IView {


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rcv_detail)
    RecyclerView mRcvDetail;
    @BindView(R.id.sm_detail)
    SmartRefreshLayout mSmDetail;

    /**
     * Rebuilt on each tap of the date row, so the picker always opens at the current system month
     * rather than at the last choice.
     */
    private TimePickerView mPvTime;
    /**
     * 1-based page index of the most recent request; page 1 means a fresh list, and higher values
     * mean a load-more.
     */
    private int from = 1;
    /**
     * Page size sent with every request; a reply shorter than this is taken as the last page.
     */
    private int mPageSize = 10;
    /**
     * Backing list handed to the adapter; it is replaced on page 1 and appended to on later pages.
     */
    private List<CommissionList> mMCommissionList = new ArrayList<>();
    private AccountDetailAdapter mAccountDetailAdapter;
    /**
     * Selected year and 1-based month, used to build the request's year-month.
     */
    private int mYear;
    private int mMonth;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from this screen's module and the app-wide component, then
        // injects the presenter into mPresenter.
        DaggerAccountDetailComponent.builder()
                .accountDetailModule(new AccountDetailModule())
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_account_detail;
    }

    @Override
    protected void initView() {
        mRcvDetail.setLayoutManager(new LinearLayoutManager(this));

        // Calendar.MONTH is 0-based, so adding 1 gives the month as people count it. The label
        // here is unpadded (month 3 shows as -3), unlike the picker's yyyy-MM text.
        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH) + 1;
        mTvTime.setText(mYear + "-" + mMonth);

    }

    @Override
    protected void initData() {

        // The first load runs with from at 1, before the refresh listeners are attached.
        getCommision();

        mSmDetail.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sets the presenter's loading flag off; this presenter's requests don't read it,
                // so the loading dialog still shows.
                mPresenter.setShowLoading(false);
                // Asks for the next page; pageFailed rolls this back if the request fails.
                from++;
                getCommision();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                // Refresh always restarts from the first page, so its reply replaces the list.
                from = 1;
                getCommision();
            }
        });

    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_datechoose, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_datechoose:
                showDate();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        pageFailed();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        pageFailed();
    }

    @Override
    public void noData(int code) {

        // 无数据
        if (code == NoDataConstant.NOACCOUNT) {
            // Only an empty first page wipes the list and disables load-more; an empty later page
            // keeps what is already shown.
            if (from == 1) {

                ToastUtil.show("暂无数据");
                mMCommissionList.clear();
                mSmDetail.setEnableLoadmore(false);
                if (mAccountDetailAdapter != null) {
                    mAccountDetailAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.show("暂无更多数据");
            }
        }
    }

    /**
     * A failed load-more goes back to the pages shown, so the next load-more asks for the failed
     * page again.
     */
    private void pageFailed() {
        // A page 1 failure leaves from at 1. For example, with 30 items shown at size 10 and page
        // 4 failing, from becomes 3, so the next load-more asks for page 4 again.
        if (from > 1) {
            from = Math.max(1, mMCommissionList.size() / mPageSize);
            mSmDetail.finishLoadmore();
        }
    }

    @Override
    public void requestEnd() {
        // Closes whichever indicator started the request. This relies on from still holding that
        // request's page; a failed load-more has closed its footer already.
        if (from == 1) {
            mSmDetail.finishRefresh();
        } else {
            mSmDetail.finishLoadmore();
        }
    }

    //获取账户明细
    @Override
    public void getCommissionListSuccess(List<CommissionList> commissionLists) {

        // A reply of 7 with page size 10 marks the last page and turns load-more off; exactly 10
        // leaves it on even if no more rows exist.
        if (commissionLists.size() < mPageSize) {
            mSmDetail.setEnableLoadmore(false);
        } else {
            mSmDetail.setEnableLoadmore(true);
        }

        // On page 1 the returned list becomes the backing list itself and the adapter is dropped,
        // so a new adapter is built over it below. Later pages append into that same list and only
        // notify the adapter.
        if (from == 1) {
            mMCommissionList.clear();
            mMCommissionList = commissionLists;
            mAccountDetailAdapter = null;
        } else {
            mMCommissionList.addAll(commissionLists);
        }

        if (mAccountDetailAdapter == null) {
            mAccountDetailAdapter = new AccountDetailAdapter(mMCommissionList, this);
            mRcvDetail.setAdapter(mAccountDetailAdapter);
        } else {
            mAccountDetailAdapter.notifyDataSetChanged();
        }
    }

    //获取账户明细
    @Override
    public void getCommision() {

        CommissionListRequest commissionListRequest = new CommissionListRequest();
        commissionListRequest.setIndex(from);
        commissionListRequest.setSize(mPageSize);
        String date;
        // Pads one-digit months to two digits, so month 3 is sent as -03 and month 11 as -11,
        // matching the yyyy-MM form.
        if (mMonth >= 1 && mMonth <= 9) {
            date = mYear + "-0" + mMonth;
        } else {
            date = mYear + "-" + mMonth;
        }
        commissionListRequest.setYearMonth(date);
        mPresenter.getCommission(commissionListRequest);
    }

    private void showDate() {
        // The picker opens at the current system month and is limited to the fixed start and end
        // bounds set just below.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();


        Calendar endDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        endDate.set(2050, 11, 31);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String date1 = getTime(date);
                mTvTime.setText(date1);

                // The yyyy-MM text splits on the dash into year and month; parseInt turns a padded
                // month such as 03 into 3.
                mYear = Integer.parseInt(date1.split("-")[0]);
                mMonth = Integer.parseInt(date1.split("-")[1]);
                // A new month starts again from page 1, so a successful reply replaces the list.
                from = 1;
                getCommision();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color_333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(-1) //设置外部遮罩颜色
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mPvTime.show();
    }

    private String getTime(Date date) {
        // Uses the default locale; onTimeSelect splits this yyyy-MM output on the dash.
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
