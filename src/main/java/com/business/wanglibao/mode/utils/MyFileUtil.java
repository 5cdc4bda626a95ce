/*
 * Saves images to the app's pictures folder, either by downloading a URL through xUtils or by
 * writing a Bitmap as JPEG. Afterwards it shows the saved path or a failure message. Both ways get
 * the folder from getPictureDir, which falls back to internal storage and creates the folder when
 * it is missing.
 */
package com.business.wanglibao.mode.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import com.business.wanglibao.mode.base.BaseApi;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves images into the app's pictures dir and toasts the result.
 */
public class MyFileUtil {

    /**
     * Downloads the image; a relative url gets the base image URL prefixed, as when it is shown.
     */
    public static void saveImage(String url, Activity activity) {
        // A url containing "http" anywhere counts as absolute. Example: "a/b.png" contains no
        // "http", so it gets the prefix.
        String fullUrl = url.contains("http") ? url : BaseApi.getBaseImageUrl() + url;
        // The file name is the last path segment. An empty segment (from a trailing slash) or one
        // without a dot is replaced by a timestamped .jpg name.
        String name = fullUrl.substring(fullUrl.lastIndexOf('/') + 1);
        if (name.isEmpty() || !name.contains(".")) {
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        RequestParams params = new RequestParams(fullUrl);
        params.setSaveFilePath(new File(getPictureDir(activity), name).getAbsolutePath());
        params.setAutoRename(true);
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Tools.ShowInfo("图片已保存至" + result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.ShowInfo("图片保存失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static void saveBitmapAsImage(Bitmap bitmap, Activity activity) {
        File file = new File(getPictureDir(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality. Try-with-resources closes the stream even
            // when writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            Tools.ShowInfo("图片已保存至" + file.getAbsolutePath());
        } catch (IOException e) {
            Tools.ShowInfo("图片保存失败");
        }
    }

    private static File getPictureDir(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to a Pictures subfolder of internal files storage when external storage
            // is unavailable.
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
