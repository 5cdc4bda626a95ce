/*
 * Finds AddAttributeDialog's title, name field and both radio buttons in the given view, and sends
 * clicks on cancel and confirm to onViewClicked. Only the two clickable views are kept here,
 * because unbind must take their listeners off. The other views are only stored in the dialog's
 * fields and nulled later.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class AddAttributeDialog_ViewBinding implements Unbinder {
  private AddAttributeDialog target;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public AddAttributeDialog_ViewBinding(AddAttributeDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttributeDialog_ViewBinding(final AddAttributeDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editAttributeName = Utils.findRequiredViewAsType(source, R.id.edit_attribute_name, "field 'editAttributeName'", EditText.class);
    target.rbtSingle = Utils.findRequiredViewAsType(source, R.id.rbt_single, "field 'rbtSingle'", RadioButton.class);
    target.rbtMultiple = Utils.findRequiredViewAsType(source, R.id.rbt_multiple, "field 'rbtMultiple'", RadioButton.class);
    // tv_cancel has no field in the dialog, so findRequiredView is used without a cast and only
    // the listener is attached.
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
    AddAttributeDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editAttributeName = null;
    target.rbtSingle = null;
    target.rbtMultiple = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
