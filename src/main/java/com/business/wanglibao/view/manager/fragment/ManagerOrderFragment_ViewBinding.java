/*
 * Connects ManagerOrderFragment to its inflated layout. The constructor looks up six clickable
 * views and one text field by resource id. It writes two of them into the fragment's fields and
 * sends every click to the fragment's single onViewClicked handler. It also keeps the six
 * clickable views so that unbind can detach their listeners later. The constructor needs the
 * layout to exist already, and unbind may run only once per binding, because it nulls the target
 * and throws if it is called again.
 */
package com.business.wanglibao.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class ManagerOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once this is null the binding counts as cleared.
   */
  private ManagerOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener; each of the View fields below serves the
   * same purpose.
   */
  private View rbtNoGetOrderView;

  private View rbtWaitAssignedView;

  private View rbtDeliveryIngView;

  private View rbtCompletedView;

  private View rbtAfterSalesView;

  private View imgSearchView;

  @UiThread
  public ManagerOrderFragment_ViewBinding(final ManagerOrderFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error ButterKnife raises when the id is absent from
    // source, so a missing view fails here at bind time rather than later inside the fragment.
    view = Utils.findRequiredView(source, R.id.rbt_no_get_order, "field 'rbtNoGetOrder' and method 'onViewClicked'");
    target.rbtNoGetOrder = Utils.castView(view, R.id.rbt_no_get_order, "field 'rbtNoGetOrder'", RadioButton.class);
    rbtNoGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is bound as a field only and gets no click listener.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // This radio button, the three after it and the search image are click-only: no fragment field
    // receives them, so onViewClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rbt_wait_assigned, "method 'onViewClicked'");
    rbtWaitAssignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_delivery_ing, "method 'onViewClicked'");
    rbtDeliveryIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_completed, "method 'onViewClicked'");
    rbtCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_after_sales, "method 'onViewClicked'");
    rbtAfterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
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
    ManagerOrderFragment target = this.target;
    // A second unbind call ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtNoGetOrder = null;
    target.editSearch = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes after unbind.
    rbtNoGetOrderView.setOnClickListener(null);
    rbtNoGetOrderView = null;

    rbtWaitAssignedView.setOnClickListener(null);
    rbtWaitAssignedView = null;

    rbtDeliveryIngView.setOnClickListener(null);
    rbtDeliveryIngView = null;

    rbtCompletedView.setOnClickListener(null);
    rbtCompletedView = null;

    rbtAfterSalesView.setOnClickListener(null);
    rbtAfterSalesView = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
