/*
 * Connects an IncomeStatisticsAdapter row holder to its period and amount views. A repeated unbind
 * throws IllegalStateException because the stored target is already null.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Fills the two holder fields from the inflated row and clears them again on unbind.
 */
public class IncomeStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what the guard in unbind checks.
   */
  private IncomeStatisticsAdapter.ViewHolder target;

  @UiThread
  public IncomeStatisticsAdapter$ViewHolder_ViewBinding(IncomeStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or is not a TextView.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvMoney = null;
  }
}
