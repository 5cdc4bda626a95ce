/*
 * Connects a GoodsAttributeActivity to its list, intro text and add button under a root view, and
 * sends add-button clicks to the activity's onClick. unbind clears those fields and detaches the
 * listener. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be set.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllListView;

public class GoodsAttributeActivity_ViewBinding implements Unbinder {
  private GoodsAttributeActivity target;

  /**
   * Retained so unbind can remove the click listener after tvAdd is nulled.
   */
  private View tvAddView;

  @UiThread
  public GoodsAttributeActivity_ViewBinding(GoodsAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAttributeActivity_ViewBinding(final GoodsAttributeActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap opens only one attribute dialog.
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
    GoodsAttributeActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvIntro = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
