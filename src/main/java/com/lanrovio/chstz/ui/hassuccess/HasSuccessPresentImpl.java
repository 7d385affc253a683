/*
 * Loads three kinds of order list from the server and posts an order confirmation, passing each
 * outcome to the attached view. Every public method follows one path: it builds a YCRxObserver
 * whose callbacks forward to the view, serializes its request object into a JSON body, and sends
 * it through the service from YCRxRequest with the token from YCAppContext. All callbacks first
 * check isViewAttached(), so a response that arrives after the view has detached is dropped. The
 * three list calls share the same empty-result handling. They differ only in the endpoint they
 * call and the view callback that receives a non-empty list.
 */
package com.lanrovio.chstz.ui.hassuccess;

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

public class HasSuccessPresentImpl extends YCBasePresenterImpl<HasSuccessContract.Iview> implements HasSuccessContract.Ipresent{

    /**
     * Empty injectable constructor. HasSuccessPresentImpl_Factory calls it to build a new
     * presenter for each get().
     */
    @Inject
    public HasSuccessPresentImpl() {
    }




    @Override
    public void getOrderList(OrderListRequest orderListRequest) {
        // isShowLoading() is evaluated once, when the observer is constructed. A later
        // setShowLoading call therefore affects only the next request, not this one.
        YCRxObserver<List<OrderList>> ycRxObserver = new YCRxObserver<List<OrderList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<OrderList> orderLists) {
                // The view may have detached while the request was in flight. Returning here keeps
                // getView() from being used after detach.
                if(!isViewAttached()){
                    return;
                }
                // A null list and an empty list both report noData with NOTAKEOUT. As a result,
                // getOrderListSuccess never receives an empty list.
                if(orderLists==null){
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                if(orderLists.size()==0){
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                getView().getOrderListSuccess(orderLists);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        // OkHttp encodes the string as UTF-8 because the media type names no charset. The whole
        // request object is turned into the body by JsonUtil.object2Json.
        RequestBody bodyjson= RequestBody.    create(MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        // The token is read at call time, not cached. RxSchedulers.compose is given this presenter
        // and applied to the call before the observer subscribes, and the request starts on
        // subscribe.
        YCRxRequest
                .getInstance()
                .getService()
                .getHeaderSuccess(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getTodayOrderList(OrderListRequest orderListRequest) {
        // Same flow as getOrderList, except that it calls getTodayOrder and hands a non-empty list
        // to getTodaySuccess.
        YCRxObserver<List<OrderList>> ycRxObserver = new YCRxObserver<List<OrderList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<OrderList> orderLists) {
                if(!isViewAttached()){
                    return;
                }
                // Null and empty both yield the same NOTAKEOUT code used by the other list calls.
                // From that code alone the view can't tell which list came back empty.
                if(orderLists==null){
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                if(orderLists.size()==0){
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                getView().getTodaySuccess(orderLists);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson= RequestBody.    create(MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .getTodayOrder(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getYesterdayOrderList(OrderListRequest orderListRequest) {
        // Same flow again, except that it calls getYestodayOrder and hands a non-empty list to
        // getYesterdaySuccess.
        YCRxObserver<List<OrderList>> ycRxObserver = new YCRxObserver<List<OrderList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<OrderList> orderLists) {
                if(!isViewAttached()){
                    return;
                }
                if(orderLists==null){
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                if(orderLists.size()==0){
                    getView().noData(NoDataConstant.NOTAKEOUT);
                    return;
                }
                getView().getYesterdaySuccess(orderLists);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson= RequestBody.    create(MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .getYestodayOrder(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void sureTakeOut(OrderConfirmRequest orderConfirmRequest) {
        // This observer uses the no-argument constructor, unlike the three list calls, so the
        // presenter's isShowLoading() value is not passed in.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean yesNo) {
                if(!isViewAttached()){
                    return;
                }
                // The Boolean goes to the view as received. Unlike the list calls, there is no
                // null or empty branch before it.
                getView().sureTakeOutSuccess(yesNo);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        // The confirmation request is serialized the same way as the list requests and sent to
        // getTakeConfirm with the current token.
        RequestBody bodyjson= RequestBody.    create(MediaType.parse("application/json"), JsonUtil.object2Json(orderConfirmRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .getTakeConfirm(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
