/*
 * Binds a MineFragment to its layout: for each of its seven menu entries the constructor finds the
 * view once, casts it to TextView into the matching fragment field, and attaches a listener that
 * forwards clicks to onViewClicked. Each view is also kept in a binder field so unbind can remove
 * its listener after clearing the fragment's fields. Construction needs a root view containing all
 * seven ids; unbind must follow exactly once, after which neither side holds the other's views.
 */
package com.business.wanglibao.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check there relies on it.
   */
  private MineFragment target;

  /**
   * Each ...ClickView field is kept only so unbind can reach the view whose listener it must
   * remove.
   */
  private View tvBalanceClickView;

  private View tvHistoryOrderClickView;

  private View tvShopManageClickView;

  private View tvCommentManageClickView;

  private View tvDataTjClickView;

  private View tvSetClickView;

  private View tvLoginOutClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, naming both the field and the method in the message; castView then
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    tvBalanceClickView = view;
    // The listener holds the final target parameter, so this view keeps the fragment reachable
    // until unbind detaches it; debouncing turns a burst of fast taps into a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_order, "field 'tvHistoryOrder' and method 'onViewClicked'");
    target.tvHistoryOrder = Utils.castView(view, R.id.tv_history_order, "field 'tvHistoryOrder'", TextView.class);
    tvHistoryOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_manage, "field 'tvShopManage' and method 'onViewClicked'");
    target.tvShopManage = Utils.castView(view, R.id.tv_shop_manage, "field 'tvShopManage'", TextView.class);
    tvShopManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_manage, "field 'tvCommentManage' and method 'onViewClicked'");
    target.tvCommentManage = Utils.castView(view, R.id.tv_comment_manage, "field 'tvCommentManage'", TextView.class);
    tvCommentManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_tj, "field 'tvDataTj' and method 'onViewClicked'");
    target.tvDataTj = Utils.castView(view, R.id.tv_data_tj, "field 'tvDataTj'", TextView.class);
    tvDataTjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout entry is wired like the others; its confirmation step lies in onViewClicked, not
    // here.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutClickView = view;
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
    MineFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment no longer reaches views of a discarded layout.
    target.tvBalance = null;
    target.tvHistoryOrder = null;
    target.tvShopManage = null;
    target.tvCommentManage = null;
    target.tvDataTj = null;
    target.tvSet = null;
    target.tvLoginOut = null;

    // Removing each listener drops the fragment reference it captured, before the binder lets go
    // of the view itself.
    tvBalanceClickView.setOnClickListener(null);
    tvBalanceClickView = null;
    tvHistoryOrderClickView.setOnClickListener(null);
    tvHistoryOrderClickView = null;
    tvShopManageClickView.setOnClickListener(null);
    tvShopManageClickView = null;
    tvCommentManageClickView.setOnClickListener(null);
    tvCommentManageClickView = null;
    tvDataTjClickView.setOnClickListener(null);
    tvDataTjClickView = null;
    tvSetClickView.setOnClickListener(null);
    tvSetClickView = null;
    tvLoginOutClickView.setOnClickListener(null);
    tvLoginOutClickView = null;
  }
}
