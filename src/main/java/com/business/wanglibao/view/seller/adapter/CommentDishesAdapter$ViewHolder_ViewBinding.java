/*
 * Looks up the dish name text and the rating icon in one dish row and stores them in the
 * CommentDishesAdapter ViewHolder; unbind clears both fields. Binding throws if either view is
 * missing or has another type, and a second unbind throws too.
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

public class CommentDishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDishesAdapter.ViewHolder target;

  @UiThread
  public CommentDishesAdapter$ViewHolder_ViewBinding(CommentDishesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string in each call is used only in the error message when the lookup fails.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.imgFoodComment = Utils.findRequiredViewAsType(source, R.id.img_food_comment, "field 'imgFoodComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDishesAdapter.ViewHolder target = this.target;
    // Setting the target to null first makes a later unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.imgFoodComment = null;
  }
}
