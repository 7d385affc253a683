/*
 * Shows paged order lists in one of three modes, picked by the "from" string in the starting
 * Intent's "data" bundle. "1" lists today's paid orders and "2" yesterday's completed group
 * orders; any other value, null included, lists all completed group orders and shows the search
 * icon. getOrderList sends the page index `from` and the page size to the matching presenter
 * method. Results come back through one of the three success callbacks, or through noData,
 * httpError or dataError, and then requestEnd. `from` is the shared state: refresh and retry set
 * it to 1, load-more adds 1, and the callbacks read it to choose between replacing and appending
 * rows and between closing refresh and load-more.
 */
package com.lanrovio.chstz.ui.hassuccess;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.lisenter.OnItemLongClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.HasSuccessAdapter;
import com.lanrovio.chstz.bean.request.OrderListRequest;
import com.lanrovio.chstz.bean.response.OrderList;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.ui.hassuccess.di.DaggerHasSuccessComponent;
import com.lanrovio.chstz.ui.hassuccess.di.HasSuccessModule;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity;
import com.lanrovio.chstz.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 已成团
 */

public class HasSuccessActivity extends YCBaseActivity<HasSuccessContract.Iview, HasSuccessPresentImpl> implements HasSuccessContract.Iview {


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.rcv_hassuccess)
    RecyclerView mRcvHassuccess;
    @BindView(R.id.sm_hassuccess)
    SmartRefreshLayout mSmHassuccess;

    /**
     * 1-based index of the page last requested; pageFailed moves it back after a failed load-more.
     */
    private int from = 1;
    /**
     * Sent as the request size and compared with each result's length to detect the last page.
     */
    private int mPageSize = 10;
    DefaultLoadingLayout mLoadingLayout;
    private HasSuccessAdapter mHasSuccessAdapter;
    /**
     * The rows the adapter shows and that item clicks index into.
     */
    private List<OrderList> mOrderListList=new ArrayList<>();
    //判断当前点击是那一个
    private String mFromType;

    @Override
    protected void setupActivityComponent() {
        // Fills mPresenter, which getOrderList and the refresh listeners call.
        DaggerHasSuccessComponent.builder().hasSuccessModule(new HasSuccessModule()).yCAppComponent(YCAppContext.getInstance().getAppComponent()).build().inject(this);

    }

    @Override
    protected void initView() {

        mRcvHassuccess.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    protected void initData() {

        // A missing "data" bundle throws here; a missing "from" leaves null, which matches neither
        // test below and so selects the all-orders mode.
        mFromType = getIntent().getBundleExtra("data").getString("from");

        if("1".equals(mFromType)){

            mTvBack.setText("今日支付订单");

            mIvSearch.setVisibility(View.GONE);
        }else if("2".equals(mFromType)){

            mTvBack.setText("昨日成团订单");

            mIvSearch.setVisibility(View.GONE);
        }else {

            mTvBack.setText("已成团");
            mIvSearch.setVisibility(View.VISIBLE);
        }


        // Wraps the recycler view so empty, error and data states can be swapped over it.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, mRcvHassuccess);

        // The empty and error buttons share this reload, which always restarts at page 1.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(false);
                from = 1;

                getOrderList();
            }
        };
        mLoadingLayout.setErrorButtonListener(onClickListener);
        mLoadingLayout.setEmptyButtonListener(onClickListener);
        getOrderList();
        mSmHassuccess.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                mPresenter.setShowLoading(false);
                // For example, with page 2 shown, load-more asks for page 3.
                from++;
                getOrderList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mPresenter.setShowLoading(false);
                from = 1;
                getOrderList();

            }
        });


    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_hassuccess;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getOrderListSuccess(List<OrderList> orderLists) {

        mLoadingLayout.onShowData();

        // A short page is taken as the last one: 7 rows turn load-more off, while exactly 10 keep
        // it on, so the next load-more may end in noData.
        if (orderLists.size() < mPageSize) {

            mSmHassuccess.setEnableLoadmore(false);
        } else {

            mSmHassuccess.setEnableLoadmore(true);

        }

        //分页
        if (from == 1) {
            // On page 1 the adapter is dropped and rebuilt. It holds the cleared list, so
            // notifyDataSetChanged() alone would show nothing.
            mOrderListList.clear();
            // From here the field is the list passed in, and later pages append into that same
            // list object.
            mOrderListList = orderLists;
            mHasSuccessAdapter = null;
        } else {

            mOrderListList.addAll(orderLists);
        }

        if (mHasSuccessAdapter == null) {

            // The last argument is 1 here, 2 in getTodaySuccess and 3 in getYesterdaySuccess,
            // matching the "type" each click listener sends to the detail screen.
            mHasSuccessAdapter = new HasSuccessAdapter(this, mOrderListList, 1);

            mRcvHassuccess.setAdapter(mHasSuccessAdapter);

            mHasSuccessAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Bundle bundle = new Bundle();

                    bundle.putString("type", "1");

                    // The position indexes mOrderListList; this holds because the adapter is
                    // always rebuilt whenever the field is replaced.
                    bundle.putString("orderId",""+mOrderListList.get(position).getOrderId());

                    startActivity(OrderDetailActivity.class, bundle);

                }
            });

            mHasSuccessAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position) {

                }
            });


        } else {

            // Later pages only append to the list the adapter already holds, so a notify is
            // enough.
            mHasSuccessAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Same paging as getOrderListSuccess, with adapter mode 2 and detail type "2".
     */
    @Override
    public void getTodaySuccess(List<OrderList> orderLists) {


        mLoadingLayout.onShowData();

        if (orderLists.size() < mPageSize) {

            mSmHassuccess.setEnableLoadmore(false);
        } else {

            mSmHassuccess.setEnableLoadmore(true);

        }

        //分页
        if (from == 1) {
            mOrderListList.clear();
            mOrderListList = orderLists;
            mHasSuccessAdapter = null;
        } else {

            mOrderListList.addAll(orderLists);
        }

        if (mHasSuccessAdapter == null) {

            mHasSuccessAdapter = new HasSuccessAdapter(this, mOrderListList, 2);

            mRcvHassuccess.setAdapter(mHasSuccessAdapter);

            mHasSuccessAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Bundle bundle = new Bundle();

                    bundle.putString("type", "2");

                    bundle.putString("orderId",""+mOrderListList.get(position).getOrderId());

                    startActivity(OrderDetailActivity.class, bundle);
                }
            });

            mHasSuccessAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position) {

                }
            });


        } else {

            mHasSuccessAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Same paging as getOrderListSuccess, with adapter mode 3 and detail type "3".
     */
    @Override
    public void getYesterdaySuccess(List<OrderList> orderLists) {

        mLoadingLayout.onShowData();

        if (orderLists.size() < mPageSize) {

            mSmHassuccess.setEnableLoadmore(false);
        } else {

            mSmHassuccess.setEnableLoadmore(true);

        }

        //分页
        if (from == 1) {
            mOrderListList.clear();
            mOrderListList = orderLists;

            mHasSuccessAdapter = null;
        } else {

            mOrderListList.addAll(orderLists);
        }


        if (mHasSuccessAdapter == null) {

            mHasSuccessAdapter = new HasSuccessAdapter(this, mOrderListList, 3);

            mRcvHassuccess.setAdapter(mHasSuccessAdapter);

            mHasSuccessAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Bundle bundle = new Bundle();

                    bundle.putString("type", "3");

                    bundle.putString("orderId",""+mOrderListList.get(position).getOrderId());

                    startActivity(OrderDetailActivity.class, bundle);
                }
            });

            mHasSuccessAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position) {

                }
            });


        } else {

            mHasSuccessAdapter.notifyDataSetChanged();
        }

    }


    /**
     * The branch mirrors the one in initData, so the request always matches the title shown.
     */
    @Override
    public void getOrderList() {

        OrderListRequest orderListRequest = new OrderListRequest();

        orderListRequest.setIndex(from);
        orderListRequest.setSize(mPageSize);

        if("1".equals(mFromType)){


            mPresenter.getTodayOrderList(orderListRequest);

        }else if("2".equals(mFromType)){

            mPresenter.getYesterdayOrderList(orderListRequest);
        }else {

            mPresenter.getOrderList(orderListRequest);
        }

    }

    @Override
    public void sureTakeOutSuccess(Boolean b) {


    }


    /**
     * Network failure: roll back the page and show the error layout, whose button reloads page 1.
     */
    @Override
    public void httpError(YCException e) {

        ToastUtil.show(e.getMsg());
        pageFailed();

        mLoadingLayout.onError();
    }

    /**
     * Same as httpError, but it keeps the current layout instead of showing the error view.
     */
    @Override
    public void dataError(YCException e) {


        ToastUtil.show(e.getMsg());
        pageFailed();

    }

    /**
     * Only NoDataConstant.NOTAKEOUT is handled; any other code changes nothing.
     */
    @Override
    public void noData(int code) {

        if (code == NoDataConstant.NOTAKEOUT) {


            // An empty first page clears the rows and shows the empty view; an empty later page
            // only shows a toast and leaves `from` on that page.
            if (from == 1) {


                mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_no_order));

                mLoadingLayout.onEmpty("暂无订单");

                mLoadingLayout.showEmptyAgreen(false, "", false);

                ToastUtil.show("暂无数据");

                mSmHassuccess.setEnableLoadmore(false);

                // The adapter is null if no page has loaded yet, and then there is no list to
                // clear.
                if (mHasSuccessAdapter != null) {

                    mOrderListList.clear();

                    mHasSuccessAdapter.notifyDataSetChanged();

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
        // A failed refresh at page 1 has nothing to roll back.
        if (from > 1) {
            // Whole pages shown decide the index: with 20 rows, a failed request for page 3 sets
            // 20/10 = 2, so the next load-more asks for page 3 again; with 5 rows, max keeps it at
            // 1.
            from = Math.max(1, mOrderListList.size() / mPageSize);
            // Called here because once `from` is back at 1, requestEnd would close refresh and
            // leave the load-more spinner running.
            mSmHassuccess.finishLoadmore();
        }
    }

    @Override
    public void requestEnd() {

        // `from` tells which action started the request, so the matching indicator is closed.
        if (from == 1) {

            mSmHassuccess.finishRefresh();

        } else {

            mSmHassuccess.finishLoadmore();

        }

    }

    @OnClick({R.id.tv_back, R.id.iv_search})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_back:

                finish();

                break;
            case R.id.iv_search:

                Bundle bundle=new Bundle();

                // The "success" flag tells the search screen which order list it was opened from.
                bundle.putString("flag","success");
                startActivity(SearchActivity.class,bundle);
                break;
        }

    }
}
