/*
 * Connects a RiderMoneyRecordAdapter.ViewHolder to its row: the constructor looks up the name,
 * money, content and time text views in the source view by id and stores them in the holder, and
 * unbind sets them back to null. The binding keeps its target only until unbind, so a second
 * unbind throws IllegalStateException.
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
 * Fills the money record row's fields by id and clears them again on unbind.
 */
public class RiderMoneyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiderMoneyRecordAdapter.ViewHolder target;

  @UiThread
  public RiderMoneyRecordAdapter$ViewHolder_ViewBinding(RiderMoneyRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // naming the field from the quoted description.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderMoneyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above catch a repeated unbind.
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
