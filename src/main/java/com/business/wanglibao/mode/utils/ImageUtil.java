package com.business.wanglibao.mode.utils;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.business.wanglibao.MyApplication;
import com.business.wanglibao.R;
import com.business.wanglibao.presenter.impl.GlideLoaderImpl;
import com.business.wanglibao.presenter.myInterface.ImageLoadInter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image loading (one shared GlideLoaderImpl), comma-joined image lists, and the result of the
 * gallery opened by PictureSelectorUtil.
 */
public class ImageUtil {

    private static ImageLoadInter imageLoadInter;

    public static ImageLoadInter getInstance() {
        if (imageLoadInter == null) {
            synchronized (ImageUtil.class) {
                if (imageLoadInter == null) {
                    imageLoadInter = new GlideLoaderImpl();
                }
            }
        }
        return imageLoadInter;
    }

    /**
     * Local file paths of the images picked in the gallery (request code 188), at most the count
     * the gallery was opened with. Content Uris are copied to files in the cache dir. Null when
     * nothing usable was picked.
     */
    public static List<String> getImageListByIntent(Intent data) {
        if (data == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        int max = PictureSelectorUtil.getMaxCount();
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < uris.size() && pathList.size() < max; i++) {
            String path = getPathByUri(uris.get(i), i);
            if (!TextUtils.isEmpty(path)) {
                pathList.add(path);
            }
        }
        return pathList.isEmpty() ? null : pathList;
    }

    /**
     * Splits a comma-joined list (the inverse of Tools.getStringValueByList); empty parts are
     * dropped, null gives an empty list.
     */
    public static List<String> getImgListBySplit(String figures) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(figures)) {
            return list;
        }
        for (String item : figures.split(",")) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * Loads the first image of a comma-joined list, or the default image when there is none.
     */
    public static void loadImageByStringRes(String figures, ImageView imageView) {
        List<String> list = getImgListBySplit(figures);
        if (list.size() > 0) {
            getInstance().loadDefault(list.get(0), imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_image_default);
        }
    }

    private static String getPathByUri(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = MyApplication.getContext();
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        if (TextUtils.isEmpty(extension)) {
            extension = "jpg";
        }
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            Debug.logI("图片", "读取失败：" + e.getMessage());
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
