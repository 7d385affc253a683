/*
 * Pairs the screen's view callbacks with the presenter's two requests. getSureExpress reports
 * through getSureExpressSuccess and sureExpress through sureExpressSuccess, while empty and error
 * results use the YCIBaseView methods.
 */
package com.lanrovio.chstz.ui.suretakeout;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.ExpressInfoRequest;
import com.lanrovio.chstz.bean.request.SureTakeOutRequest;
import com.lanrovio.chstz.bean.response.ExpressInfo;

import java.util.List;

public class SureTakeOutContract {
    interface Iview extends YCIBaseView {
        void getSureExpressSuccess(List<ExpressInfo> data);

        void sureExpressSuccess(Boolean flag);
    }

    interface Ipresent {
        void getSureExpress(ExpressInfoRequest request);

        void sureExpress(SureTakeOutRequest request);
    }
}
