/*
 * Stand-in for SmartRefreshLayout under its old package name: a thin subclass of the served
 * refresh-layout-kernel's com.scwang.smart.refresh.layout.SmartRefreshLayout. The kernel brings no
 * header or footer and refreshes nothing without them, so a plain spinner header and footer are
 * added when the layout has none.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) {
            setRefreshHeader(new SpinnerHeader(getContext()));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new SpinnerFooter(getContext()));
        }
        super.onAttachedToWindow();
    }

    /** A spinner centered in the space the pull opens. */
    private static class SpinnerComponent extends SimpleComponent {

        SpinnerComponent(Context context) {
            super(context, null, 0);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            addView(new ProgressBar(context));
        }
    }

    private static class SpinnerHeader extends SpinnerComponent implements RefreshHeader {

        SpinnerHeader(Context context) {
            super(context);
        }
    }

    private static class SpinnerFooter extends SpinnerComponent implements RefreshFooter {

        SpinnerFooter(Context context) {
            super(context);
        }
    }
}
