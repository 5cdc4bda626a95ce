/*
 * Wires AddAttributeBeanDialog's title, three inputs and image view to the dialog layout, and
 * routes clicks on the image, cancel and confirm views to its single onViewClicked method. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind then nulls every
 * bound field and can run only once.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class AddAttributeBeanDialog_ViewBinding implements Unbinder {
  private AddAttributeBeanDialog target;

  /**
   * Held only so unbind can detach the click listener. The same view is also stored as
   * target.imgLogo.
   */
  private View imgLogoView;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public AddAttributeBeanDialog_ViewBinding(AddAttributeBeanDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttributeBeanDialog_ViewBinding(final AddAttributeBeanDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editItemName = Utils.findRequiredViewAsType(source, R.id.edit_item_name, "field 'editItemName'", EditText.class);
    target.editItemPrice = Utils.findRequiredViewAsType(source, R.id.edit_item_price, "field 'editItemPrice'", EditText.class);
    target.editItemSort = Utils.findRequiredViewAsType(source, R.id.edit_item_sort, "field 'editItemSort'", EditText.class);
    // img_logo is both a field and a click target. It is found once as a plain View, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    // DebouncingOnClickListener lets one click through and drops the clicks that follow it at
    // once, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAttributeBeanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editItemName = null;
    target.editItemPrice = null;
    target.editItemSort = null;
    target.imgLogo = null;

    // Listeners are removed so the views no longer hold the dialog through the anonymous listener
    // classes.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
