/*
 * Connects GoodsFragment's fields to views found by id under the source view. It also sends clicks
 * on six views to the fragment's onViewClicked through debouncing listeners. The clickable views
 * are kept so unbind can detach their listeners. unbind clears every bound field and listener, and
 * a second call throws, so each binding can be released only once.
 */
package com.business.wanglibao.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that the bindings are gone.
   */
  private GoodsFragment target;

  /**
   * Held only so unbind can remove the click listener from each view.
   */
  private View tvShaixuanView;
  private View tvCategoryManageView;
  private View rbtSaleView;
  private View rbtNoSaleView;
  private View imgAddView;
  private View rbtRecommendView;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the id is absent from the source view or the view has another type; the
    // text names the field in that error.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvCategoryData = Utils.findRequiredViewAsType(source, R.id.lv_category_data, "field 'lvCategoryData'", ListView.class);
    // Field names differ from their ids here: lvGoodsData is R.id.lv_data and loadingGoods is
    // R.id.loading.
    target.lvGoodsData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvGoodsData'", ListView.class);
    target.loadingCate = Utils.findRequiredViewAsType(source, R.id.loading_cate, "field 'loadingCate'", LoadingLayout.class);
    target.loadingGoods = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingGoods'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onViewClicked'");
    tvShaixuanView = view;
    // The debouncing listener ignores clicks that come before the previous one has been released,
    // so a fast double tap runs onViewClicked once. All six views call the same method, which
    // chooses by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_manage, "method 'onViewClicked'");
    tvCategoryManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sale, "method 'onViewClicked'");
    rbtSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_no_sale, "method 'onViewClicked'");
    rbtNoSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_recommend, "method 'onViewClicked'");
    rbtRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied out and the field nulled first, so any later unbind call reaches the
    // throw above.
    GoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lvCategoryData = null;
    target.lvGoodsData = null;
    target.loadingCate = null;
    target.loadingGoods = null;
    target.refreshLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer keeps the
    // fragment reachable through its click handler.
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;
    tvCategoryManageView.setOnClickListener(null);
    tvCategoryManageView = null;
    rbtSaleView.setOnClickListener(null);
    rbtSaleView = null;
    rbtNoSaleView.setOnClickListener(null);
    rbtNoSaleView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    rbtRecommendView.setOnClickListener(null);
    rbtRecommendView = null;
  }
}
