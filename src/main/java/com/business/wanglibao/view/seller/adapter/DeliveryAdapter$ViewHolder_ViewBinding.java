/*
 * Looks up the rbt_reason radio button in one DeliveryAdapter row and stores it in the holder,
 * then clears it on unbind. A missing view or a view of another type throws, and a second unbind
 * throws.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  @UiThread
  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no rbt_reason RadioButton; the string is used only in that error.
    target.rbtReason = Utils.findRequiredViewAsType(source, R.id.rbt_reason, "field 'rbtReason'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    // The target is nulled before the field is cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtReason = null;
  }
}
