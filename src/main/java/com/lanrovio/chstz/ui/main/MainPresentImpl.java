package com.lanrovio.chstz.ui.main;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.bean.request.ApkInfoRequest;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the version check. It posts the request as JSON through the shared service and
 * passes each result or error to the view only while a view is attached.
 */
public class MainPresentImpl extends YCBasePresenterImpl<MainContract.IView> implements  MainContract.IPresenter {

    @Inject
    public MainPresentImpl() {}

    @Override
    public void getApkInfo(ApkInfoRequest apkInfoRequest) {
        // Each callback checks isViewAttached first, so results arriving after the view detaches
        // are dropped.
        YCRxObserver<Object> mObserver = new YCRxObserver<Object>() {
            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()) return;
                getView().httpError(ycException);
            }


            @Override
            protected void httpSuccess(Object apkInfo) {
                if(!isViewAttached()) return;
                getView().getApkInfoSuccess(apkInfo);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The request is serialized to JSON and sent as the body with an application/json media
        // type.
        RequestBody bodyjson =  RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(apkInfoRequest));

        // RxSchedulers.compose receives this presenter, then the observer subscribes and receives
        // success, errors and the end signal.
        YCRxRequest.getInstance().getService().getApkInfo(bodyjson).compose(RxSchedulers.compose(this)).subscribe(mObserver);

    }
}
