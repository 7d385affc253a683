/*
 * Gives static access to the context held by YCBaseApplication and, through it, to that context's
 * resources and to strings looked up by resource id.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.res.Resources;

import com.lanrovio.baselib.base.YCBaseApplication;

public class UIUtils {

    public static Context getContext() {
        return YCBaseApplication.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResource().getString(id);
    }
}
