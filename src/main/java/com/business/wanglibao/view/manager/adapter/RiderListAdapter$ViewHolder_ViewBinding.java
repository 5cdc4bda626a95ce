/*
 * Connects RiderListAdapter.ViewHolder to a row by looking up the rider name and phone text views.
 * unbind nulls both so the holder lets go of the row.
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
public class RiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound. unbind throws if it is called again.
   */
  private RiderListAdapter.ViewHolder target;

  @UiThread
  public RiderListAdapter$ViewHolder_ViewBinding(RiderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist as TextViews in the layout, or binding fails and names the field.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the two fields the constructor set.
    target.tvRiderName = null;
    target.tvRiderPhone = null;
  }
}
