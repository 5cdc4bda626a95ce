/*
 * Assigns OrderFragment's list, loading and refresh views from its layout and routes taps on
 * tv_scan to onViewClicked. unbind undoes both and throws if it is called a second time.
 */
package com.business.wanglibao.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds OrderFragment's list, loading and refresh layouts and sends scan clicks to
 * onViewClicked. unbind undoes both.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * The view is kept here only so that unbind can remove its click listener; otherwise the scan
   * view would keep calling into the fragment after unbinding.
   */
  private View tvScanClickView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanClickView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap does not ask for the camera twice.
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
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // The listener is removed before the field is cleared because this field is the only way to
    // reach the view.
    tvScanClickView.setOnClickListener(null);
    tvScanClickView = null;
  }
}
