/*
 * Offers save and cancel buttons for an image given either as a URL or as a Bitmap. Both buttons
 * dismiss the popup.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.MyFileUtil;

public class ImageSavePopupWindow extends BasePopupWindow {
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cancel)
    Button btCancel;

    private Bitmap bitmap;
    private String url;

    public ImageSavePopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * If both a URL and a bitmap are set, the URL is used.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_save_image;
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // A non-empty URL takes priority over the bitmap. With neither set, save only
                // dismisses.
                if (!TextUtils.isEmpty(url)) {
                    MyFileUtil.saveImage(url, getActivity());
                } else if (bitmap != null) {
                    MyFileUtil.saveBitmapAsImage(bitmap, getActivity());
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
}
