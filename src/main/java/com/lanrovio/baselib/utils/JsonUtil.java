/*
 * Serializes any object to a JSON string with fastjson's default settings.
 */
package com.lanrovio.baselib.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public static String object2Json(Object object) {
        return JSON.toJSONString(object);
    }
}
