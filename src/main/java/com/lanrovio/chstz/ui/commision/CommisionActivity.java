/*
 * Shows one month's commission list with pull-to-refresh and paged load-more, plus the overall and
 * monthly totals. Each load goes through getIncome, which asks the presenter for page from of the
 * list and for the month total of mYear/mMonth. The presenter answers through getIncomeSuccess,
 * noData, getIncomeFail, getMonthTotalSuccess and requestEnd. The shared state is from, mYear and
 * mMonth: refresh and month picks reset from to 1, load-more increments it, and a failed later
 * page rolls it back. A page shorter than mPageSize turns load-more off.
 */
package com.lanrovio.chstz.ui.commision;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lanrovio.chstz.adapter.CommisionAdapter;
import com.lanrovio.chstz.bean.request.IncomeRequest;
import com.lanrovio.chstz.bean.response.Income;
import com.lanrovio.chstz.bean.response.MonthIncome;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.ui.commision.di.CommisonModule;
import com.lanrovio.chstz.ui.commision.di.DaggerCommisonComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * -我的佣金
 */
public class CommisionActivity extends YCBaseActivity<CommisionContract.IView, CommisonPesentImpl>
        implements CommisionContract.IView {
    @BindView(R.id.rcv_commision)
    RecyclerView mRcvCommision;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.sm_commision)
    SmartRefreshLayout mSmCommision;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_totalmoney)
    TextView mTvTotalmoney;
    @BindView(R.id.tv_monthtotal)
    TextView mTvMonthtotal;
    @BindView(R.id.tv_totaltip)
    TextView mTvTotaltip;

    /**
     * 1-based page index sent as the request index; a value of 1 also tells the callbacks to
     * replace the list and to finish a refresh rather than a load-more.
     */
    private int from = 1;
    /**
     * Both the number of rows requested and the threshold below which a page is taken as the last
     * one.
     */
    private int mPageSize = 20;
    private CommisionAdapter  mCommisionAdapter;
    private List<Income> mIncomeArrayList = new ArrayList<>();
    private TimePickerView mPvTime;
    /**
     * Selected year and 1-based month (1 to 12) used to build the request's year-month.
     */
    private int mYear;
    private int mMonth;

    @Override
    protected void setupActivityComponent() {
        // Builds this screen's Dagger component on the app-wide component and injects this
        // activity; the mPresenter calls below rely on it.
        DaggerCommisonComponent.builder()
                .commisonModule(new CommisonModule())
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mRcvCommision.setLayoutManager(new LinearLayoutManager(this));
        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; this first label is not zero-padded, unlike
        // the request date and the picker's label.
        mMonth = cal.get(Calendar.MONTH) + 1;
        mTvDate.setText(mYear + "-" + mMonth);
    }

    @Override
    protected void initData() {
        // The stored total is scaled by 0.01 and shown with two decimals, e.g. 12345 becomes
        // 123.45.
        mTvTotalmoney.setText(String.format("%.2f", YCAppContext.getInstance().getHeaderInfo().getTotalCommission() * 0.01));
        mTvTotaltip.setText(YCAppContext.getInstance().getHeaderInfo().getCommissionCalculateRuleDiscription());
        getIncome();
        // Both gestures set the presenter's loading flag off, which its requests don't read.
        // Load-more advances the page; refresh goes back to page 1.
        mSmCommision.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                from++;
                getIncome();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                from = 1;
                getIncome();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_commision;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_date, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                showDate();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void getMonthTotalSuccess(MonthIncome monthIncome) {
        mTvMonthtotal.setText(String.format("%.2f", monthIncome.getAmount() * 0.01));
    }

    @Override
    public void getIncomeSuccess(List<Income> incomeList) {
        // Exactly 20 rows keeps load-more on; if the next page is then empty, noData sees from > 1
        // and shows the no-more-data toast.
        if (incomeList.size() < mPageSize) {
            mSmCommision.setEnableLoadmore(false);
        } else {
            mSmCommision.setEnableLoadmore(true);
        }
        // A first page replaces the list object and drops the adapter, so a new adapter is built
        // over the new list; later pages append to that same list and only notify.
        if (from == 1) {
            mIncomeArrayList.clear();
            mIncomeArrayList = incomeList;
            mCommisionAdapter = null;
        } else {
            mIncomeArrayList.addAll(incomeList);
        }
        if (mCommisionAdapter == null) {
            mCommisionAdapter = new CommisionAdapter(mIncomeArrayList, this);
            mRcvCommision.setAdapter(mCommisionAdapter);
        } else {
            mCommisionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getIncomeSuccessV2(List<Income> incomeList) {
        if (incomeList.size() < mPageSize) {
            mSmCommision.setEnableLoadmore(false);
        } else {
            mSmCommision.setEnableLoadmore(true);
        }
        if (from == 1) {
            mIncomeArrayList.clear();
            mIncomeArrayList = incomeList;
            mCommisionAdapter = null;
        } else {
            mIncomeArrayList.addAll(incomeList);
        }
        if (mCommisionAdapter == null) {
            mCommisionAdapter = new CommisionAdapter(mIncomeArrayList, this);
            mRcvCommision.setAdapter(mCommisionAdapter);
        } else {
            mCommisionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getIncome() {
        IncomeRequest incomeRequest = new IncomeRequest();
        incomeRequest.setIndex(from);
        incomeRequest.setSize(mPageSize);
        String date;
        // Months 1 to 9 get a leading zero so the year-month reads as year and two-digit month,
        // e.g. month 3 gives "-03" and month 11 stays "-11".
        if (mMonth >= 1 && mMonth <= 9) {
            date = mYear + "-" + "0" + mMonth;
        } else {
            date = mYear + "-" + mMonth;
        }
        incomeRequest.setYearMonth(date);
        // Both requests use the same year-month and each ends in requestEnd, so the refresh or
        // load-more indicator is finished once per request.
        mPresenter.getIncomeV2(incomeRequest);

        // The month-total request carries only the year-month, with no page index or size.
        IncomeRequest monthTotalRequest = new IncomeRequest();
        monthTotalRequest.setYearMonth(date);
        mPresenter.getMonthTotal(monthTotalRequest);
    }


    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }


    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int callType) {
        switch (callType) {
            case NoDataConstant.NOINCOME:
                // An empty first page clears the shown rows and turns load-more off; an empty
                // later page only shows a toast and keeps the loaded rows.
                if (from == 1) {
                    ToastUtil.show("暂无数据");
                    mIncomeArrayList.clear();
                    mSmCommision.setEnableLoadmore(false);
                    if (mCommisionAdapter != null) {
                        mCommisionAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtil.show("暂无更多数据");
                }
                break;
        }
    }

    @Override
    public void getIncomeFail() {
        // A failed load-more goes back to the pages shown, so the next load-more asks for the
        // failed page again.
        if (from > 1) {
            // E.g. 40 rows loaded and page 3 fails: 40 / 20 = 2, so the next load-more asks for
            // page 3 again; with fewer than 20 rows the result is clamped to 1.
            from = Math.max(1, mIncomeArrayList.size() / mPageSize);
            mSmCommision.finishLoadmore();
        }
    }

    @Override
    public void requestEnd() {
        // Because from still holds the page just asked for, it decides whether the refresh or the
        // load-more animation is ended.
        if (from == 1) {
            mSmCommision.finishRefresh();
        } else {
            mSmCommision.finishLoadmore();
        }
    }

    private void showDate() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 mark the first and last month of their
        // years; the picker limits choices to this range.
        startDate.set(2018, 0, 1);
        endDate.set(2050, 11, 31);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String date1 = getTime(date);
                mTvDate.setText(date1);
                // The picked date is read back from its yyyy-MM text into year and month, and from
                // goes back to 1 so the result replaces the list.
                mYear = Integer.parseInt(date1.split("-")[0]);
                mMonth = Integer.parseInt(date1.split("-")[1]);
                from = 1;
                getIncome();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color_333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFFFF) //设置外部遮罩颜色
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        mPvTime.show();
    }

    /**
     * Formats with the default locale and time zone to year and zero-padded month, the form that
     * is split on "-" above.
     */
    private String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
