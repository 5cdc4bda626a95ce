package com.business.wanglibao.mode.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system image picker for a result on request code 188; ImageUtil.getImageListByIntent
 * reads the result.
 */
public class PictureSelectorUtil {

    public static final int REQUEST_CODE = 188;

    private static int maxCount = 1;

    private Activity activity;

    private PictureSelectorUtil(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelectorUtil getInstance(Activity activity) {
        return new PictureSelectorUtil(activity);
    }

    /**
     * @param max  the most images to take; more than 1 allows several picks
     * @param flag cropping in the former picker library; the system picker has no crop step, so
     *             it is not used
     */
    public void openGallery(int max, boolean flag) {
        maxCount = Math.max(max, 1);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            try {
                activity.startActivityForResult(pick, REQUEST_CODE);
            } catch (ActivityNotFoundException ex) {
                Tools.ShowInfo("没有可用的相册");
            }
        }
    }

    /**
     * The max of the last openGallery, so the result keeps to it.
     */
    static int getMaxCount() {
        return maxCount;
    }
}
