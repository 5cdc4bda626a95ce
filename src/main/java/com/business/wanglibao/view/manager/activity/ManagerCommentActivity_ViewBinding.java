/*
 * Connects ManagerCommentActivity's annotated fields and its click handler to views in its layout.
 * The constructor looks up each id under the source view, fails if a required view is absent, and
 * casts the view to the field's type. The four category buttons also get a debounced listener that
 * forwards to onViewClicked, and their views are kept so unbind can detach those listeners. unbind
 * clears the activity's fields and the listeners, and it may run only once.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerCommentActivity_ViewBinding implements Unbinder {
    private ManagerCommentActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View waitDealView;
    private View goodCommentView;
    private View middleCommentView;
    private View badCommentView;


    @UiThread
    public ManagerCommentActivity_ViewBinding(ManagerCommentActivity target) {
        // Uses the window's decor view as the root, so every id is looked up within the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerCommentActivity_ViewBinding(final ManagerCommentActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is not found.
        view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
        target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
        waitDealView = view;
        // The debouncing listener drops a click that arrives too soon after one it has already
        // handled, so a fast double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_good_comment, "field 'rbtGoodComment' and method 'onViewClicked'");
        target.rbtGoodComment = Utils.castView(view, R.id.rbt_good_comment, "field 'rbtGoodComment'", RadioButton.class);
        goodCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_middle_comment, "field 'rbtMiddleComment' and method 'onViewClicked'");
        target.rbtMiddleComment = Utils.castView(view, R.id.rbt_middle_comment, "field 'rbtMiddleComment'", RadioButton.class);
        middleCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
        target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
        badCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single call.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerCommentActivity target = this.target;
        // A second unbind fails here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtWaitDeal = null;
        target.rbtGoodComment = null;
        target.rbtMiddleComment = null;
        target.rbtBadComment = null;
        target.lvData = null;
        target.llRoot = null;
        target.loading = null;
        target.refresh = null;

        // Removing the listeners stops later clicks from reaching the activity after unbinding.
        waitDealView.setOnClickListener(null);
        waitDealView = null;
        goodCommentView.setOnClickListener(null);
        goodCommentView = null;
        middleCommentView.setOnClickListener(null);
        middleCommentView = null;
        badCommentView.setOnClickListener(null);
        badCommentView = null;
    }
}
