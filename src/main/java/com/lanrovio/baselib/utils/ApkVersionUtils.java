/*
 * Looks up the versionCode of the running app through PackageManager, using the app's own package
 * name.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkVersionUtils {

    /**
     * 当前应用的 versionCode，取不到返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flag 0 requests basic package info, which already includes versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
