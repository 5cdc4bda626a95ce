/*
 * Binds the save and cancel buttons of ImageSavePopupWindow and routes both clicks to its single
 * onClick, which tells them apart by view id. unbind clears the fields and the listeners, and it
 * may run only once.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class ImageSavePopupWindow_ViewBinding implements Unbinder {
    private ImageSavePopupWindow target;

    private View btSaveView;
    private View btCancelView;

    @UiThread
    public ImageSavePopupWindow_ViewBinding(final ImageSavePopupWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        // The view is found first and then cast because it serves both as a typed field and as a
        // click source.
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so that onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageSavePopupWindow target = this.target;
        // Throws on a second unbind, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btSave = null;
        target.btCancel = null;

        // Removing each listener drops its captured reference to the target.
        btSaveView.setOnClickListener(null);
        btSaveView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
    }
}
