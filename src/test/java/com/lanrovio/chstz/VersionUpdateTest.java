/*
 * Checks the version check that runs when the main screen opens. The fake server announces version
 * 1.0.N. The tests then look for the update dialog, follow a forced update through its progress
 * dialog to an install intent, and follow a normal update to a DownloadManager request. The
 * after-hook resets AppUpdateUtils.isDownLoad, a static flag that would otherwise carry from one
 * test into the next. The download tests record which parts of /sdcard/download/chstz were missing
 * beforehand and delete those afterwards.
 */
package com.lanrovio.chstz;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.baselib.net.appdown.AppUpdateInfo;
import com.lanrovio.baselib.net.appdown.AppUpdateUtils;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chstz.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Version check and update. */
public class VersionUpdateTest extends AppTestSupport {

    @After
    public void notDownloading() {
        AppUpdateUtils.isDownLoad = false;
    }

    private MainActivity openMain(int versionNum, boolean force) {
        signIn();
        // Zero leaves the server's own version. Otherwise N becomes the name 1.0.N, so 8 gives
        // 1.0.8, the name awaitUpdateDialog expects.
        if (versionNum > 0) {
            server.setVersion(versionNum, "1.0." + versionNum, force);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(MainActivity.class, null);
    }

    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update dialog is recognised by its version field; null comes back when none is
            // showing.
            if (dialog.isShowing() && dialog.findViewById(R.id.base_tv_update_version) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static Dialog awaitUpdateDialog() {
        waitFor("the update dialog", () -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals(YCAppContext.getInstance().getString(R.string.base_update_title, "1.0.8"),
                ((TextView) dialog.findViewById(R.id.base_tv_update_version)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.base_tv_update_msg)).getText().toString().contains("修复已知问题"));
        return dialog;
    }

    @Test
    public void noNewerVersionShowsNoDialog() {
        for (int versionNum : new int[]{0, 7}) {
            MainActivity main = openMain(versionNum, false);
            TextView todayOrders = main.findViewById(R.id.tv_today_order);
            // Waiting for the home figures gives the screen's requests time to answer before the
            // absence of a dialog is checked.
            waitFor("home figures", () -> todayOrders.getText().length() > 0);
            assertNull(updateDialog());
        }
    }

    @Test
    public void forcedUpdateDownloadsWithProgressAndHandsTheFileToTheInstaller() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = openMain(8, true);
        Dialog dialog = awaitUpdateDialog();
        // A forced update hides the cancel button.
        assertEquals(View.GONE, dialog.findViewById(R.id.base_tv_update_cancel).getVisibility());
        dialog.findViewById(R.id.base_tv_update_download).performClick();
        // The download click shows a ProgressDialog at once.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        waitFor("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        // The APK is handed over as a content URI under the app's FileProvider authority, and by
        // then the progress dialog is dismissed.
        assertEquals("content", apk.getScheme());
        assertEquals("com.lanrovio.chstz.fileprovider", apk.getAuthority());
        assertFalse(progress.isShowing());
    }

    private static List<File> missing(File folder) {
        List<File> made = new ArrayList<>();
        // Walks up from folder to the first existing directory, collecting the missing ones
        // deepest first. For example, with only /sdcard present it returns chstz, then download,
        // so deleting in list order removes children before parents.
        for (File dir = folder; dir != null && !dir.exists(); dir = dir.getParentFile()) {
            made.add(dir);
        }
        return made;
    }

    @Test
    public void normalUpdateQueuesTheApkOnTheSystemDownloadManager() {
        List<File> made = missing(new File("/sdcard/download/chstz"));
        try {
            MainActivity main = openMain(8, false);
            Dialog dialog = awaitUpdateDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.base_tv_update_cancel).getVisibility());
            dialog.findViewById(R.id.base_tv_update_download).performClick();
            ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
            assertEquals(1, downloads.getRequestCount());
            // The queued download id is kept in preferences as a string, with -1 as the default
            // when absent.
            long id = Long.parseLong(SPUtil.getString(main, AppUpdateInfo.DOWNLOAD_APK_ID_PREFS, "-1"));
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
            assertEquals(server.url() + "download/chstz-1.0.8.apk", request.getUri().toString());
            assertEquals("file:///sdcard/download/chstz/chstz.apk", request.getDestination().toString());
        } finally {
            for (File dir : made) {
                dir.delete();
            }
        }
    }

    @Test
    public void normalUpdateIsQueuedWhenTheDownloadFolderCannotBeMade() {
        File folder = new File("/sdcard/download/chstz");
        // made is taken before anything is created, so the cleanup also removes the placeholder
        // file and the parents made for it.
        List<File> made = missing(folder);
        try {
            // A file where the folder should be; where /sdcard can't be written, the folder can't be made either.
            folder.getParentFile().mkdirs();
            folder.createNewFile();
        } catch (IOException unwritable) {
            assertFalse(folder.exists());
        }
        try {
            MainActivity main = openMain(8, false);
            awaitUpdateDialog().findViewById(R.id.base_tv_update_download).performClick();
            // Whether or not the placeholder was made, the request is still queued.
            assertEquals(1, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        } finally {
            for (File dir : made) {
                dir.delete();
            }
        }
    }
}
