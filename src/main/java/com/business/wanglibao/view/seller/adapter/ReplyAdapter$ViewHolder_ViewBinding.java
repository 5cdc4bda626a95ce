/*
 * Connects a ReplyAdapter row holder to its content, time and delete views. The constructor fills
 * the fields and unbind nulls them. A second unbind throws IllegalStateException, since the target
 * is already null.
 */
package com.business.wanglibao.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

/**
 * Fills the three holder fields from the inflated row and clears them again on unbind.
 */
public class ReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ReplyAdapter.ViewHolder target;

  @UiThread
  public ReplyAdapter$ViewHolder_ViewBinding(ReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the found view is not of the expected
    // class.
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    // The delete view must be an ImageView in the row layout, or this lookup throws.
    target.imgReplyDelete = Utils.findRequiredViewAsType(source, R.id.img_reply_delete, "field 'imgReplyDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyContent = null;
    target.tvReplyTime = null;
    target.imgReplyDelete = null;
  }
}
