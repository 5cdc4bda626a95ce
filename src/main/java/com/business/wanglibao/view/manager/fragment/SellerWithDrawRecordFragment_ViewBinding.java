/*
 * Binds the withdrawal fragment's views. The constructor fills five required view fields and makes
 * the day and status labels route clicks to onViewClicked through debouncing listeners. unbind
 * nulls the fields and detaches both listeners, and a second call throws because the target is
 * already cleared.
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

public class SellerWithDrawRecordFragment_ViewBinding implements Unbinder {
  private SellerWithDrawRecordFragment target;

  /**
   * The clickable views are held so unbind can remove their listeners.
   */
  private View tvWithdrawStatusView;

  private View tvDayView;

  @UiThread
  public SellerWithDrawRecordFragment_ViewBinding(final SellerWithDrawRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // Both text views are fields and click targets, so each is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus' and method 'onViewClicked'");
    target.tvWithdrawStatus = Utils.castView(view, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    tvWithdrawStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerWithDrawRecordFragment target = this.target;
    // Guards against a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvDay = null;
    target.tvWithdrawStatus = null;
    target.loading = null;
    target.refresh = null;

    // Removing the listeners means the views stop calling the fragment after unbinding.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWithdrawStatusView.setOnClickListener(null);
    tvWithdrawStatusView = null;
  }
}
