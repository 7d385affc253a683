/*
 * Reads and writes entries in one private SharedPreferences file named config. Objects are stored
 * by Java-serializing them and Base64-encoding the bytes into a string, and are read back by
 * reversing both steps. Writes use apply, so they reach memory at once and disk in the background.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SharedPreferences 存取，对象序列化后以 Base64 字符串保存
 */
public class SPUtil {
    private static final String NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * value 为 null 时删除该项
     */
    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static void setObject(Context context, String key, Serializable object) {
        // This stays null when the object is null or serialization fails; setString then removes
        // the key, so a failed write also drops the old value.
        String value = null;
        if (object != null) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(object);
                // Closing flushes the object stream into bos before its bytes are read.
                oos.close();
                value = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                LogUtil.e("SPUtil", "setObject: " + e);
            }
        }
        setString(context, key, value);
    }

    /**
     * 没有保存或读取失败返回 null
     */
    public static Object getObject(Context context, String key) {
        String value = getString(context, key, null);
        // Missing entries and empty entries both return null without any decoding attempt.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            // The stored class must still be loadable and compatible; otherwise readObject throws
            // and null is returned.
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            LogUtil.e("SPUtil", "getObject: " + e);
            return null;
        }
    }
}
