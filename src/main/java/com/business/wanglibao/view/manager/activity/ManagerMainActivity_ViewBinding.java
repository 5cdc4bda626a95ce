/*
 * Connects ManagerMainActivity's order button field and its tab click handler to views in the
 * window. Both tab buttons forward debounced clicks to onViewClicked, and only the order button is
 * also stored on the activity. unbind clears that field and both listeners, and it throws if
 * called again.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class ManagerMainActivity_ViewBinding implements Unbinder {
    private ManagerMainActivity target;

    private View rbtOrderView;
    private View rbtHomeView;


    @UiThread
    public ManagerMainActivity_ViewBinding(ManagerMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerMainActivity_ViewBinding(final ManagerMainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
        target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
        rbtOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The home button has no field, only a click listener, so its view is kept just for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
        rbtHomeView = view;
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
        ManagerMainActivity target = this.target;
        // target serves as the bound flag; it is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtOrder = null;

        rbtOrderView.setOnClickListener(null);
        rbtOrderView = null;
        rbtHomeView.setOnClickListener(null);
        rbtHomeView = null;
    }
}
