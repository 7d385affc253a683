/*
 * Presenter that sends the edited profile to the server. modifyInfo serializes the request to JSON
 * and posts it with the current token through the shared service. Each outcome of the observer is
 * routed back to the view. Every callback first checks isViewAttached, so results that arrive
 * after the view detaches are dropped.
 */
package com.lanrovio.chstz.ui.modifyperinfo;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.ModifyInfoRequest;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyPerinfoImpl extends YCBasePresenterImpl<ModifyPerinfoContract.IView>
        implements ModifyPerinfoContract.Ipresent {
    @Inject
    public ModifyPerinfoImpl() {
    }
    @Override
    public void modifyInfo(ModifyInfoRequest modifyInfoRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean o) {
                // This guard is repeated in all four callbacks; without it getView() would be used
                // after the view has detached.
                if (!isViewAttached()) {
                    return;
                }
                getView().modifyInfoSuccess(o);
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
        // The whole request object becomes the JSON body, sent with content type application/json.
        RequestBody bodyjson=RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(modifyInfoRequest));
        // The token is read when the call is made, and the stream is composed with this presenter
        // before the observer subscribes.
        YCRxRequest.getInstance().getService().updateInfo(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
