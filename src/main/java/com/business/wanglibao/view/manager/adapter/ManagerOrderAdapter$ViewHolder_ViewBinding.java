/*
 * Connects ManagerOrderAdapter.ViewHolder to one inflated order row. The constructor looks up
 * fifteen text views by id and stores them in the holder: order header, customer, goods, money,
 * rider, remark, and the four action labels. unbind clears the same fields so the holder lets go
 * of the row. Every lookup needs its id to be present in the row layout as a TextView, or binding
 * fails before the row can be used.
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
 * Fills the order row's fields by id and clears them again on unbind.
 */
public class ManagerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is how a second unbind is detected.
   */
  private ManagerOrderAdapter.ViewHolder target;

  @UiThread
  public ManagerOrderAdapter$ViewHolder_ViewBinding(ManagerOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view there is not a TextView. The
    // quoted field name is put into the error message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvOrderNs = Utils.findRequiredViewAsType(source, R.id.tv_order_ns, "field 'tvOrderNs'", TextView.class);
    target.tvOrderMark = Utils.findRequiredViewAsType(source, R.id.tv_order_mark, "field 'tvOrderMark'", TextView.class);
    // Together with tvOrderMark above, these last three are the action labels whose clicks
    // ManagerOrderAdapter forwards to its listener.
    target.tvNoticeSeller = Utils.findRequiredViewAsType(source, R.id.tv_notice_seller, "field 'tvNoticeSeller'", TextView.class);
    target.tvNoticeRider = Utils.findRequiredViewAsType(source, R.id.tv_notice_rider, "field 'tvNoticeRider'", TextView.class);
    target.tvAppointRider = Utils.findRequiredViewAsType(source, R.id.tv_appoint_rider, "field 'tvAppointRider'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order.
    target.tvOrderNumber = null;
    target.tvShopName = null;
    target.tvOrderState = null;
    target.tvOrderTime = null;
    target.tvCustomerName = null;
    target.tvCustomerAddress = null;
    target.tvOrderContent = null;
    target.tvOrderMoney = null;
    target.tvRiderName = null;
    target.tvOrderRemark = null;
    target.tvOrderNs = null;
    target.tvOrderMark = null;
    target.tvNoticeSeller = null;
    target.tvNoticeRider = null;
    target.tvAppointRider = null;
  }
}
