/*
 * Declares the two sides of the order detail screen. The view receives the loaded order and the
 * take-out confirmation result, and the presenter issues those two requests.
 */
package com.lanrovio.chstz.ui.orderdetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderDetailRequest;
import com.lanrovio.chstz.bean.response.OrderDetail;

public class OrderDetailContract {

    interface Iview extends YCIBaseView {

        void getOrderDetailSuccess(OrderDetail orderDetail);

        void sureTakeOutSuccess(Boolean bool);
    }


    interface Ipresent {
        void getOrderDetail(OrderDetailRequest orderDetailRequest);

        void sureTakeOut(OrderConfirmRequest orderConfirm);
    }
}
