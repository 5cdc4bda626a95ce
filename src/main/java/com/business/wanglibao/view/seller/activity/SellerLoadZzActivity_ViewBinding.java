/*
 * Butter Knife binding for SellerLoadZzActivity. The constructor looks up the grid into gvData and
 * gives the load button a debounced click listener that forwards to onViewClicked. unbind clears
 * the field, the listener and the target.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllGridView;

public class SellerLoadZzActivity_ViewBinding implements Unbinder {
  private SellerLoadZzActivity target;

  private View btLoadView;

  @UiThread
  public SellerLoadZzActivity_ViewBinding(SellerLoadZzActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLoadZzActivity_ViewBinding(final SellerLoadZzActivity target, View source) {
    this.target = target;

    View view;
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_load, "method 'onViewClicked'");
    btLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerLoadZzActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;

    btLoadView.setOnClickListener(null);
    btLoadView = null;
  }
}
