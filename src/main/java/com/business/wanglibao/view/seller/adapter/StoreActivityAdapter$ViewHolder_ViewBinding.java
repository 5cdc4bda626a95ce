/*
 * Binds the two amount labels and the delete icon of a StoreActivityAdapter holder from an
 * inflated row, and later releases them. Construction fills the fields once; unbind clears them
 * and may be called only once.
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

public class StoreActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreActivityAdapter.ViewHolder target;

  @UiThread
  public StoreActivityAdapter$ViewHolder_ViewBinding(StoreActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to its declared type. A missing id fails
    // immediately, with the field name in the message.
    target.tvFullMoney = Utils.findRequiredViewAsType(source, R.id.tv_full_money, "field 'tvFullMoney'", TextView.class);
    target.tvReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_reduce_money, "field 'tvReduceMoney'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivityAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullMoney = null;
    target.tvReduceMoney = null;
    target.imgDelete = null;
  }
}
