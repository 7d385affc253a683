/*
 * Runs the app-update flow for one activity. showDialog stores the download URLs and shows the
 * version prompt, and its download button checks storage permission. Forced updates then download
 * in-app with a progress dialog and open the installer; optional updates clear the download folder
 * and pass the URL to NotiAppUpdateManager. The static isDownLoad flag, set once the notification
 * download starts, makes later showDialog calls only show a toast. showDialog must run before
 * either download path, since both read the stored URLs.
 */
package com.lanrovio.baselib.net.appdown;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.lanrovio.baselib.R;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * @Desc 文件下载工具类
 */
public class AppUpdateUtils {

    private Activity context;
    /**
     * Static, so the flag is shared by every instance in the process.
     */
    public static boolean isDownLoad=false;
    private Disposable downloadDisposable;
    private ProgressDialog progressDialog;
    /**
     * Chooses the download path in checkSDCardPermission, and is passed to the prompt dialog.
     */
    private boolean isForce;//是否强制升级

    public AppUpdateUtils(Activity context, boolean isForce) {
        this.context=context;
        this.isForce=isForce;
    }

    private String apkurl;
    private String baseurl;
    /**
     * 下载弹出对话框
     */
    public void showDialog(String versionName, String downloadUrl, String downloadBaseUrl, final String newFeatures) {
        // The URLs are stored before the isDownLoad check, so they are updated even when the call
        // returns early.
        apkurl=downloadUrl;
        baseurl=downloadBaseUrl;
        if(isDownLoad){
            ToastUtil.show(context,"正在下载最新版本");
            return;
        }
        // A null or empty feature text falls back to the default second line.
        if (TextUtils.isEmpty(newFeatures)) {
            mMsg = "有新版本可以更新" + "\n优化更多内容";
        } else {
            mMsg = "有新版本可以更新" + "\n" + newFeatures;
        }
        DialogUtils.showUpdateApkDialog(context, versionName, mMsg, isForce,
                new DialogUtils.OnUpdateApkListener() {
                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDownload() {
                        checkSDCardPermission();
                    }
                }).show();
    }
    private String mMsg;

    public void downLoadApk(){
        // The folder is created if it is missing, then every file in it is deleted before the new
        // download starts. listFiles returns null for a non-directory, and the loop's null check
        // then skips deletion.
        String midrname="/sdcard"+AppUpdateInfo.SAVE_APP_LOCATION + File.separator;
        UtilTools.isFoldersExists(midrname);

        File file=new File(midrname);
        File[] fille=file.listFiles();
        for(int j=0;fille!=null&&j<fille.length;j++){
            UtilTools.deleteFile(fille[j].getAbsolutePath());
        }
        NotiAppUpdateManager.downloadApk(context,apkurl,"版本更新",context.getString(R.string.app_update_name));
        isDownLoad=true;
    }

    /**
     * 文件下载进度
     */
    public void download(String baseurl) {
        // The dialog is fixed to a 0–100 scale and cannot be cancelled. onProgress passes its
        // value straight through, so it must already be a percentage.
        progressDialog= new ProgressDialog(context);
        progressDialog.setMax(100);//设置最大的进度
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//选用水平进度条类型
        progressDialog.setCancelable(false);//设置是否可以通过返回键取消
        progressDialog.setCanceledOnTouchOutside(false);//触摸外部不取消
        progressDialog.show();


        final File dir = Environment.getExternalStorageDirectory();
        // Naming the file after uptimeMillis gives each download its own file in the storage root.
        final File file = new File(dir, SystemClock.uptimeMillis() + ".apk");
        String state = Environment.getExternalStorageState();
        // If external storage is not mounted, no download starts; the dialog is closed and the
        // failure toast is shown.
        if (state.equals(Environment.MEDIA_MOUNTED)) {//判断sd卡是否挂载
            // The baseurl parameter shadows the field of the same name; checkSDCardPermission
            // passes that field in.
            downloadDisposable = DialogAppUpdateManager.getInstance(null,baseurl).downloadFile(apkurl, file.getAbsolutePath(), file.getName(), new DialogAppUpdateObserver<File>() {
                @Override
                public void onDownLoadSuccess(File file) {
                    ToastUtil.show(UIUtils.getResource().getString(R.string.down_success));
                    progressDialog.dismiss();
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(context, UIUtils.getString(R.string.app_down_Id)+".fileprovider", file);
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        context.startActivityForResult(install,1);
                    }else{
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivityForResult(install,1);
                    }
                }

                @Override
                public void onDownLoadFail(Throwable throwable) {
                    progressDialog.dismiss();
                    ToastUtil.show(UIUtils.getResource().getString(R.string.down_failure));
                }

                @Override
                public void onProgress(int progress, long total) {
                    progressDialog.setProgress(progress);
                }
            });
        } else {
            progressDialog.dismiss();
            ToastUtil.show(UIUtils.getResource().getString(R.string.down_failure));
        }
    }

    /**
     * 检查SDCard权限
     */
    private void checkSDCardPermission() {
        // Permission is requested only when both permissions are missing; if either is granted,
        // the download path runs directly. The activity receives the request result under code
        // 0x110.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.INSTALL_PACKAGES) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INSTALL_PACKAGES},
                    0x110);
        } else {
            if(isForce)
                download(baseurl);
            else
                downLoadApk();
        }
    }

}
