/*
 * Connects ManagerHomeItemAdapter.ViewHolder to one home cell. The constructor looks up the icon
 * and name views in the source view and stores them. unbind nulls them so the holder no longer
 * points at the cell.
 */
package com.business.wanglibao.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Fills the two holder fields from the inflated grid cell and clears them again on unbind.
 */
public class ManagerHomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private ManagerHomeItemAdapter.ViewHolder target;

  @UiThread
  public ManagerHomeItemAdapter$ViewHolder_ViewBinding(ManagerHomeItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has the
    // wrong type, and the quoted field name appears in the error message.
    target.imgItemIcon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'imgItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeItemAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemIcon = null;
    target.tvItemName = null;
  }
}
