/*
 * Connects RiderMoneyRecordFragment to its layout. It finds five views by id, writes each one into
 * the fragment's matching field, and sends clicks on the day and rider labels to onViewClicked. It
 * also keeps those two clickable views so that unbind can remove their listeners. unbind nulls the
 * fragment's fields and may run only once; a second call throws.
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

public class RiderMoneyRecordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RiderMoneyRecordFragment target;

  private View tvDayView;

  private View tvRiderView;

  @UiThread
  public RiderMoneyRecordFragment_ViewBinding(final RiderMoneyRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, and the message names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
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
    // Views that take no clicks are bound as fields only.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderMoneyRecordFragment target = this.target;
    // A second call to unbind ends up here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvRider = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvRiderView.setOnClickListener(null);
    tvRiderView = null;
  }
}
