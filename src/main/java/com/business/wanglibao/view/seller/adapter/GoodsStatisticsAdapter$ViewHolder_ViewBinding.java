/*
 * Connects a GoodsStatisticsAdapter.ViewHolder to the five views of one statistics row, and
 * detaches it again. The constructor finds each view by id inside source and stores it on the
 * holder. unbind clears the stored target first and then the five fields, so the holder stops
 * referencing the row's views.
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

public class GoodsStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStatisticsAdapter.ViewHolder target;

  @UiThread
  public GoodsStatisticsAdapter$ViewHolder_ViewBinding(GoodsStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the expected
    // class, and the field is named in the message.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvBadCommentBad = Utils.findRequiredViewAsType(source, R.id.tv_bad_comment_bad, "field 'tvBadCommentBad'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsAdapter.ViewHolder target = this.target;
    // This null check lets unbind run only once: a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFood = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvBadCommentBad = null;
    target.tvSaleMoney = null;
  }
}
