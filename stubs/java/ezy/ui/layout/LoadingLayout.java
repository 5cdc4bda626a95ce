/*
 * Stand-in for the unserved ezy LoadingLayout library: a FrameLayout that switches between its
 * children from the XML (the content), a loading spinner and an empty layout.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingLayout extends FrameLayout {

    private int emptyLayoutId;
    private View emptyView;
    private ProgressBar loadingView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the layout shown by showEmpty(). */
    public void setEmpty(int layoutRes) {
        if (emptyLayoutId == layoutRes) {
            return;
        }
        emptyLayoutId = layoutRes;
        if (emptyView != null) {
            boolean shown = emptyView.getVisibility() == VISIBLE;
            removeView(emptyView);
            emptyView = null;
            if (shown) {
                showEmpty();
            }
        }
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }
        show(loadingView, false);
    }

    public void showContent() {
        show(null, true);
    }

    public void showEmpty() {
        if (emptyView == null && emptyLayoutId != 0) {
            emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
            addView(emptyView);
        }
        show(emptyView, false);
    }

    /** Shows the given state view or the content (every other child) and hides the rest. */
    private void show(View state, boolean showContent) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isContent = child != loadingView && child != emptyView;
            child.setVisibility(child == state || (showContent && isContent) ? VISIBLE : GONE);
        }
    }
}
