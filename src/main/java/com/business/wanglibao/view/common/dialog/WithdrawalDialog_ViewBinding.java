/*
 * Wires WithdrawalDialog's annotated fields and click handler to the views of its layout, and
 * undoes this on unbind. The one-argument constructor looks views up under the dialog window's
 * decor view, and the two-argument form takes any root view. Each clickable view gets a debouncing
 * listener that forwards to onViewClicked. That view is also kept in a field here so unbind can
 * detach the listener. findRequiredView throws if an id is absent, so every listed id must exist
 * in the layout.
 */
package com.business.wanglibao.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class WithdrawalDialog_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared.
   */
  private WithdrawalDialog target;

  /**
   * This and the other view fields below are kept only so unbind can remove their click listeners.
   */
  private View rbtWeixinView;

  private View rbtAlipayView;

  private View clearInputView;

  private View cancelView;

  private View sureView;

  private View clearAccountView;

  @UiThread
  public WithdrawalDialog_ViewBinding(WithdrawalDialog target) {
    // Lookups run against the window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDialog_ViewBinding(final WithdrawalDialog target, View source) {
    this.target = target;

    View view;
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // Each radio button is both a field and a click target, so the one looked-up view is cast for
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.rbt_weixin, "field 'rbtWeixin' and method 'onViewClicked'");
    target.rbtWeixin = Utils.castView(view, R.id.rbt_weixin, "field 'rbtWeixin'", RadioButton.class);
    rbtWeixinView = view;
    // DebouncingOnClickListener ignores repeat clicks that land before it re-enables itself on the
    // main thread, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "field 'rbtAlipay' and method 'onViewClicked'");
    target.rbtAlipay = Utils.castView(view, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    // The clear, cancel and confirm controls have no field, so only the listener is set and the
    // view kept.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_account, "method 'onViewClicked'");
    clearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDialog target = this.target;
    // The check runs before anything is cleared, so a second call throws without touching any
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, WithdrawalDialog's view fields are null.
    target.editMoney = null;
    target.rbtWeixin = null;
    target.rbtAlipay = null;
    target.editAccount = null;
    target.rlAccount = null;

    // Removing the listeners stops these views from calling back into the dialog after unbind.
    rbtWeixinView.setOnClickListener(null);
    rbtWeixinView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    clearAccountView.setOnClickListener(null);
    clearAccountView = null;
  }
}
