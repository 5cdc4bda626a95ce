/*
 * Connects a GoodsAttributeAdapter row holder to its views, including the inner spec-item list.
 * The constructor stores each found view in its holder field, and unbind nulls them. A second
 * unbind throws IllegalStateException because the target is already gone.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllListView;

/**
 * Fills the five holder fields from the inflated row and clears them again on unbind.
 */
public class GoodsAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private GoodsAttributeAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeAdapter$ViewHolder_ViewBinding(GoodsAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view's type differs. For
    // example, the inner list must be a ShowAllListView in the layout.
    target.tvAttributeName = Utils.findRequiredViewAsType(source, R.id.tv_attribute_name, "field 'tvAttributeName'", TextView.class);
    target.tvAttributeEdit = Utils.findRequiredViewAsType(source, R.id.tv_attribute_edit, "field 'tvAttributeEdit'", TextView.class);
    target.tvAttributeDelete = Utils.findRequiredViewAsType(source, R.id.tv_attribute_delete, "field 'tvAttributeDelete'", TextView.class);
    target.lvAttributeBean = Utils.findRequiredViewAsType(source, R.id.lv_attribute_bean, "field 'lvAttributeBean'", ShowAllListView.class);
    target.tvAddAttributeBean = Utils.findRequiredViewAsType(source, R.id.tv_add_attribute_bean, "field 'tvAddAttributeBean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the fields below can still
    // be nulled.
    GoodsAttributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttributeName = null;
    target.tvAttributeEdit = null;
    target.tvAttributeDelete = null;
    target.lvAttributeBean = null;
    target.tvAddAttributeBean = null;
  }
}
