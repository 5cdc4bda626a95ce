/*
 * Connects the three view fields of GetCashFragment to the widgets in its inflated layout. On
 * unbind it drops those references, so the fragment stops holding a destroyed view tree.
 */
package com.business.wanglibao.view.seller.fragment;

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
 * Binds GetCashFragment's list, loading layout and refresh layout, and clears them on unbind.
 */
public class GetCashFragment_ViewBinding implements Unbinder {
  private GetCashFragment target;

  @UiThread
  public GetCashFragment_ViewBinding(GetCashFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashFragment target = this.target;
    // Once the first unbind has cleared target, a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
