/*
 * Finds the WebView in a root view and stores it in the activity, throwing if the id is missing or
 * holds another view class. It also routes taps on the back image to the activity's onClick
 * through a debouncing listener. The back view is kept only so that unbind can remove that
 * listener, because the listener holds the activity. unbind clears the field, the listener and the
 * target, so a second call throws.
 */
package com.business.wanglibao.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class ShareWebActivity_ViewBinding implements Unbinder {
    private ShareWebActivity target;

    private View imgLeftBackView;

    /**
     * Defaults the root to the window's decor view, so both ids are searched across the whole
     * window.
     */
    @UiThread
    public ShareWebActivity_ViewBinding(ShareWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareWebActivity_ViewBinding(final ShareWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        // No activity field receives this view; the lookup is done only to attach the listener.
        View view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
        imgLeftBackView = view;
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
        ShareWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
    }
}
