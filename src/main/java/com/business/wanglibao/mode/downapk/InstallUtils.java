/*
 * Downloads an APK to a fixed cache file with xUtils, showing percent progress in the shared
 * loading dialog, then launches the package installer on that file. updateApk starts the flow, and
 * its callback calls installApk on success. A failed download and a failed installer launch both
 * end in the same apk_error message. The download runs asynchronously, so updateApk returns at
 * once.
 */
package com.business.wanglibao.mode.downapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.DialogUtil;
import com.business.wanglibao.mode.utils.Tools;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Downloads a new APK with progress and hands it to the system installer. From API 24 the file
 * goes out through the FileProvider "<package>.fileprovider" (paths in res/xml/install_file_paths).
 */
public class InstallUtils {

    /**
     * One fixed name, so each update replaces the previous download instead of leaving old files
     * behind.
     */
    private static final String APK_NAME = "update.apk";

    public static void updateApk(final Activity activity, String apkUrl) {
        // Uses the external cache first and the internal cache when the external one is
        // unavailable (null).
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File apkFile = new File(dir, APK_NAME);
        // Deleting the old file, together with autoResume set to false below, makes each download
        // start from scratch rather than build on a stale or partial APK.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        RequestParams params = new RequestParams(apkUrl);
        params.setSaveFilePath(apkFile.getAbsolutePath());
        // No auto-rename keeps the saved path exactly update.apk, and that File is what onSuccess
        // passes to installApk.
        params.setAutoRename(false);
        params.setAutoResume(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                DialogUtil.getInstance().showDownProgress(activity, 0);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Skipped when total is not positive, which avoids dividing by zero. Example:
                // 2,500,000 of 10,000,000 bytes gives 25.
                if (total > 0) {
                    DialogUtil.getInstance().showDownProgress(activity, (int) (current * 100 / total));
                }
            }

            @Override
            public void onSuccess(File result) {
                // Dismissed before the installer is launched. onFinished dismisses again, so the
                // dialog also closes after an error.
                DialogUtil.getInstance().dismissDialog();
                installApk(activity, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.ShowInfo(R.string.apk_error);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                DialogUtil.getInstance().dismissDialog();
            }
        });
    }

    private static void installApk(Activity activity, File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer run in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Tools.ShowInfo(R.string.apk_error);
        }
    }
}
