/*
 * Connects a SellerAmountAdapter.ViewHolder to its row by looking up the shop name, order count
 * and sale money text views by id and storing them in the holder; unbind nulls the three fields
 * and the stored target. A null target marks the binding as already cleared, so a second unbind
 * throws IllegalStateException.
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
 * Fills the sales row's fields by id and clears them again on unbind.
 */
public class SellerAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerAmountAdapter.ViewHolder target;

  @UiThread
  public SellerAmountAdapter$ViewHolder_ViewBinding(SellerAmountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not a TextView.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAmountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvOrderCount = null;
    target.tvSaleMoney = null;
  }
}
