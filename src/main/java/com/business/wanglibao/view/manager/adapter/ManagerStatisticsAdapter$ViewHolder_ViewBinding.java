/*
 * Connects ManagerStatisticsAdapter.ViewHolder to one statistics row. The constructor looks up the
 * period, order-count and sales views. unbind nulls the same three fields to release the row.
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
 * Fills the statistics row's fields by id and clears them again on unbind.
 */
public class ManagerStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private ManagerStatisticsAdapter.ViewHolder target;

  @UiThread
  public ManagerStatisticsAdapter$ViewHolder_ViewBinding(ManagerStatisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, when the id is absent or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the three fields the constructor set.
    target.tvTime = null;
    target.tvOrderCount = null;
    target.tvSaleMoney = null;
  }
}
