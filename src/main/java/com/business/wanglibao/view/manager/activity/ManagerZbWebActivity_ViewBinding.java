/*
 * Binds ManagerZbWebActivity's webView field to the view with id web, and unbinds it again. The
 * one-argument constructor searches the activity's decor view, and unbind clears target first, so
 * a second call throws IllegalStateException.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class ManagerZbWebActivity_ViewBinding implements Unbinder {
  private ManagerZbWebActivity target;

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target, View source) {
    this.target = target;

    // Fails fast with a message naming field 'webView' if the layout lacks this id or holds
    // another type there.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerZbWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
