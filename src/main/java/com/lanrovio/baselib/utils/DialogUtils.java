/*
 * Shows and dismisses one loading dialog held in a static field, and builds an update dialog with
 * cancel and download buttons. Each show first dismisses any earlier loading dialog, so at most
 * one is open. dismiss clears the field even when nothing was showing. The update dialog is
 * returned without being shown, and each button closes the dialog before it calls the listener.
 */
package com.lanrovio.baselib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.baselib.R;

/**
 * 加载对话框（同一时间只有一个）与升级对话框
 */
public class DialogUtils {
    /**
     * Holds only the latest loading dialog; every show and every dismiss replaces or clears it.
     */
    private static Dialog mLoadingDialog;

    /**
     * 不可取消的加载框
     */
    public static void show(Context context, String msg) {
        show(context, msg, false, null);
    }

    /**
     * 可按返回键取消的加载框，关闭时回调 listener
     */
    public static void show(Context context, String msg, DialogInterface.OnDismissListener listener) {
        show(context, msg, true, listener);
    }

    private static void show(Context context, String msg, boolean cancelable, DialogInterface.OnDismissListener listener) {
        // Dismissing comes before the context check, so a call with an unusable context still
        // closes any earlier loading dialog.
        dismiss();
        // Shows nothing for a null context or a finishing Activity, and the field stays null.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        mLoadingDialog = new Dialog(context, R.style.MyTheme);
        mLoadingDialog.setContentView(R.layout.base_dialog_loading);
        ((TextView) mLoadingDialog.findViewById(R.id.base_tv_loading)).setText(msg);
        mLoadingDialog.setCancelable(cancelable);
        // A touch outside never closes it; only the back key does, and only when cancelable is
        // true.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // A null listener removes any dismiss callback.
        mLoadingDialog.setOnDismissListener(listener);
        mLoadingDialog.show();
    }

    public static void dismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                // dismiss can throw when the dialog's window is already gone; the error is logged,
                // and the reference is still cleared below.
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                LogUtil.e("DialogUtils", "dismiss: " + e);
            }
        }
        mLoadingDialog = null;
    }

    /**
     * 升级对话框，强制升级时不显示取消按钮且不可取消；由调用者 show()
     */
    public static Dialog showUpdateApkDialog(Context context, String versionName, String msg, boolean isForce,
                                             final OnUpdateApkListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyTheme);
        dialog.setContentView(R.layout.base_dialog_update);
        // A forced update cannot be closed with the back key, and its cancel button is hidden
        // below.
        dialog.setCancelable(!isForce);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.base_tv_update_version))
                .setText(context.getString(R.string.base_update_title, versionName));
        ((TextView) dialog.findViewById(R.id.base_tv_update_msg)).setText(msg);
        View cancel = dialog.findViewById(R.id.base_tv_update_cancel);
        cancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs with this dialog already closed, for both the cancel button
                // and the download button.
                dialog.dismiss();
                listener.onCancle();
            }
        });
        dialog.findViewById(R.id.base_tv_update_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onDownload();
            }
        });
        return dialog;
    }

    public interface OnUpdateApkListener {
        void onCancle();

        void onDownload();
    }
}
