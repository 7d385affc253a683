/*
 * Declares the view and presenter interfaces that HomeFragment and HomePresentImpl implement: the
 * presenter fetches HomeInfo and the view receives it.
 */
package com.lanrovio.chstz.ui.home;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.response.HomeInfo;

public class HomeContract {
    interface IVIew extends YCIBaseView{
        void getHomeInfoSuccess(HomeInfo homeInfo);
    }
    interface Ipresent{
        void getHomeInfo();
    }
}
