/*
 * Shows one paged list of pickup orders for a given type and lets the user open or confirm an
 * order. Requests go through the injected presenter with from as the page index and mPageSize as
 * the page size; its callbacks either replace the list on page 1 or append to it, and drive the
 * empty, error and refresh states. Pull-to-refresh, the retry buttons, a REFRESHTAKELIST bus event
 * and a successful confirm each reset from to 1 and reload; load-more advances it. A long press
 * confirms the pressed order.
 */
package com.lanrovio.chstz.ui.takeout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.lisenter.OnItemLongClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.rxbus.RxBus;
import com.lanrovio.baselib.utils.rxbus.Subscribe;
import com.lanrovio.baselib.utils.rxbus.ThreadMode;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.TakeOutAdapter;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderListRequest;
import com.lanrovio.chstz.bean.response.OrderList;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.constant.event.EventBean;
import com.lanrovio.chstz.constant.event.EventConstant;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity;
import com.lanrovio.chstz.ui.takeout.di.DaggerTakeOutComponent;
import com.lanrovio.chstz.ui.takeout.di.TakeOutModule;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TakeOutInnerFragment extends YCBaseFragment<TakeOutContract.Iview,TakeOutPresentImpl> implements TakeOutContract.Iview{
    @BindView(R.id.rcv_takeout_inner)
    RecyclerView mRcvTakeoutInner;
    @BindView(R.id.sm_takeout_inner)
    SmartRefreshLayout mSmTakeoutInner;
    DefaultLoadingLayout mLoadingLayout;
    private TakeOutAdapter mTakeOutAdapter;
    private List<OrderList> mOrderListList = new ArrayList<>();
    /**
     * Page index sent with each request; 1 means the first page and also tells the callbacks to
     * replace rather than append.
     */
    private int from = 1;
    private int mPageSize = 10;
    /**
     * Order type from the parent tab, sent as the request type and passed to the adapter.
     */
    private int mTypeId;
    @SuppressLint("ValidFragment")
    public TakeOutInnerFragment(int typeId) {
        mTypeId = typeId;
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the component with a fresh module and the app-wide component, then injects the
        // presenter into this fragment.
        DaggerTakeOutComponent.builder()
                .takeOutModule(new TakeOutModule())
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Registering with RxBus lets the @Subscribe method event receive refresh events on the
        // main thread.
        RxBus.getDefault().register(this);
        mRcvTakeoutInner.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The loading layout wraps the RecyclerView and is switched among data, empty and error
        // states by the callbacks below.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(),mRcvTakeoutInner);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read when the next request's observer is built, so this retry runs
                // without the loading display.
                mPresenter.setShowLoading(false);
                from = 1;
                getOrderList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        getOrderList();
        mSmTakeoutInner.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                // from is incremented before the request, so requestEnd sees a value above 1 and
                // finishes the load-more animation; after a failure the error callback finishes it.
                from++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                mPresenter.setShowLoading(false);
                from =1;
                getOrderList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBean eventBean){
        if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST){
            from = 1;
            getOrderList();
            LogUtil.e("这里的值........");
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_takeout_inner;
    }

    @Override
    public void getOrderListSuccess(List<OrderList> orderLists) {
        mLoadingLayout.onShowData();
        // A short page means there is no more to load: for example 7 orders with mPageSize 10
        // turns load-more off, while exactly 10 keeps it on.
        if (orderLists.size()<mPageSize){
            mSmTakeoutInner.setEnableLoadmore(false);
        }else {
            mSmTakeoutInner.setEnableLoadmore(true);
        }
        if (from == 1){
            mOrderListList.clear();
            // Page 1 takes over the received list object and drops the adapter, so the block below
            // builds a new adapter on that list; later pages append into the same object.
            mOrderListList=orderLists;
            mTakeOutAdapter = null;
        }else {
            mOrderListList.addAll(orderLists);
        }
        if (mTakeOutAdapter==null){
            mTakeOutAdapter = new TakeOutAdapter(getContext(),mOrderListList,mTypeId);
            mRcvTakeoutInner.setAdapter(mTakeOutAdapter);
            // The click listeners read mOrderListList at click time, so they index the current
            // list after it is replaced or extended.
            mTakeOutAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",mOrderListList.get(position).getOrderId()+"");
                    startActivity(OrderDetailActivity.class,bundle);
                }
            });
            mTakeOutAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position) {
                    OrderConfirmRequest orderConfirmRequest = new OrderConfirmRequest();
                    List<String> orderIds = new ArrayList<>();
                    orderIds.add(mOrderListList.get(position).getOrderId()+"");
                    orderConfirmRequest.setOrderIds(orderIds);
                    // A long press confirms that single order straight away, with no dialog in
                    // between.
                    mPresenter.sureTakeOut(orderConfirmRequest);
                }
            });
        }else {
            mTakeOutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderList() {
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setType(mTypeId);
        orderListRequest.setIndex(from);
        orderListRequest.setSize(mPageSize);
        mPresenter.getOrderList(orderListRequest);
    }

    @Override
    public void sureTakeOutSuccess(Boolean b) {
        // On true, page 1 is reloaded so the list reflects the confirmed order; false leaves the
        // list unchanged.
        if (b){
            ToastUtil.show("取货成功");
            from = 1;
            getOrderList();
        }
    }
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        pageFailed();
        // Only a network failure switches the page to the error state with its retry button;
        // dataError leaves the current list on screen.
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        pageFailed();
    }

    @Override
    public void noData(int code) {
        // NoDataConstant.NOTAKEOUT is the code the presenter passes for a null or empty list.
        if (code == NoDataConstant.NOTAKEOUT){
            // An empty first page empties the list and shows the empty state; an empty later page
            // only tells the user there is no more, and from stays advanced.
            if (from == 1){
                mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_no_order));
                mLoadingLayout.onEmpty("暂无订单");
                mLoadingLayout.showEmptyAgreen(false,"",false);
                ToastUtil.show("暂无数据");
                mSmTakeoutInner.setEnableLoadmore(false);
                if (mTakeOutAdapter!=null){
                    mOrderListList.clear();
                    mTakeOutAdapter.notifyDataSetChanged();
                }
            }else {
                ToastUtil.show("暂无更多数据");
            }
        }
    }

    /**
     * A failed load-more goes back to the pages shown, so the next load-more asks for the failed
     * page again.
     */
    private void pageFailed() {
        if (from > 1) {
            // Example: with 20 orders shown and a failed request for page 3, from becomes 20 / 10
            // = 2, so the next load-more asks for page 3 again; Math.max keeps it at least 1.
            from = Math.max(1, mOrderListList.size() / mPageSize);
            mSmTakeoutInner.finishLoadmore();
        }
    }

    @Override
    public void requestEnd() {
        // from decides which indicator to stop: 1 ends the pull-to-refresh animation, anything
        // larger ends load-more.
        if (from == 1){
            mSmTakeoutInner.finishRefresh();
        }else {
            mSmTakeoutInner.finishLoadmore();
        }
    }
}
