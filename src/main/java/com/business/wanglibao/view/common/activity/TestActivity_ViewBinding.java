package com.business.wanglibao.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Binds TestActivity's views and click handlers here, and undoes both in unbind.
 */
public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View tvEncryptionView;

  private View tvUnEncryptionView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the root, so every ID is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    // Required lookups throw if the ID is absent, so a layout missing one of these views fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_encryption, "field 'tvEncryption' and method 'onViewClicked'");
    target.tvEncryption = Utils.castView(view, R.id.tv_encryption, "field 'tvEncryption'", TextView.class);
    tvEncryptionView = view;
    // Both buttons call the same onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_encryption_content, "field 'editEncryptionContent'", EditText.class);
    target.editUnEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_unEncryption_content, "field 'editUnEncryptionContent'", EditText.class);
    // This view gets a click handler but no field; the reference is kept only so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_unEncryption, "method 'onViewClicked'");
    tvUnEncryptionView = view;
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
    TestActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.tvEncryption = null;
    target.editEncryptionContent = null;
    target.editUnEncryptionContent = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous handlers.
    tvEncryptionView.setOnClickListener(null);
    tvEncryptionView = null;
    tvUnEncryptionView.setOnClickListener(null);
    tvUnEncryptionView = null;
  }
}
