/*
 * Sends the two network requests for the delivery confirmation screen and passes each outcome to
 * the attached view. Both methods turn their request object into a JSON body, post it with the
 * current app token through the shared service, apply RxSchedulers.compose(this) and subscribe an
 * observer. Every observer callback first checks isViewAttached, so a response that arrives after
 * the view detaches is dropped, not delivered.
 */
package com.lanrovio.chstz.ui.suretakeout;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.ExpressInfoRequest;
import com.lanrovio.chstz.bean.request.SureTakeOutRequest;
import com.lanrovio.chstz.bean.response.ExpressInfo;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SureTakeOutPresentImpl extends YCBasePresenterImpl<SureTakeOutContract.Iview> implements SureTakeOutContract.Ipresent {
    /**
     * The no-argument constructor lets Dagger create the presenter through the factory.
     */
    @Inject
    public SureTakeOutPresentImpl() {
    }

    @Override
    public void getSureExpress(ExpressInfoRequest expressInfoRequest) {
        YCRxObserver<List<ExpressInfo>> rxObserver = new YCRxObserver<List<ExpressInfo>>() {
            @Override
            protected void httpSuccess(List<ExpressInfo> data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null list and an empty list both lead to noData(NODATA), so the view is never
                // handed an empty list to display.
                if (data == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (data.size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                getView().getSureExpressSuccess(data);
            }

            @Override
            protected void dataError(YCException o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(o);
            }

            @Override
            protected void httpError(YCException o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(o);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object becomes the JSON payload, for example an ExpressInfoRequest that
        // carries only a send time. The token goes as a separate argument to getExpressInfo.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(expressInfoRequest));
        YCRxRequest.getInstance()
                .getService()
                .getExpressInfo(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    @Override
    public void sureExpress(SureTakeOutRequest request) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean is passed on unchanged, even when it is null.
                getView().sureExpressSuccess(data);
            }

            @Override
            protected void dataError(YCException o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(o);
            }

            @Override
            protected void httpError(YCException o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(o);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // Builds the body the same way as the list request, but this confirmation payload also
        // carries the memo.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance()
                .getService()
                .getExpressConfirm(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }
}
