/*
 * Binds RiderManagerActivity's three tab radio buttons and sends each one's clicks to its onClick
 * through a debouncing listener. The constructor fails fast on a missing or mistyped view. Each
 * clicked view is kept in its own field so that unbind can remove its listener after clearing the
 * activity's fields. Clearing target first makes a second unbind throw IllegalStateException.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class RiderManagerActivity_ViewBinding implements Unbinder {
  private RiderManagerActivity target;

  private View rbtRiderListView;

  private View rbtMoneyRecordView;

  private View rbtWithdrawalRecordView;

  /**
   * Views are searched under the activity's whole window.
   */
  @UiThread
  public RiderManagerActivity_ViewBinding(RiderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderManagerActivity_ViewBinding(final RiderManagerActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the onClick method, so an error about a missing id says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.rbt_rider_list, "field 'rbtRiderList' and method 'onClick'");
    target.rbtRiderList = Utils.castView(view, R.id.rbt_rider_list, "field 'rbtRiderList'", RadioButton.class);
    rbtRiderListView = view;
    // Each tab click reaches onClick, which maps the view id to a tab index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_money_record, "field 'rbtMoneyRecord' and method 'onClick'");
    target.rbtMoneyRecord = Utils.castView(view, R.id.rbt_money_record, "field 'rbtMoneyRecord'", RadioButton.class);
    rbtMoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord' and method 'onClick'");
    target.rbtWithdrawalRecord = Utils.castView(view, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord'", RadioButton.class);
    rbtWithdrawalRecordView = view;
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
    RiderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtRiderList = null;
    target.rbtMoneyRecord = null;
    target.rbtWithdrawalRecord = null;

    // Detached so the buttons stop calling into the released activity.
    rbtRiderListView.setOnClickListener(null);
    rbtRiderListView = null;
    rbtMoneyRecordView.setOnClickListener(null);
    rbtMoneyRecordView = null;
    rbtWithdrawalRecordView.setOnClickListener(null);
    rbtWithdrawalRecordView = null;
  }
}
