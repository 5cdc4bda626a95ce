/*
 * Looks up the seven views of a comment row and stores them in the row holder: an avatar image,
 * four text views, a ShowAllGridView and a details button. unbind nulls every one and can run only
 * once.
 */
package com.business.wanglibao.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllGridView;

/**
 * Fills the comment row's fields by id and clears them again on unbind.
 */
public class ManagerCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the only state the binder keeps.
   */
  private ManagerCommentAdapter.ViewHolder target;

  @UiThread
  public ManagerCommentAdapter$ViewHolder_ViewBinding(ManagerCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The grid and the button also use typed lookups, so a view of another class under these ids
    // fails here rather than at first use.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'btDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling an already cleared
    // holder.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvCommentLevel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gvData = null;
    target.btDetails = null;
  }
}
