/*
 * Fetches one page of commission entries for the view and turns the outcome into view callbacks.
 * The request object is serialized to a JSON body and posted with the app's token through the
 * shared service. The observer maps a null or empty list to noData and a non-empty list to
 * getCommissionListSuccess. Failures go to dataError or httpError, and the end of the call goes to
 * requestEnd. Each of the four callbacks first checks that the view is still attached and does
 * nothing otherwise.
 */
package com.lanrovio.chstz.ui.accountdetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.CommissionListRequest;
import com.lanrovio.chstz.bean.response.CommissionList;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountPresentImpl extends YCBasePresenterImpl<AccountContract.IView> implements AccountContract.IPresenter {

    @Inject
    public AccountPresentImpl() {
    }

    //获取账户明细
    @Override
    public void getCommission(CommissionListRequest commissionListRequest) {

        YCRxObserver<List<CommissionList>> ycRxObserver = new YCRxObserver<List<CommissionList>>() {
            @Override
            protected void httpSuccess(List<CommissionList> commissionLists) {

                // The screen may have closed while the call ran, so nothing is delivered to a
                // detached view.
                if (!isViewAttached()) {
                    return;
                }
                // NoDataConstant.NOACCOUNT：无数据
                if (commissionLists == null) {
                    getView().noData(NoDataConstant.NOACCOUNT);
                    return;
                }
                if (commissionLists.size() == 0) {
                    getView().noData(NoDataConstant.NOACCOUNT);
                    return;
                }

                getView().getCommissionListSuccess(commissionLists);
            }

            @Override
            protected void dataError(YCException e) {

                if (!isViewAttached()) {
                    return;
                }

                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {

                if (!isViewAttached()) {
                    return;
                }

                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {

                if (!isViewAttached()) {
                    return;
                }

                // requestEnd is where the view closes its refresh or load-more indicator.
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(commissionListRequest));
        // The call passes through the base library's scheduler transform, given this presenter,
        // before the observer subscribes.
        YCRxRequest.getInstance()
                .getService()
                .getCommmissionListV2(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
