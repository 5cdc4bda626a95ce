/*
 * Connects ManagerStoreListAdapter.ViewHolder to one shop row. The constructor looks up the logo
 * image and the name and state text views. unbind nulls those three fields again.
 */
package com.business.wanglibao.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Fills the shop row's fields by id and clears them again on unbind.
 */
public class ManagerStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ManagerStoreListAdapter.ViewHolder target;

  @UiThread
  public ManagerStoreListAdapter$ViewHolder_ViewBinding(ManagerStoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The logo must be an ImageView and the other two must be TextViews, or binding fails and
    // names the field.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view the constructor stored.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreState = null;
  }
}
