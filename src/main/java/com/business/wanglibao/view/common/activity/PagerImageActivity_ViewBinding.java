/*
 * Finds the pager and the indicator text view in a root view and stores them in the activity,
 * throwing if either id is missing or holds another view class. unbind nulls both fields and drops
 * the target, so calling it twice throws.
 */
package com.business.wanglibao.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class PagerImageActivity_ViewBinding implements Unbinder {
    private PagerImageActivity target;

    /**
     * Defaults the root to the window's decor view, so both ids are searched across the whole
     * window.
     */
    @UiThread
    public PagerImageActivity_ViewBinding(PagerImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PagerImageActivity_ViewBinding(PagerImageActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tvIndicator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PagerImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvIndicator = null;
    }
}
