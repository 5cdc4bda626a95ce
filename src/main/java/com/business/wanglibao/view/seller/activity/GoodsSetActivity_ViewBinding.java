/*
 * Wires GoodsSetActivity's annotated fields to views in its layout, routes taps on five of them to
 * its onClick, and undoes both in unbind. The constructors look each view up by id under the given
 * root and fail if one is missing or has the wrong type. The five clickable views are also kept
 * here so their listeners can be removed later. unbind may run once: it clears the target fields
 * and listeners, and a second call throws.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllGridView;

public class GoodsSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GoodsSetActivity target;

  private View tvStoreNameView;

  private View tvGoodsTypeView;

  private View tvGoodsStandardSetView;

  private View tvUpTimeView;

  private View tvDownTimeView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public GoodsSetActivity_ViewBinding(GoodsSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSetActivity_ViewBinding(final GoodsSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given field description when the id is absent or the
    // view has another type.
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.editGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'editGoodsName'", EditText.class);
    target.editGoodsPrice = Utils.findRequiredViewAsType(source, R.id.edit_goods_price, "field 'editGoodsPrice'", EditText.class);
    // Clickable views are looked up once, cast into the activity field, and kept in a field here
    // so unbind can detach their listener.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClick'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    // DebouncingOnClickListener ignores a tap that follows another before the next frame, so a
    // fast double tap on a picker opens it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onClick'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSortNumber = Utils.findRequiredViewAsType(source, R.id.edit_sort_number, "field 'editSortNumber'", EditText.class);
    target.editGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.edit_goods_describe, "field 'editGoodsDescribe'", EditText.class);
    target.cbRecommendSwitch = Utils.findRequiredViewAsType(source, R.id.cb_recommend_switch, "field 'cbRecommendSwitch'", CheckBox.class);
    target.cbUpDownSwitch = Utils.findRequiredViewAsType(source, R.id.cb_up_down_switch, "field 'cbUpDownSwitch'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_up_time, "field 'tvUpTime' and method 'onClick'");
    target.tvUpTime = Utils.castView(view, R.id.tv_up_time, "field 'tvUpTime'", TextView.class);
    tvUpTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime' and method 'onClick'");
    target.tvDownTime = Utils.castView(view, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    tvDownTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDsUpDown = Utils.findRequiredViewAsType(source, R.id.ll_ds_up_and_down, "field 'llDsUpDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_standard_set, "field 'tvGoodStandardSet' and method 'onClick'");
    target.tvGoodStandardSet = Utils.castView(view, R.id.tv_goods_standard_set, "field 'tvGoodStandardSet'", TextView.class);
    tvGoodsStandardSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editChPrice = Utils.findRequiredViewAsType(source, R.id.edit_ch_price, "field 'editChPrice'", EditText.class);
    target.editGoodsUnit = Utils.findRequiredViewAsType(source, R.id.edit_goods_unit, "field 'editGoodsUnit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSetActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.gvImage = null;
    target.editGoodsName = null;
    target.editGoodsPrice = null;
    target.tvStoreName = null;
    target.tvGoodsType = null;
    target.editSortNumber = null;
    target.editGoodsDescribe = null;
    target.cbRecommendSwitch = null;
    target.cbUpDownSwitch = null;
    target.tvUpTime = null;
    target.tvDownTime = null;
    target.llDsUpDown = null;
    target.tvGoodStandardSet = null;
    target.editChPrice = null;
    target.editGoodsUnit = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
    tvUpTimeView.setOnClickListener(null);
    tvUpTimeView = null;
    tvDownTimeView.setOnClickListener(null);
    tvDownTimeView = null;
    tvGoodsStandardSetView.setOnClickListener(null);
    tvGoodsStandardSetView = null;
  }
}
