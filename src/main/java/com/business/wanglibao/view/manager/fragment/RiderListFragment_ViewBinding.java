/*
 * Connects a RiderListFragment to its inflated view by looking up the refresh layout, the list
 * view and the loading layout by id and storing them in the fragment's fields; unbind nulls the
 * three fields. The stored target marks whether the binding is live, so unbind works once and a
 * second call throws IllegalStateException.
 */
package com.business.wanglibao.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds RiderListFragment's three fields by id; unbind() clears them.
 */
public class RiderListFragment_ViewBinding implements Unbinder {
  private RiderListFragment target;

  @UiThread
  public RiderListFragment_ViewBinding(RiderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the class
    // passed in.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.lvData = null;
    target.loading = null;
  }
}
