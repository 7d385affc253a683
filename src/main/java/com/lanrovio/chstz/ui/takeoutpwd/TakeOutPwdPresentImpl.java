/*
 * Submits the entered pickup code to the server and routes the reply back to the attached view.
 * sureTake builds an observer whose callbacks forward to the view, serializes the request as a
 * JSON body, and sends it with the current token through confirmCode. It then applies
 * RxSchedulers.compose(this) and subscribes the observer.
 */
package com.lanrovio.chstz.ui.takeoutpwd;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.SureTakePWDRequest;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TakeOutPwdPresentImpl extends YCBasePresenterImpl<TakeOutPwdContract.IVIew> implements TakeOutPwdContract.IPresent {

    @Inject
    public TakeOutPwdPresentImpl() {

    }

    @Override
    public void sureTake(SureTakePWDRequest sureTakePWDRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                // Every callback checks isViewAttached first, so a reply that arrives after the
                // view has detached is dropped instead of being delivered.
                if (!isViewAttached()) return;
                getView().sureTakeSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        // The request object is converted to JSON text and sent as an application/json body; the
        // token goes to confirmCode as a separate argument.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(sureTakePWDRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .confirmCode(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
