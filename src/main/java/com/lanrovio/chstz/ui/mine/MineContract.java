/*
 * Pairs the profile screen's view and presenter interfaces: the presenter fetches header info or
 * logs out, and reports the result back through the view callbacks.
 */
package com.lanrovio.chstz.ui.mine;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.response.HeaderInfo;

public class MineContract {
    interface Iview extends YCIBaseView {
        void getInfoSuccess(HeaderInfo headerInfo);

        void getInfo();

        void logoutSuccess(Boolean o);
    }

    interface Ipresent{
        void getInfo();

        void logout();
    }
}
