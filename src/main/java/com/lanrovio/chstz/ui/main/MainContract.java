/*
 * Pairs the main screen's view and presenter interfaces for the version check. The presenter takes
 * the request, and the view receives the raw result as an Object.
 */
package com.lanrovio.chstz.ui.main;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.ApkInfoRequest;

public class MainContract {

    interface IView extends YCIBaseView{
        //获取APK 信息
        void getApkInfoSuccess(Object mdata);
        void getApkInfo();//获取APK 信息
    }

    interface IPresenter extends YCIBasePresenter{
        //获取APK 信息
        void getApkInfo(ApkInfoRequest apkInfoRequest);
    }
}
