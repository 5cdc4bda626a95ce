/*
 * Connects four tab buttons in MainActivity's window to the activity. Each button is looked up by
 * id, and all four forward clicks to onViewClicked through a debouncing listener. Only the order
 * and goods buttons are also stored into the activity's own fields. The binding keeps its own
 * reference to each of the four views so that unbind can later detach their listeners. unbind may
 * run only once.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects that it already ran by finding this null.
   */
  private MainActivity target;

  private View rbtOrderView;

  private View rbtGoodsView;

  private View rbtHomeView;

  private View rbtMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the root for every id lookup below, so the activity's layout must
    // already be set, or findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    rbtOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_goods, "field 'rbtGoods' and method 'onViewClicked'");
    target.rbtGoods = Utils.castView(view, R.id.rbt_goods, "field 'rbtGoods'", RadioButton.class);
    rbtGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Home and mine are only wired for clicks and have no field on the activity, so unbind clears
    // just the order and goods fields.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_mine, "method 'onViewClicked'");
    rbtMineView = view;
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
    MainActivity target = this.target;
    // A repeated call finds target already null and throws before touching the views that were
    // cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;
    target.rbtGoods = null;

    rbtOrderView.setOnClickListener(null);
    rbtOrderView = null;
    rbtGoodsView.setOnClickListener(null);
    rbtGoodsView = null;
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
    rbtMineView.setOnClickListener(null);
    rbtMineView = null;
  }
}
