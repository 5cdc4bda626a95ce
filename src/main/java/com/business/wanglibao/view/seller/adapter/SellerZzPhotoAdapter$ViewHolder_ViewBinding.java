/*
 * Connects a SellerZzPhotoAdapter cell holder to its image view. The binding is released with
 * unbind, which throws IllegalStateException if it has already run.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Fills the holder's one field from the inflated cell and clears it again on unbind.
 */
public class SellerZzPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind checks for this.
   */
  private SellerZzPhotoAdapter.ViewHolder target;

  @UiThread
  public SellerZzPhotoAdapter$ViewHolder_ViewBinding(SellerZzPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the cell has no ImageView with this id.
    target.imgZzPhoto = Utils.findRequiredViewAsType(source, R.id.img_zz_photo, "field 'imgZzPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerZzPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgZzPhoto = null;
  }
}
