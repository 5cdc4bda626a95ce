/*
 * Binds AddCategoryDialog's title and name field, and attaches debounced click listeners to cancel
 * and confirm that both call onViewClicked, which tells them apart by view id. unbind clears the
 * fields and removes both listeners, and a second unbind throws.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class AddCategoryDialog_ViewBinding implements Unbinder {
  private AddCategoryDialog target;

  /**
   * The clickable views are kept here only so unbind can still reach them after the dialog's own
   * fields are cleared.
   */
  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public AddCategoryDialog_ViewBinding(AddCategoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCategoryDialog_ViewBinding(final AddCategoryDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editCategoryName = Utils.findRequiredViewAsType(source, R.id.edit_category_name, "field 'editCategoryName'", EditText.class);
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
    AddCategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editCategoryName = null;

    // Each listener is removed before its reference is dropped, since nulling first would lose the
    // view needed to detach it.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
