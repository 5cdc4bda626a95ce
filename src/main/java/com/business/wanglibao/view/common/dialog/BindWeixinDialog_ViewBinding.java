/*
 * Wires the dialog's one confirm button to BindWeixinDialog.onViewClicked and removes that wiring
 * on unbind. The one-argument constructor searches from the dialog window's decor view, so the
 * content view must already be set. A second unbind throws.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class BindWeixinDialog_ViewBinding implements Unbinder {
  private BindWeixinDialog target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View tvSureView;

  @UiThread
  public BindWeixinDialog_ViewBinding(BindWeixinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWeixinDialog_ViewBinding(final BindWeixinDialog target, View source) {
    this.target = target;

    View view;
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
    BindWeixinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
