/*
 * Connects WebContentActivity's web field to the WebView with id web, and clears that field again
 * on unbind. The one-argument constructor searches the activity window's decor view, so it must
 * run after the content view is set, or the required lookup throws.
 */
package com.business.wanglibao.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class WebContentActivity_ViewBinding implements Unbinder {
    private WebContentActivity target;

    @UiThread
    public WebContentActivity_ViewBinding(WebContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebContentActivity_ViewBinding(WebContentActivity target, View source) {
        this.target = target;

        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebContentActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
    }
}
