/*
 * Fills NinePhotoAdapter.ViewHolder's imgPhoto from the row view passed in, and nulls it on
 * unbind. Utils throws if img_photo is missing or is not an ImageView.
 */
package com.business.wanglibao.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class NinePhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NinePhotoAdapter.ViewHolder target;

  @UiThread
  public NinePhotoAdapter$ViewHolder_ViewBinding(NinePhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NinePhotoAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
