/*
 * Hands an APK download to the system DownloadManager with a title, a description and the APK mime
 * type. The file is written to AppUpdateInfo.APP_FILE_NAME, and the returned download id is stored
 * as a string under AppUpdateInfo.DOWNLOAD_APK_ID_PREFS.
 */
package com.lanrovio.baselib.net.appdown;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.lanrovio.baselib.utils.SPUtil;

import java.io.File;

/**
 * @Desc 交给系统 DownloadManager 下载，通知栏显示进度，完成后点击通知安装
 */
public class NotiAppUpdateManager {

    public static void downloadApk(Context context, String url, String title, String description) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(AppUpdateInfo.APP_FILE_NAME)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with an id; the system service carries out the download.
        long id = manager.enqueue(request);
        SPUtil.setString(context, AppUpdateInfo.DOWNLOAD_APK_ID_PREFS, String.valueOf(id));
    }
}
