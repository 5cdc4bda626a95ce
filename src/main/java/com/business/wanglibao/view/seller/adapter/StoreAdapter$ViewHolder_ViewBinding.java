/*
 * Binds the twelve views of a StoreAdapter holder from one inflated row in a single pass, and
 * clears them again on unbind. Construction must come first. Unbind reads the target set there,
 * throws if it was already cleared, and drops that reference before nulling each field. Every
 * lookup is required, so the row layout must contain all twelve ids with matching view types.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.CircleImageView;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreAdapter.ViewHolder target;

  @UiThread
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // The logo is looked up as CircleImageView, so img_store_logo in the layout must be that class
    // or the type check fails.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.tvStoreOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_store_open_time, "field 'tvStoreOpenTime'", TextView.class);
    target.tvStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_store_activity, "field 'tvStoreActivity'", TextView.class);
    target.tvStoreZq = Utils.findRequiredViewAsType(source, R.id.tv_store_zq, "field 'tvStoreZq'", TextView.class);
    target.tvCcTime = Utils.findRequiredViewAsType(source, R.id.tv_cc_time, "field 'tvCcTime'", TextView.class);
    target.tvGoodsManage = Utils.findRequiredViewAsType(source, R.id.tv_goods_manage, "field 'tvGoodsManage'", TextView.class);
    target.tvAutoOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_auto_open_close, "field 'tvAutoOpenClose'", TextView.class);
    target.tvUpLoadZz = Utils.findRequiredViewAsType(source, R.id.tv_upLoad_zz, "field 'tvUpLoadZz'", TextView.class);
    // The open-state control is typed CheckBox, because StoreAdapter reads isChecked from it after
    // a tap.
    target.cbShopState = Utils.findRequiredViewAsType(source, R.id.cb_shop_state, "field 'cbShopState'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no reference to the row views once unbound.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreState = null;
    target.tvStoreNotice = null;
    target.tvStoreOpenTime = null;
    target.tvStoreActivity = null;
    target.tvStoreZq = null;
    target.tvCcTime = null;
    target.tvGoodsManage = null;
    target.tvAutoOpenClose = null;
    target.tvUpLoadZz = null;
    target.cbShopState = null;
  }
}
