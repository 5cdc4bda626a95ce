/*
 * Butter Knife binding for StatisticsDataActivity. The constructor looks up the logo image, the
 * store name text, the line chart and the tab layout into the activity's fields. It also gives the
 * store row a debounced click listener that forwards to onViewClicked, which opens the shop
 * picker. unbind nulls all four fields, removes the listener and clears the target, throwing if
 * called twice.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.github.mikephil.charting.charts.LineChart;

public class StatisticsDataActivity_ViewBinding implements Unbinder {
  private StatisticsDataActivity target;

  private View llStoreView;

  @UiThread
  public StatisticsDataActivity_ViewBinding(StatisticsDataActivity target) {
    // Binding uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsDataActivity_ViewBinding(final StatisticsDataActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    llStoreView = view;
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
    // The target is copied locally and the field cleared first, so any later unbind fails on the
    // null check.
    StatisticsDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lineChart = null;
    target.tabLayout = null;

    llStoreView.setOnClickListener(null);
    llStoreView = null;
  }
}
