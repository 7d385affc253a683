/*
 * Pairs the view and presenter interfaces for the profile edit screen. The view gathers input and
 * reports success, and the presenter sends the request.
 */
package com.lanrovio.chstz.ui.modifyperinfo;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.ModifyInfoRequest;

public class ModifyPerinfoContract {
    interface IView extends YCIBaseView {
        void modifyInfo(); //修改信息
        void modifyInfoSuccess(Boolean b);
    }

    interface Ipresent {
        void modifyInfo(ModifyInfoRequest modifyInfoRequest);
    }
}
