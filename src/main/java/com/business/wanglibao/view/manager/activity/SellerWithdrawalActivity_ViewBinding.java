/*
 * Binds SellerWithdrawalActivity's two tab radio buttons and its fragment container, and sends
 * both buttons' clicks to onViewClicked through debouncing listeners. The clicked views are kept
 * in their own fields so that unbind can remove their listeners; the container needs no listener.
 * unbind clears target first, so a second call throws IllegalStateException, then nulls the three
 * activity fields and detaches both listeners.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class SellerWithdrawalActivity_ViewBinding implements Unbinder {
  private SellerWithdrawalActivity target;

  private View rbtGetCashRecordView;

  private View rbtTransactionRecordView;

  @UiThread
  public SellerWithdrawalActivity_ViewBinding(SellerWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerWithdrawalActivity_ViewBinding(final SellerWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are both used because this id feeds a field and a click
    // method.
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord' and method 'onViewClicked'");
    target.rbtGetCashRecord = Utils.castView(view, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord'", RadioButton.class);
    rbtGetCashRecordView = view;
    // Repeat taps in quick succession are dropped before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "field 'rbtTransactionRecord' and method 'onViewClicked'");
    target.rbtTransactionRecord = Utils.castView(view, R.id.rbt_transaction_record, "field 'rbtTransactionRecord'", RadioButton.class);
    rbtTransactionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is looked up as a FrameLayout, and the lookup fails fast if the layout holds
    // another type.
    target.fragmentContainer5 = Utils.findRequiredViewAsType(source, R.id.fragment_container5, "field 'fragmentContainer5'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtGetCashRecord = null;
    target.rbtTransactionRecord = null;
    target.fragmentContainer5 = null;

    // Removing the listeners stops the buttons from calling into the released activity.
    rbtGetCashRecordView.setOnClickListener(null);
    rbtGetCashRecordView = null;
    rbtTransactionRecordView.setOnClickListener(null);
    rbtTransactionRecordView = null;
  }
}
