/*
 * Connects a GoodsAttributeBeanAdapter.ViewHolder to the four views of one attribute row, and
 * later detaches it. The constructor looks up each view by id inside source and assigns it to the
 * matching holder field. unbind clears the stored target and then those fields, so the holder no
 * longer references the row.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class GoodsAttributeBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeBeanAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeBeanAdapter$ViewHolder_ViewBinding(GoodsAttributeBeanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeBeanAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvAttribute = null;
    target.tvPrice = null;
    target.imgDelete = null;
  }
}
