/*
 * Shows one order's details and lets the user confirm pickup. initData reads the order id and a
 * type string from the launching intent and asks the injected presenter for the detail.
 * getOrderDetailSuccess then fills the goods list, labels, prices and pickup row from the
 * response. Tapping the pickup row sends a confirm request for this single order, and a successful
 * confirm reloads the detail so the view reflects the new status. The back view's header text
 * depends on the type string when one was given, and otherwise on the order status.
 */
package com.lanrovio.chstz.ui.orderdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.rxbus.RxBus;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.OrderAdapter;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderDetailRequest;
import com.lanrovio.chstz.bean.response.OrderDetail;
import com.lanrovio.chstz.constant.event.EventBean;
import com.lanrovio.chstz.constant.event.EventConstant;
import com.lanrovio.chstz.ui.orderdetail.di.DaggerOrderDetailComponent;
import com.lanrovio.chstz.ui.orderdetail.di.OrderDetailModule;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends YCBaseActivity<OrderDetailContract.Iview, OrderDetailPresentImpl> implements OrderDetailContract.Iview {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.ll_apply_sale)
    LinearLayout mLlApplySale;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_orderinfo)
    TextView mTvOrderinfo;
    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.tv_where)
    TextView mTvWhere;
    @BindView(R.id.rcv_order)
    RecyclerView mRcvOrder;
    @BindView(R.id.tv_send_price)
    TextView mTvSendPrice;
    @BindView(R.id.tv_red)
    TextView mTvRed;
    @BindView(R.id.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.tv_total_text)
    TextView mTvTotalText;
    @BindView(R.id.tv_totalmoney)
    TextView mTvTotalmoney;
    @BindView(R.id.tv_ordernum)
    TextView mTvOrdernum;
    @BindView(R.id.tv_creattime)
    TextView mTvCreattime;
    @BindView(R.id.tv_paystyle)
    TextView mTvPaystyle;
    @BindView(R.id.ll_order_out)
    LinearLayout mLlOrderOut;

    /**
     * Both come from the intent's data bundle in initData. mOrderId is reused by every detail
     * reload and pickup confirm, while mType only picks the header label.
     */
    private String mOrderId;
    private String mType;

    @Override
    protected void setupActivityComponent() {
        DaggerOrderDetailComponent.builder()
                .orderDetailModule(new OrderDetailModule())
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Vertical scrolling is disabled for the goods list, so the list does not scroll on its
        // own.
        final LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRcvOrder.setLayoutManager(manager);
    }

    @Override
    protected void initData() {

        // The intent must carry a Bundle extra named data; without it getBundleExtra returns null
        // and this line throws NullPointerException. A missing key only yields a null string.
        mOrderId = getIntent().getBundleExtra("data").getString("orderId");
        mType = getIntent().getBundleExtra("data").getString("type");
        getdetail();
    }

    /**
     * Builds a request holding only mOrderId and hands it to the presenter; the result arrives in
     * getOrderDetailSuccess.
     */
    private void getdetail() {
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(mOrderId);
        mPresenter.getOrderDetail(request);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderdetail;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    @OnClick({R.id.tv_back, R.id.ll_apply_sale, R.id.ll_order_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_order_out:
                // The confirm request takes a list of ids; here it always holds just this order's
                // id.
                OrderConfirmRequest request = new OrderConfirmRequest();
                List<String> list = new ArrayList<>();
                list.add(mOrderId);
                request.setOrderIds(list);
                mPresenter.sureTakeOut(request);
                break;
            case R.id.ll_apply_sale:
                break;
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDetail orderDetail) {
        // A fresh adapter replaces the old one on every load, including the reload after a pickup.
        OrderAdapter adapter = new OrderAdapter(this, orderDetail.getGoods());
        mRcvOrder.setAdapter(adapter);
        // An order number of "0" is shown as a fixed placeholder label instead of the number.
        if ("0".equals(orderDetail.getOrderNumber())) {
            mTvNum.setText("待生成");
        } else {
            mTvNum.setText(orderDetail.getOrderNumber() + "");
        }
        mTvOrderinfo.setText("取件人：" + orderDetail.getMemberName() + " " + orderDetail.getMobile());

        if (!TextUtils.isEmpty(orderDetail.getAnnotation())) {
            mTvNote.setVisibility(View.VISIBLE);
            mTvNote.setText("备注内容:" + orderDetail.getAnnotation());
        } else {
            mTvNote.setVisibility(View.GONE);
        }
        // A non-empty type picks the header label: "2" and "3" each have their own text, and any
        // other value shares a third. Without a type, status 8 and status 1 each set a label, and
        // any other status leaves the text unchanged.
        if (!TextUtils.isEmpty(mType)) {
            if ("2".equals(mType)) {
                mTvBack.setText("今日支付订单");
            } else {
                if ("3".equals(mType)) {
                    mTvBack.setText("昨日成团订单");
                } else {
                    mTvBack.setText("已成团");
                }
            }
        } else {
            if (orderDetail.getStatus() == 8) {
                mTvBack.setText("未取货");
            } else {
                if (orderDetail.getStatus() == 1) {
                    mTvBack.setText("已取货");
                }
            }
        }
        mTvWhere.setText(YCAppContext.getInstance().getHeaderInfo().getCommunityHeadAddress() + "");
        // Amounts are divided by 100.0 after intValue(), so a value of 1250 displays as 12.5 and
        // 1200 as 12.0. The red-packet amount is prefixed with a minus sign.
        mTvSendPrice.setText(orderDetail.getSendPrice().intValue() / 100.0 + "");
        mTvRed.setText("-" + orderDetail.getUseRedpaper().intValue() / 100.0);
        mTvDiscountMoney.setText("已优惠¥" + orderDetail.getDiscountPrice().intValue() / 100.0);
        mTvTotalmoney.setText("¥" + orderDetail.getTotalPrice().intValue() / 100.0);
        mTvOrdernum.setText(orderDetail.getOrderId() + "");
        mTvCreattime.setText(orderDetail.getTradeSuccessTime() + "");
        mTvPaystyle.setText(orderDetail.getPayTypeName() + "");

        // The pickup row is shown only for status 8, so a reload that returns any other status
        // hides it.
        if (orderDetail.getStatus() == 8) {
            mLlOrderOut.setVisibility(View.VISIBLE);
        } else {
            mLlOrderOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void sureTakeOutSuccess(Boolean aBoolean) {
        // After a confirmed pickup, reloads this order so the status and button refresh. It also
        // posts event EventConstant.REFRESHTAKELIST on RxBus for any subscribers.
        if (aBoolean) {
            ToastUtil.show("取货成功");
            getdetail();
            RxBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        }
    }

    /**
     * Both error paths only show the exception's message in a toast; the screen keeps its current
     * contents.
     */
    @Override
    public void httpError(YCException ex) {
        ToastUtil.show(ex.getMsg());
    }

    @Override
    public void dataError(YCException ex) {
        ToastUtil.show(ex.getMsg());
    }
}
