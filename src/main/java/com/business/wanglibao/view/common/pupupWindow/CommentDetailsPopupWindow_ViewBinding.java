/*
 * Connects the annotated fields and the close-click method of CommentDetailsPopupWindow to views
 * in its inflated content. The constructor looks up each view by id and fails if a view is missing
 * or has the wrong type. unbind reverses every assignment, so the popup no longer holds the views.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.hedgehog.ratingbar.RatingBar;

public class CommentDetailsPopupWindow_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    private CommentDetailsPopupWindow target;

    private View imgCloseView;

    @UiThread
    public CommentDetailsPopupWindow_ViewBinding(final CommentDetailsPopupWindow target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error thrown when the id is absent from the
        // layout or its view has another type.
        target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.goodsCommentBar = Utils.findRequiredViewAsType(source, R.id.goods_comment_bar, "field 'goodsCommentBar'", RatingBar.class);
        target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
        target.goodsSendBar = Utils.findRequiredViewAsType(source, R.id.goods_send_bar, "field 'goodsSendBar'", RatingBar.class);
        target.tvSendLevel = Utils.findRequiredViewAsType(source, R.id.tv_send_level, "field 'tvSendLevel'", TextView.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        // The target has no field for the close view. It is kept here only so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        imgCloseView = view;
        // The debouncing listener drops repeat clicks that arrive before the pending one is
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailsPopupWindow target = this.target;
        // A second call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStoreLogo = null;
        target.tvStoreName = null;
        target.goodsCommentBar = null;
        target.tvGoodsLevel = null;
        target.goodsSendBar = null;
        target.tvSendLevel = null;
        target.lvData = null;
        target.tvOrderNumber = null;

        // Detaching the listener drops the reference to the target that the anonymous class
        // captured.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
