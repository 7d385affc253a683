/*
 * Runs the two login requests for the view. login() validates the credentials and posts them, with
 * a stored device token and a device type, to appLogin; getInfo() sends the token held by
 * YCAppContext to getHeaderInfo. Each request subscribes an anonymous YCRxObserver that relays
 * success, data error, HTTP error and end to the view, and RxSchedulers.compose(this) is applied
 * to both streams with this presenter passed in. In the shown view, getInfo() is called only after
 * a non-empty login result.
 */
package com.lanrovio.chstz.ui.login;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginPresentImpl extends YCBasePresenterImpl<LoginContract.IView> implements LoginContract.IPresenter {
    @Inject
    public LoginPresentImpl() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void login(String username, String password) {
        // The observer is built before validation, so it exists even when a check fails and
        // nothing is subscribed.
        YCRxObserver<String> mYCRxObserver = new YCRxObserver<String>(){

            @Override
            protected void httpError(YCException ycException) {
                // Each callback returns early once the view has detached, so a response arriving
                // after the view has gone is dropped.
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpSuccess(String mdata) {
                if (!isViewAttached()) {
                    return;
                }
                getView().loginSuccess(mdata);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }

        };


        // Checks run in order and the first failure shows its hint toast with no request sent: for
        // example username "a" with password "" stops at the empty-password check, while a
        // non-empty password must still pass UtilTools.isPassword.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show(UIUtils.getString(R.string.login_user_hint));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(UIUtils.getString(R.string.login_pwd_hint));
        } else if (!UtilTools.isPassword(password)) {
            ToastUtil.show(UIUtils.getString(R.string.login_pwd_tip));
        } else {
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("username", username);
            mHashMap.put("password", password);
            //友盟推送
            mHashMap.put("deviceToken", SPUtil.getString(YCAppContext.getInstance(),"UMDeviceToken","0")+"");
            // Stored as an Integer, since the map holds Object values.
            mHashMap.put("deviceType",2);

            YCRxRequest.getInstance().getService()
                    .appLogin(mHashMap)
                    .compose(RxSchedulers.compose(this))
                    .subscribe(mYCRxObserver);
        }
    }

    /**
     * 获取头部信息
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getInfo() {
        YCRxObserver<HeaderInfo> mYCRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo mdata) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getInfoSuccess(mdata);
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

        // The token is read from YCAppContext when getInfo() runs; nothing here checks it for null
        // or empty.
        YCRxRequest.getInstance().getService()
                .getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(mYCRxObserver);
    }

}
