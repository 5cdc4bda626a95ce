/*
 * Butter Knife binding for GoodsStatisticsFragment. The constructor finds each required view in
 * the inflated layout, assigns it to the fragment's fields and wires both filter labels to
 * onViewClicked; unbind reverses this. The two click views are kept in fields so unbind can remove
 * their listeners.
 */
package com.business.wanglibao.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GoodsStatisticsFragment_ViewBinding implements Unbinder {
    private GoodsStatisticsFragment target;

    private View tvByDaysView;
    private View tvSaleCountView;

    @UiThread
    public GoodsStatisticsFragment_ViewBinding(final GoodsStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, and
        // castView checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_by_days, "field 'tvByDays' and method 'onViewClicked'");
        target.tvByDays = Utils.castView(view, R.id.tv_by_days, "field 'tvByDays'", TextView.class);
        tvByDaysView = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so
        // one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_count, "field 'tvSaleCount' and method 'onViewClicked'");
        target.tvSaleCount = Utils.castView(view, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
        tvSaleCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running twice.
        GoodsStatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners drops the references into the torn-down view hierarchy.
        target.tvByDays = null;
        target.tvSaleCount = null;
        target.lvData = null;
        target.loading = null;
        target.refresh = null;

        tvByDaysView.setOnClickListener(null);
        tvByDaysView = null;
        tvSaleCountView.setOnClickListener(null);
        tvSaleCountView = null;
    }
}
