/*
 * Connects LoginActivity's annotated fields and its click handler to views in the layout. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view by id, casts it to the field type, and routes login-button clicks to
 * onViewClicked. unbind reverses this by clearing the fields and the listener.
 */
package com.business.wanglibao.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.rbtSellerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_seller_login, "field 'rbtSellerLogin'", RadioButton.class);
    target.rbtManagerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_manager_login, "field 'rbtManagerLogin'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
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
    LoginActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.rbtSellerLogin = null;
    target.rbtManagerLogin = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
