/*
 * Turns the view's requests into JSON request bodies, sends them with the app token through the
 * shared request service, and routes each result back to the attached view. getOrderList maps null
 * or empty pages to noData and passes non-empty ones on; sureTakeOut passes the boolean result
 * through. Every callback of both observers returns early once the view is detached, and each
 * observer's httpEnd calls requestEnd, which the fragment uses to stop its refresh or load-more
 * indicator.
 */
package com.lanrovio.chstz.ui.takeout;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.OrderConfirmRequest;
import com.lanrovio.chstz.bean.request.OrderListRequest;
import com.lanrovio.chstz.bean.response.OrderList;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TakeOutPresentImpl extends YCBasePresenterImpl<TakeOutContract.Iview> implements TakeOutContract.Ipresent {
    @Inject
    public TakeOutPresentImpl() {
    }

    @Override
    public void getOrderList(OrderListRequest orderListRequest) {
        // The loading flag is read now, so a setShowLoading call made just before this method
        // decides whether this request shows loading.
        YCRxObserver<List<OrderList>> ycRxObserver = new YCRxObserver<List<OrderList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<OrderList> orderLists) {
                // Each callback checks attachment first because a response can arrive after the
                // fragment has detached.
                if (!isViewAttached()) {
                    return;
                }
                // Null and empty lists both map to noData(NoDataConstant.NOTAKEOUT), so
                // getOrderListSuccess always receives at least one item.
                if (orderLists == null) {
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                if (orderLists.size() == 0) {
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                getView().getOrderListSuccess(orderLists);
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
        // The request object is serialized with JsonUtil and sent as an application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        // The token is read at call time from YCAppContext, and RxSchedulers.compose is given this
        // presenter.
        YCRxRequest.getInstance().getService().getTakeList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void sureTakeOut(OrderConfirmRequest orderConfirmRequest) {
        // Unlike getOrderList, this observer uses the no-argument constructor, so the loading flag
        // is not passed in.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean is passed on as is; the fragment reloads page 1 only when it is
                // true.
                getView().sureTakeOutSuccess(b);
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
                // requestEnd also runs after a confirm, stopping whichever indicator matches the
                // fragment's current from.
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderConfirmRequest));
        YCRxRequest.getInstance().getService().getTakeConfirm(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

}
