/*
 * Connects a BindAlipayDialog to its layout. It assigns the account field into the dialog and
 * attaches debouncing click listeners to the clear, cancel and confirm views, all forwarding to
 * onViewClicked. It keeps those three views so unbind can detach their listeners, and it clears
 * the dialog's field. Calling unbind a second time throws.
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

public class BindAlipayDialog_ViewBinding implements Unbinder {
  private BindAlipayDialog target;

  private View imgClearInputView;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public BindAlipayDialog_ViewBinding(BindAlipayDialog target) {
    // The lookup root is the window's decor view, so the dialog must already have its content view
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayDialog_ViewBinding(final BindAlipayDialog target, View source) {
    this.target = target;

    View view;
    // Throws if edit_account is absent or is not an EditText, with the error naming the field.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputView = view;
    // Repeat clicks arriving before the debouncer re-enables itself on the main thread are
    // ignored.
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
    BindAlipayDialog target = this.target;
    // Nulling target first means any later unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;

    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
