/*
 * Binds eight views of BindBankDialog: three EditTexts, three ImageViews that also take clicks,
 * and two TextViews. Clicks on those three images and on cancel and confirm all go to one
 * onViewClicked method. The five clickable views are also held here, so unbind can detach their
 * listeners after nulling the dialog's fields. A missing id or wrong view type throws at that
 * lookup and leaves the later fields unset.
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

public class BindBankDialog_ViewBinding implements Unbinder {
  private BindBankDialog target;

  /**
   * One holder per clickable view. The three image views are also stored in dialog fields; cancel
   * and confirm are not.
   */
  private View imgClearBankNumberView;

  private View imgClearBankNameView;

  private View imgClearRealNameView;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public BindBankDialog_ViewBinding(BindBankDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankDialog_ViewBinding(final BindBankDialog target, View source) {
    this.target = target;

    View view;
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    // Each image view is found once as a View, cast to ImageView for the field, then given the
    // listener. The message string names both uses for the failure report.
    view = Utils.findRequiredView(source, R.id.img_clear_bank_number, "field 'imgClearBankNumber' and method 'onViewClicked'");
    target.imgClearBankNumber = Utils.castView(view, R.id.img_clear_bank_number, "field 'imgClearBankNumber'", ImageView.class);
    imgClearBankNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_bank_name, "field 'imgClearBankName' and method 'onViewClicked'");
    target.imgClearBankName = Utils.castView(view, R.id.img_clear_bank_name, "field 'imgClearBankName'", ImageView.class);
    imgClearBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_real_name, "field 'imgClearRealName' and method 'onViewClicked'");
    target.imgClearRealName = Utils.castView(view, R.id.img_clear_real_name, "field 'imgClearRealName'", ImageView.class);
    imgClearRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title views are plain fields with no click handling, so they are looked up with the type
    // check alone.
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All five listeners call the same onViewClicked and pass the clicked view, so the dialog can
    // tell which one fired.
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
    BindBankDialog target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBankNumber = null;
    target.editBankName = null;
    target.editRealName = null;
    target.imgClearBankNumber = null;
    target.imgClearBankName = null;
    target.imgClearRealName = null;
    target.tvTitleIntro = null;
    target.tvTitle = null;

    // Listener removal uses the holders kept here, not the dialog fields, which are already null
    // at this point.
    imgClearBankNumberView.setOnClickListener(null);
    imgClearBankNumberView = null;
    imgClearBankNameView.setOnClickListener(null);
    imgClearBankNameView = null;
    imgClearRealNameView.setOnClickListener(null);
    imgClearRealNameView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
