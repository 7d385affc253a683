/*
 * Requests the home summary for the current token and forwards it to the attached view.
 * getHomeInfo builds a YCRxObserver whose four callbacks each return early if the view has
 * detached. It then starts the call through the YCRxRequest service without a request body.
 */
package com.lanrovio.chstz.ui.home;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.response.HomeInfo;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

public class HomePresentImpl extends YCBasePresenterImpl<HomeContract.IVIew> implements HomeContract.Ipresent{

    @Inject
    public HomePresentImpl() {
    }

    @Override
    public void getHomeInfo() {
        // isShowLoading() is read here, at construction. That is why HomeFragment's retry sets the
        // flag before it calls getHomeInfo.
        YCRxObserver<HomeInfo> ycRxObserver = new YCRxObserver<HomeInfo>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeInfo o) {
                if(!isViewAttached()){
                    return;
                }
                // The HomeInfo reaches the view unchanged; unlike the order list calls, there is
                // no null or empty branch.
                getView().getHomeInfoSuccess(o);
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
        // Only the token is sent, and it is read from YCAppContext each time getHomeInfo runs.
        YCRxRequest
                .getInstance()
                .getService()
                .getHomeIndexInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
