/*
 * Connects a SellerApplyAdapter.ViewHolder to its row: the constructor looks up the shop name,
 * applicant name, mobile and time text views by id and stores them in the holder, and unbind
 * clears all four. The constructor must run before the adapter touches the fields, and unbind
 * works once; after it, target is null and a second call throws IllegalStateException.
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
 * Fills the application row's fields by id and clears them again on unbind.
 */
public class SellerApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerApplyAdapter.ViewHolder target;

  @UiThread
  public SellerApplyAdapter$ViewHolder_ViewBinding(SellerApplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup throw, naming the field from
    // the quoted description.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerApplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what the null check above relies on to detect a repeated
    // unbind.
    this.target = null;

    target.tvShopName = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvTime = null;
  }
}
