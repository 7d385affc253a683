/*
 * Runs the profile screen's two network calls, fetching header info and logging out, and both send
 * the token held in YCAppContext. Each call builds a YCRxObserver whose four callbacks forward
 * success, data errors, HTTP errors and the end of the request to the view. The request passes
 * through RxSchedulers.compose(this) before the observer subscribes.
 */
package com.lanrovio.chstz.ui.mine;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

public class MinePresentImpl extends YCBasePresenterImpl<MineContract.Iview> implements MineContract.Ipresent {
    @Inject
    public MinePresentImpl() {
    }

    @Override
    public void getInfo() {
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo o) {
                // Every callback checks isViewAttached first, so a reply that arrives after the
                // view has detached is dropped instead of reaching getView().
                if (!isViewAttached()) {
                    return;
                }
                // The HeaderInfo is passed on as it is, even when null; the fragment ignores a
                // null value.
                getView().getInfoSuccess(o);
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
                // Lets the fragment stop its refresh spinner.
                getView().requestEnd();
            }
        };
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<HeaderInfo>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void logout() {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean o) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean is forwarded unchecked, and the fragment treats any success as a
                // logout.
                getView().logoutSuccess(o);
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
        YCRxRequest.getInstance().getService().logout(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }
}
