/*
 * Constants for the downloaded APK, built from the app_down_name string when the class loads. For
 * example, if that string is "app", APP_FILE_NAME is "/sdcard/download/app/app.apk".
 */
package com.lanrovio.baselib.net.appdown;

import com.lanrovio.baselib.R;
import com.lanrovio.baselib.utils.UIUtils;

import java.io.File;

public class AppUpdateInfo {

    public final static String DOWNLOAD_APK_ID_PREFS ="download_apk_id_prefs";

    /**
     * apk文件名
     */
    public final static String SAVE_APP_NAME = UIUtils.getResource().getString(R.string.app_down_name)+".apk";
    /**
     * 存储位置
     */
    public final static String SAVE_APP_LOCATION = "/download/"+UIUtils.getResource().getString(R.string.app_down_name);
    /**apk存储路径**/
    public final static String APP_FILE_NAME = "/sdcard"+SAVE_APP_LOCATION + File.separator+SAVE_APP_NAME;
}
