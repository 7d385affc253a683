/*
 * Pairs the presenter and view roles for the pickup password screen: the view calls sureTake with
 * the entered code, and the presenter answers through sureTakeSuccess or the inherited error
 * callbacks.
 */
package com.lanrovio.chstz.ui.takeoutpwd;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.SureTakePWDRequest;

public class TakeOutPwdContract {

    interface IPresent {
        /**
         * 确认取货
         *
         * @param sureTakePWDRequest
         */
        void sureTake(SureTakePWDRequest sureTakePWDRequest);
    }

    interface IVIew extends YCIBaseView {
        /**
         * 取货成功
         *
         * @param aBoolean
         */
        void sureTakeSuccess(Boolean aBoolean);
    }
}
