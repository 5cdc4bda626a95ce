/*
 * Fills StatisticsInfoAdapter.ViewHolder's tvName and tvValue from the row view passed in, and
 * nulls both on unbind. Utils throws at the first id that is missing or not a TextView, which
 * leaves tvValue unset.
 */
package com.business.wanglibao.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class StatisticsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisticsInfoAdapter.ViewHolder target;

  @UiThread
  public StatisticsInfoAdapter$ViewHolder_ViewBinding(StatisticsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
