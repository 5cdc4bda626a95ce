/*
 * Connects a StatisticsInfoPopupWindow to its title TextView and ListView, found by id under the
 * given root view, and clears those references again on unbind.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class StatisticsInfoPopupWindow_ViewBinding implements Unbinder {
  private StatisticsInfoPopupWindow target;

  @UiThread
  public StatisticsInfoPopupWindow_ViewBinding(StatisticsInfoPopupWindow target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the bind fail at
    // once instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoPopupWindow target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvData = null;
  }
}
