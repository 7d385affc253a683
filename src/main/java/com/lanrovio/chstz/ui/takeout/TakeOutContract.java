/*
 * Pairs the pickup-order list view with its presenter: the presenter loads a page of orders or
 * confirms pickups and reports back through the view's success callbacks.
 */
package com.lanrovio.chstz.ui.takeout;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderListRequest;
import com.lanrovio.chstz.bean.response.OrderList;

import java.util.List;

public class TakeOutContract {
    //定义视图的接口
    interface Iview extends YCIBaseView {
        //获取提货单列表
        void getOrderListSuccess(List<OrderList> list);

        //获取提货单列表
        void getOrderList();

        //确认提货
        void sureTakeOutSuccess(Boolean flag);
    }

    //定义view与model的桥梁的接口
    interface Ipresent {
        void getOrderList(OrderListRequest orderListRequest);

        /**
         * Sends the request's order ids for confirmation; the outcome comes back through
         * sureTakeOutSuccess.
         */
        void sureTakeOut(OrderConfirmRequest orderConfirmRequest);
    }
}
