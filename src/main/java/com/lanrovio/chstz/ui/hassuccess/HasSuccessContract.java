/*
 * Pairs the two sides of the completed-orders screen. Ipresent takes OrderListRequest paging
 * requests for all, today's or yesterday's orders, plus an order confirmation. Iview receives each
 * list result through its own callback, can start a reload with getOrderList, and gets the
 * confirmation result.
 */
package com.lanrovio.chstz.ui.hassuccess;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderListRequest;
import com.lanrovio.chstz.bean.response.OrderList;

import java.util.List;

public class HasSuccessContract {
    //持有view的引用，主要进行跟新的UI操作
    interface Iview extends YCIBaseView {


        void getOrderListSuccess(List<OrderList> orderLists);

        void getTodaySuccess(List<OrderList> orderLists);

        void getYesterdaySuccess(List<OrderList> orderLists);


        void getOrderList();

        void sureTakeOutSuccess(Boolean b);

    }


    /**
     * Each list request here has a matching Iview success callback: getOrderList with
     * getOrderListSuccess, getTodayOrderList with getTodaySuccess, and getYesterdayOrderList with
     * getYesterdaySuccess.
     */
    interface Ipresent {

        void getOrderList(OrderListRequest orderListRequest);

        void getTodayOrderList(OrderListRequest orderListRequest);

        void getYesterdayOrderList(OrderListRequest orderListRequest);

        void sureTakeOut(OrderConfirmRequest orderConfirmRequest);
    }




}
