/*
 * Login view and presenter roles: the presenter runs the login and header-info requests, whose
 * results reach the view through loginSuccess and getInfoSuccess.
 */
package com.lanrovio.chstz.ui.login;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.response.HeaderInfo;

public class LoginContract {

    interface IView extends YCIBaseView {

        void login();

        void getInfoSuccess(HeaderInfo headerInfo);

        void loginSuccess(String mdata);
    }

    interface IPresenter {
        void login(String username, String password);

        void getInfo();
    }
}
