/*
 * Presenter for the commission screen. Each public method wraps its IncomeRequest as a JSON body,
 * sends it with the app token through the shared request service, applies
 * RxSchedulers.compose(this) and subscribes an observer that forwards results to the attached
 * view. getIncome and getIncomeV2 turn null or empty pages into noData and report failures as an
 * error callback followed by getIncomeFail. getMonthTotal passes its result straight through and
 * reports errors without getIncomeFail. Every callback, httpEnd included, does nothing once the
 * view is detached.
 */
package com.lanrovio.chstz.ui.commision;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.IncomeRequest;
import com.lanrovio.chstz.bean.response.Income;
import com.lanrovio.chstz.bean.response.MonthIncome;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * -我的佣金
 */
public class CommisonPesentImpl extends YCBasePresenterImpl<CommisionContract.IView>
        implements CommisionContract.Ipresent{

    @Inject
    public CommisonPesentImpl() {

    }

    @Override
    public void getIncome(IncomeRequest incomeRequest) {
        YCRxObserver<List<Income>> ycRxObserver = new YCRxObserver<List<Income>>(){

            @Override
            protected void httpSuccess(List<Income> result) {
                // Checked first in each callback, since a response may arrive after the view has
                // been detached, e.g. after the activity closed.
                if (!isViewAttached()) {
                    return ;
                }
                // A null list and an empty list both report callType NoDataConstant.NOINCOME. The
                // view then decides between "no data" and "no more data".
                if (result == null) {
                    getView().noData(NoDataConstant.NOINCOME);
                    return;
                }
                if (result.size() == 0) {
                    getView().noData(NoDataConstant.NOINCOME);
                    return;
                }
                getView().getIncomeSuccess(result);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) {
                    return ;
                }
                // Reports the message first, then getIncomeFail lets the view roll its page
                // counter back and stop the load-more animation.
                getView().dataError(error);
                getView().getIncomeFail();
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return ;
                }
                getView().httpError(error);
                getView().getIncomeFail();
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return ;
                }
                // Lets the view end its refresh or load-more indicator for this request.
                getView().requestEnd();
            }
        };
        // The request is serialized with JsonUtil and sent with a JSON media type; the token from
        // YCAppContext goes as a separate argument of the service call.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(incomeRequest));
        YCRxRequest.getInstance().getService().getIncome(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getIncomeV2(IncomeRequest incomeRequest) {
        // Handles results the same way as getIncome and differs only in calling the service's
        // getIncomeV2; a non-empty page is delivered through getIncomeSuccess.
        YCRxObserver<List<Income>> ycRxObserver = new YCRxObserver<List<Income>>(){

            @Override
            protected void httpSuccess(List<Income> result) {
                if (!isViewAttached()) {
                    return ;
                }
                if (result == null) {
                    getView().noData(NoDataConstant.NOINCOME);
                    return;
                }
                if (result.size() == 0) {
                    getView().noData(NoDataConstant.NOINCOME);
                    return;
                }
                getView().getIncomeSuccess(result);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) {
                    return ;
                }
                getView().dataError(error);
                getView().getIncomeFail();
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return ;
                }
                getView().httpError(error);
                getView().getIncomeFail();
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return ;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(incomeRequest));
        YCRxRequest.getInstance().getService().getIncomeV2(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getMonthTotal(IncomeRequest incomeRequest) {
        YCRxObserver<MonthIncome> ycRxObserver = new YCRxObserver<MonthIncome>(){

            @Override
            protected void httpSuccess(MonthIncome result) {
                if (!isViewAttached()) {
                    return ;
                }
                // The result is passed on without a null check; the view's handler reads its
                // amount.
                getView().getMonthTotalSuccess(result);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) {
                    return ;
                }
                // Unlike the list calls, a failed total does not call getIncomeFail, so the view's
                // page counter is left as it is.
                getView().dataError(error);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return ;
                }
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return ;
                }
                // This ends the same indicator as the list request, because requestEnd chooses by
                // the view's page index alone.
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(incomeRequest));
        YCRxRequest.getInstance().getService().getMonthIncome(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }
}
