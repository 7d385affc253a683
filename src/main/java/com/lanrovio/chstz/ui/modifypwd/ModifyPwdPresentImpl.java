/*
 * Validates the old and new passwords and, when both pass, posts them as JSON with the stored
 * token through the shared request service. Results come back through a YCRxObserver whose four
 * callbacks forward success, data errors, HTTP errors and completion to the attached view. Invalid
 * input never reaches the network; a toast names the failing field instead.
 */
package com.lanrovio.chstz.ui.modifypwd;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.ModifyPwdRequest;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyPwdPresentImpl extends YCBasePresenterImpl<ModifyPwdContract.IView> implements ModifyPwdContract.Ipresent {
    @Inject
    public ModifyPwdPresentImpl() {
    }

    @Override
    public void changePwd(String oldPwd, String newPwd) {
        // Every callback first checks isViewAttached, so a result that arrives after the view has
        // detached is dropped rather than delivered.
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().changePwdSucces(aBoolean);
            }

            @Override
            protected void dataError(YCException ex) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ex);
            }

            @Override
            protected void httpError(YCException ex) {

                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ex);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The old password is checked first. For example, an empty old password shows the
        // pwd_oldtip message even when the new one is also invalid, and no request is made.
        if (!TextUtils.isEmpty(oldPwd) && UtilTools.isPassword(oldPwd)) {
            if (!TextUtils.isEmpty(newPwd) && UtilTools.isPassword(newPwd)) {

                ModifyPwdRequest request = new ModifyPwdRequest();
                request.setOldPassword(oldPwd);
                request.setNewPassword(newPwd);
                // The body is the ModifyPwdRequest serialized by JsonUtil and sent with content
                // type application/json.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
                // The token is updatePwd's first argument; compose applies the shared RxSchedulers
                // transformer, given this presenter, before the observer subscribes.
                YCRxRequest.getInstance()
                        .getService()
                        .updatePwd(YCAppContext.getInstance().getToken(),body)
                        .compose(RxSchedulers.compose(this))
                        .subscribe(observer);
            } else {
                ToastUtil.show(UIUtils.getString(R.string.pwd_tip));
            }
        } else {
            ToastUtil.show(UIUtils.getString(R.string.pwd_oldtip));
        }
    }
}
