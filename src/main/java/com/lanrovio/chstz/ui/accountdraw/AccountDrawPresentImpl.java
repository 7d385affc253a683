/*
 * Sends a withdrawal request and passes the outcome back to the view. drawOut turns the request
 * into a JSON body, posts it with the user's token through withDrarw, applies RxSchedulers.compose
 * with this presenter, and subscribes an observer. That observer sends success, data errors, HTTP
 * errors and the end of the request to the matching view methods.
 */
package com.lanrovio.chstz.ui.accountdraw;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.AccountDrawRequest;
import com.lanrovio.chstz.bean.response.AccountDraw;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountDrawPresentImpl extends YCBasePresenterImpl<AccountDrawContract.IView> implements AccountDrawContract.Ipresent {

    @Inject
    public AccountDrawPresentImpl() {
    }

    @Override
    public void drawOut(AccountDrawRequest accountDrawRequest) {
        YCRxObserver<AccountDraw> rxObserver = new YCRxObserver<AccountDraw>() {
            @Override
            protected void httpSuccess(AccountDraw accountDraw) {
                // Each callback checks isViewAttached first, since the response can arrive after
                // the activity has gone and getView must not be used then.
                if(!isViewAttached())
                    return;
                getView().drawOutSuccess(accountDraw);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };


        // The whole request, password included, is serialized with JsonUtil and sent as an
        // application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(accountDrawRequest));

        // The token goes as its own argument, apart from the JSON body.
        YCRxRequest.getInstance().getService().withDrarw(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }
}
