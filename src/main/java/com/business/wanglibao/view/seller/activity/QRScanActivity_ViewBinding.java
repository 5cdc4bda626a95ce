/*
 * Wires the back button and the light button of QRScanActivity's window to its onClick through
 * debouncing listeners. It keeps each view so that unbind can detach the listeners. No fields of
 * the activity are set, so unbind only clears the two listeners and its own references. Calling
 * unbind twice throws.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View imgLeftBackView;

  private View btOpenView;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // Lookups start from the decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    // Both buttons route to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    btOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
