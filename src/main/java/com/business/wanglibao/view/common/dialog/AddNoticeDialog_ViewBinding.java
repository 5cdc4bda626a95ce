/*
 * Connects an AddNoticeDialog to its layout. It looks up the two text views by id and writes them
 * into the dialog's package-visible fields, then routes clicks on the clear, cancel and confirm
 * views to onViewClicked through debouncing listeners. The clickable views are kept so that unbind
 * can detach their listeners and drop every reference. Unbind can succeed only once; a second call
 * throws.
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

public class AddNoticeDialog_ViewBinding implements Unbinder {
  private AddNoticeDialog target;

  private View imgClearInputView;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public AddNoticeDialog_ViewBinding(AddNoticeDialog target) {
    // Uses the dialog window's decor view as the root for the search, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoticeDialog_ViewBinding(final AddNoticeDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has a different type, and the
    // description string names the field in that error.
    target.editStoreNotice = Utils.findRequiredViewAsType(source, R.id.edit_store_notice, "field 'editStoreNotice'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted re-enable runs
    // on the main thread. This keeps a quick double tap from reaching onViewClicked twice.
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
    AddNoticeDialog target = this.target;
    // Clearing target first makes a second unbind fail at the check above instead of acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editStoreNotice = null;
    target.tvTitle = null;

    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
