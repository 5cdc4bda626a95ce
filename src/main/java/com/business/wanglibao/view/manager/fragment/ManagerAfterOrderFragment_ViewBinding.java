/*
 * Connects a ManagerAfterOrderFragment to its inflated layout. The constructor finds each required
 * view under source by id and stores it in the fragment's fields. It also routes taps on the day,
 * school, store and rider labels to the fragment's onViewClicked. unbind reverses this by clearing
 * those fields and the four click listeners, and it may run only once per binding.
 */
package com.business.wanglibao.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerAfterOrderFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. The first unbind sets it to null, which is how
   * a second call is detected.
   */
  private ManagerAfterOrderFragment target;

  /**
   * The four clickable views are held apart from the fragment's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View dayView;
  private View schoolView;
  private View storeView;
  private View riderView;

  @UiThread
  public ManagerAfterOrderFragment_ViewBinding(final ManagerAfterOrderFragment target,
		  View source) {
    this.target = target;

    View view;
      // findRequiredView throws an exception naming the field and method when the id is absent
      // from the layout, so a layout that drops one of these ids fails at binding time.
      view = Utils
              .findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
      target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
      dayView = view;
      // The debouncing listener passes only one of several rapid taps to the fragment. All four
      // labels share onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils
              .findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
      target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
      schoolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils
              .findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
      target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
      storeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils
              .findRequiredView(source, R.id.tv_rider, "field 'tvRider' and method 'onViewClicked'");
      target.tvRider = Utils.castView(view, R.id.tv_rider, "field 'tvRider'", TextView.class);
      riderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
    // These five views get no listeners, so unbind only has to null their fields.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
            LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
            SmartRefreshLayout.class);
    target.llRider = Utils
        .findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    target.llRoot = Utils
        .findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAfterOrderFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvSchool = null;
    target.tvStore = null;
    target.tvRider = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;
    target.llRider = null;
    target.llRoot = null;

    // Each anonymous listener captures target, so removing them means the views no longer hold the
    // fragment.
    dayView.setOnClickListener(null);
    dayView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    riderView.setOnClickListener(null);
    riderView = null;
  }
}
