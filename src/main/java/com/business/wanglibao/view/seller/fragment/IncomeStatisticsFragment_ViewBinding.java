/*
 * Binds an IncomeStatisticsFragment to its layout: five required views are stored in the
 * fragment's fields, and the three radio buttons for day, month and year each get a click listener
 * that calls onViewClicked. The buttons have no fragment fields, so they are kept here for unbind,
 * which clears the fragment's fields and detaches the three listeners; unbind may be called only
 * once.
 */
package com.business.wanglibao.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
  private IncomeStatisticsFragment target;

  private View rbtByDayClickView;

  private View rbtByMonthClickView;

  private View rbtByYearClickView;

  @UiThread
  public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // Any of these ids missing from source, or bound to a view of another type, makes the binding
    // throw with the quoted field name in the message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gp, "field 'radioGroup'", RadioGroup.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Click-only binding: the button is found but not stored in the fragment; all three buttons
    // share one handler that switches on the view id.
    view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
    rbtByDayClickView = view;
    // The anonymous listener keeps target reachable through the view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
    rbtByMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
    rbtByYearClickView = view;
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
    IncomeStatisticsFragment target = this.target;
    // A second call throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.lvData = null;
    target.loading = null;
    target.radioGroup = null;
    target.refresh = null;

    // Detaching the listeners releases the fragment captured by each anonymous listener.
    rbtByDayClickView.setOnClickListener(null);
    rbtByDayClickView = null;
    rbtByMonthClickView.setOnClickListener(null);
    rbtByMonthClickView = null;
    rbtByYearClickView.setOnClickListener(null);
    rbtByYearClickView = null;
  }
}
