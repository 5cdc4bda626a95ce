/*
 * Connects RiderWithDrawRecordFragment to its layout. It finds six views by id and writes each
 * into the fragment's matching field. The day, rider and status labels send clicks to
 * onViewClicked, which switches on the view id. It also keeps those three clickable views so that
 * unbind can detach their listeners. unbind nulls the fragment's fields and the kept views, and it
 * throws if called a second time.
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

public class RiderWithDrawRecordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private RiderWithDrawRecordFragment target;

  private View tvDayView;

  private View tvRiderView;

  private View tvWithdrawStatusView;

  @UiThread
  public RiderWithDrawRecordFragment_ViewBinding(final RiderWithDrawRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type, failing at bind time when
    // the id is missing or the type does not match.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    // The debouncing listener collapses taps that arrive together into a single call to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rider, "field 'tvRider' and method 'onViewClicked'");
    target.tvRider = Utils.castView(view, R.id.tv_rider, "field 'tvRider'", TextView.class);
    tvRiderView = view;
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
    RiderWithDrawRecordFragment target = this.target;
    // A second call to unbind ends up here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvDay = null;
    target.tvRider = null;
    target.tvWithdrawStatus = null;
    target.loading = null;
    target.refresh = null;

    // Detaching each listener drops the anonymous class's reference to the fragment.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvRiderView.setOnClickListener(null);
    tvRiderView = null;
    tvWithdrawStatusView.setOnClickListener(null);
    tvWithdrawStatusView = null;
  }
}
