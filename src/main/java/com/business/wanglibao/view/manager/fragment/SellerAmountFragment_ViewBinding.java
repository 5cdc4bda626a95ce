/*
 * Binds the sales fragment's views. The constructor looks up four required views into the
 * fragment's fields and routes clicks on the campus selector to onViewClicked. unbind clears those
 * fields and detaches the listener.
 */
package com.business.wanglibao.view.manager.fragment;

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

public class SellerAmountFragment_ViewBinding implements Unbinder {
  private SellerAmountFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View llSelectSchoolView;

  @UiThread
  public SellerAmountFragment_ViewBinding(final SellerAmountFragment target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_select_school, "field 'tvSchool'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_school, "method 'onViewClicked'");
    llSelectSchoolView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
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
    SellerAmountFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvSchool = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listener means the view no longer holds a reference back to the fragment.
    llSelectSchoolView.setOnClickListener(null);
    llSelectSchoolView = null;
  }
}
