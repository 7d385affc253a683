/*
 * Sends the two order detail requests for the screen and passes their results to the attached
 * view. Each method turns its request object into a JSON body, posts it with the app's stored
 * token through the shared service, and subscribes an observer made for that call. Each of the
 * observer's four callbacks forwards to the matching view method, but only while a view is
 * attached. A result that arrives after the view is gone is dropped.
 */
package com.lanrovio.chstz.ui.orderdetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderDetailRequest;
import com.lanrovio.chstz.bean.response.OrderDetail;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailPresentImpl extends YCBasePresenterImpl<OrderDetailContract.Iview>
        implements OrderDetailContract.Ipresent {

    @Inject
    public OrderDetailPresentImpl() {
    }

    @Override
    public void getOrderDetail(OrderDetailRequest orderDetailRequest) {
        // httpSuccess, dataError and httpError report the outcome of the call. httpEnd is
        // forwarded separately, as requestEnd.
        YCRxObserver<OrderDetail> ycRxObserver = new YCRxObserver<OrderDetail>() {
            @Override
            protected void httpSuccess(OrderDetail orderDetail) {
                // isViewAttached is checked again in every callback, because the view may detach
                // between subscribing and the response.
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderDetailSuccess(orderDetail);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The whole request object becomes the JSON body. The token is passed as a separate
        // argument, not inside the body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));

        // The transformer is given this presenter, which keeps the subscription so that it can
        // be disposed with the view.
        YCRxRequest.getInstance().getService().getTakeInfo(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void sureTakeOut(OrderConfirmRequest orderConfirmRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the confirm call is passed on unchanged, false included, so the
                // view decides what a false result means.
                getView().sureTakeOutSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderConfirmRequest));

        YCRxRequest.getInstance().getService().getTakeConfirm(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
