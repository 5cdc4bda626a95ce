/*
 * Connects VersionUpDataDialog's version-name and content text views to its fields and forwards
 * both button clicks to onViewClicked through debounced listeners. unbind detaches those listeners
 * and nulls the fields once; a call to initData after that would fail on the cleared views.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class VersionUpDataDialog_ViewBinding implements Unbinder {
  private VersionUpDataDialog target;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public VersionUpDataDialog_ViewBinding(VersionUpDataDialog target) {
    // Searching from the decor view requires the dialog's window to already hold its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionUpDataDialog_ViewBinding(final VersionUpDataDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing wrapper lets one click through and ignores further clicks until the main
    // thread resets it, so a double tap on confirm calls startUpDate only once.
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
    VersionUpDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.tvContent = null;

    tvCancelView.setOnClickListener(null);
    // Dropping the button references ends this binder's hold on the views.
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
