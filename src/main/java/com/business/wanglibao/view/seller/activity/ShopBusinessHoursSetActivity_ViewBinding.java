/*
 * Butter Knife binding for ShopBusinessHoursSetActivity. It looks up the list view into lvData and
 * gives the submit text a debounced click listener that calls onViewClicked. unbind releases the
 * field, the listener and the target, and throws if the binding was already cleared.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class ShopBusinessHoursSetActivity_ViewBinding implements Unbinder {
  private ShopBusinessHoursSetActivity target;

  private View tvSubmitView;

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(ShopBusinessHoursSetActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(final ShopBusinessHoursSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    ShopBusinessHoursSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
