/*
 * Connects ManagerRiderListAdapter.ViewHolder to one rider row. The constructor looks up the name,
 * phone, order-count and action-label views. unbind releases them by nulling the same four fields.
 */
package com.business.wanglibao.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Fills the rider row's fields by id and clears them again on unbind.
 */
public class ManagerRiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound. A later unbind throws instead of clearing twice.
   */
  private ManagerRiderListAdapter.ViewHolder target;

  @UiThread
  public ManagerRiderListAdapter$ViewHolder_ViewBinding(ManagerRiderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes binding fail with the quoted field
    // name in the message.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRiderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields the constructor set.
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvOrderCount = null;
    target.tvSure = null;
  }
}
