/*
 * Connects an AddStoreActivityDialog to its layout. The two amount fields are looked up by id and
 * written into the dialog. The two clear buttons, cancel and confirm each get a debouncing click
 * listener that forwards to onViewClicked. These four clickable views are kept so that unbind can
 * remove their listeners; unbind then nulls the dialog's field references, and a second call
 * throws.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class AddStoreActivityDialog_ViewBinding implements Unbinder {
  private AddStoreActivityDialog target;

  private View imgClearInputFullView;

  private View imgClearInputReduceView;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public AddStoreActivityDialog_ViewBinding(AddStoreActivityDialog target) {
    // Searching the decor view requires setContentView to have run on the dialog first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStoreActivityDialog_ViewBinding(final AddStoreActivityDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these required lookups throw, with the field named
    // in the message.
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input_full, "method 'onViewClicked'");
    imgClearInputFullView = view;
    // Each clickable view gets its own listener, but all four call the same method, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_input_reduce, "method 'onViewClicked'");
    imgClearInputReduceView = view;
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
    AddStoreActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the views so that a repeated call trips the check above rather than
    // reaching views that are already null.
    this.target = null;

    target.editFullMoney = null;
    target.editReduceMoney = null;

    imgClearInputFullView.setOnClickListener(null);
    imgClearInputFullView = null;
    imgClearInputReduceView.setOnClickListener(null);
    imgClearInputReduceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
