/*
 * Binds SellerApplyEnterActivity's list, loading layout and refresh layout to their ids, searching
 * the decor view when given only the activity. Each lookup fails fast if the id is missing or
 * holds another type. unbind clears target before nulling the three fields, so calling it twice
 * throws IllegalStateException.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SellerApplyEnterActivity_ViewBinding implements Unbinder {
  private SellerApplyEnterActivity target;

  @UiThread
  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerApplyEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings end.
    target.lvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
