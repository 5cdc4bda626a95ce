/*
 * Connects RiderInfoChangeActivity's eight view fields to their layout ids and routes clicks on
 * the password switch and the submit view to its onViewClicked. The constructor looks up each id
 * in the source view and fails fast if one is missing or has the wrong type. It keeps the two
 * clicked views in its own fields so that unbind can detach their listeners. unbind clears target
 * first, so any later call throws, then nulls every field and listener.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class RiderInfoChangeActivity_ViewBinding implements Unbinder {
  private RiderInfoChangeActivity target;

  /**
   * Held only so unbind can remove the click listener; the same checkbox is also stored on the
   * activity as cbChangePasswordSwitch.
   */
  private View cbChangePasswordSwitchView;

  /**
   * The submit view has no activity field, so this is the only reference used to detach its
   * listener.
   */
  private View submitView;

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(RiderInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(final RiderInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.editRiderName = Utils.findRequiredViewAsType(source, R.id.edit_rider_name, "field 'editRiderName'", EditText.class);
    target.editRiderPhone = Utils.findRequiredViewAsType(source, R.id.edit_rider_phone, "field 'editRiderPhone'", EditText.class);
    target.tvRiderAccount = Utils.findRequiredViewAsType(source, R.id.tv_rider_account, "field 'tvRiderAccount'", TextView.class);
    target.tvRiderSchool = Utils.findRequiredViewAsType(source, R.id.tv_rider_school, "field 'tvRiderSchool'", TextView.class);
    // findRequiredView comes first and castView second because this id feeds both a field and a
    // click method; the message names both.
    view = Utils.findRequiredView(source, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch' and method 'onViewClicked'");
    target.cbChangePasswordSwitch = Utils.castView(view, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch'", CheckBox.class);
    cbChangePasswordSwitchView = view;
    // Repeat taps in quick succession are dropped before they are forwarded to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOlderPassword = Utils.findRequiredViewAsType(source, R.id.tv_older_password, "field 'tvOlderPassword'", TextView.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    // tv_submit is bound only for its click, so no cast is made.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    RiderInfoChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRiderName = null;
    target.editRiderPhone = null;
    target.tvRiderAccount = null;
    target.tvRiderSchool = null;
    target.cbChangePasswordSwitch = null;
    target.tvOlderPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    // Removing the listeners stops these views from calling back into the released activity.
    cbChangePasswordSwitchView.setOnClickListener(null);
    cbChangePasswordSwitchView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
