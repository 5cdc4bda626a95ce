/*
 * Binds the three row views of a ShopBusinessTimeAdapter holder from an inflated row, and later
 * releases them. The constructor fills the holder's fields at once. Unbind may then run a single
 * time and drops those view references.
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

public class ShopBusinessTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopBusinessTimeAdapter.ViewHolder target;

  @UiThread
  public ShopBusinessTimeAdapter$ViewHolder_ViewBinding(ShopBusinessTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id under source and cast to the given type, failing at once if the row
    // layout lacks it.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClearTime = Utils.findRequiredViewAsType(source, R.id.tv_clear_time, "field 'tvClearTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBusinessTimeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOne = null;
    target.tvTime = null;
    target.tvClearTime = null;
  }
}
