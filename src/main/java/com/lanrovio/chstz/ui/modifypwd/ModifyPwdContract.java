/*
 * Pairs the password-change screen's view callbacks with the presenter call that submits old and
 * new passwords.
 */
package com.lanrovio.chstz.ui.modifypwd;

import com.lanrovio.baselib.base.YCIBaseView;

public class ModifyPwdContract {

    interface IView extends YCIBaseView {

        void changePwdSucces(Boolean aBoolean);

        void changePwd();
    }

    interface Ipresent {
        void changePwd(String oldPwd,String newPwd);
    }
}
