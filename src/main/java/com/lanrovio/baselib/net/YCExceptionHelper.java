/*
 * Converts any throwable into a YCException with a fixed code and a local message, logging that
 * message together with the cause's text. JSON or parse failures map to 11101 and
 * IllegalArgumentException to 11102. Anything else maps to 11103, and 11104 is used only if
 * building the 11103 result itself throws.
 */
package com.lanrovio.baselib.net;

import android.net.ParseException;

import com.alibaba.fastjson.JSONException;
import com.lanrovio.baselib.R;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.UIUtils;

/**
 * @Desc 捕获异常
 */
public class YCExceptionHelper {
    private static String TAG = "TAG-ExceptionHelper";

    public static YCException handleException(Throwable e) {
        YCException ex;
        if (e instanceof JSONException || e instanceof ParseException) {//数据异常
            LogUtil.e(TAG, UIUtils.getResource().getString(R.string.net_dataerror) + e.getMessage());
            ex = new YCException(11101, UIUtils.getResource().getString(R.string.net_dataerror));
        } else if (e instanceof IllegalArgumentException) {//参数异常
            LogUtil.e(TAG, UIUtils.getResource().getString(R.string.net_parmtypeerror) + e.getMessage());
            ex = new YCException(11102, UIUtils.getResource().getString(R.string.net_parmtypeerror));
        } else {
            try {
                LogUtil.e(TAG, UIUtils.getResource().getString(R.string.net_error) + e.getMessage());
                ex = new YCException(11103, UIUtils.getResource().getString(R.string.net_error));
            } catch (Exception other) {
                LogUtil.e(TAG, UIUtils.getResource().getString(R.string.net_debugerror));
                ex = new YCException(11104, UIUtils.getResource().getString(R.string.net_debugerror));
            }
        }
        return ex;
    }
}
