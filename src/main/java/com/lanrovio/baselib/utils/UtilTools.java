/*
 * Small static helpers: a network check, a password format check, and creating or deleting paths
 * on disk.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

public class UtilTools {

    public static boolean isNetWorkConnected(Context context) {
        if (context == null) {
            // A null context falls back to the application context, so callers without one can
            // still run the check.
            context = UIUtils.getContext();
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing connectivity service and a missing active network both count as disconnected.
        return info != null && info.isConnected();
    }

    /**
     * 密码规则：6-16 位字母或数字
     */
    public static boolean isPassword(String password) {
        // For example "abc123" passes, "abc12" is too short, "abc_123" fails on the underscore,
        // and null returns false.
        return password != null && password.matches("^[A-Za-z0-9]{6,16}$");
    }

    /**
     * 文件夹不存在时创建，返回文件夹是否存在
     */
    public static boolean isFoldersExists(String folderPath) {
        File folder = new File(folderPath);
        // mkdirs also creates any missing parent folders, and exists is true for a plain file at
        // the path as well.
        return folder.exists() || folder.mkdirs();
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Directories and missing paths return false without any delete attempt.
        return file.isFile() && file.delete();
    }
}
