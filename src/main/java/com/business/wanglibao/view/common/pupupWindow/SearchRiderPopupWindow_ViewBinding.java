/*
 * Binds the search box, clear icon and list of SearchRiderPopupWindow. Clicks on the clear icon,
 * the back image and the search text all go to its onViewClicked, which dispatches by id. unbind
 * sets the three fields to null, detaches the three listeners and throws if called again.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class SearchRiderPopupWindow_ViewBinding implements Unbinder {
    private SearchRiderPopupWindow target;

    private View imgClearView;
    private View imgLeftBackView;
    private View tvSearchView;

    @UiThread
    public SearchRiderPopupWindow_ViewBinding(final SearchRiderPopupWindow target, View source) {
        this.target = target;

        View view;
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        // The clear icon is both a field and a click source, so it is found once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
        target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
        imgClearView = view;
        // Repeat taps that arrive before the pending click is handled are dropped, so
        // onViewClicked runs once for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        // The target has no fields for the back image or the search text. Their views are kept
        // here only so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
        imgLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRiderPopupWindow target = this.target;
        // Throws on a second unbind, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.imgClear = null;
        target.lvData = null;

        // Each listener holds the target, so detaching them ends that reference.
        imgClearView.setOnClickListener(null);
        imgClearView = null;
        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
