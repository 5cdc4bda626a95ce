/*
 * Binds SellerBalanceActivity's views. Ten are stored into the activity's @BindView fields, and
 * seven views forward clicks to onClick through debouncing listeners; three views are in both
 * groups. Field views are found and cast to their declared type in one step, while clickable ones
 * are found first so the same view can also receive the listener. unbind nulls every field and
 * listener it set, and it throws if called a second time.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class SellerBalanceActivity_ViewBinding implements Unbinder {
  private SellerBalanceActivity target;

  /**
   * These seven view references exist so that unbind can still remove click listeners after it has
   * nulled the activity's fields.
   */
  private View tvAllMoneyView;

  private View tvBankNumberView;

  private View tvSubmitView;

  private View llShopView;

  private View rbtWxView;

  private View rbtAlipayView;

  private View rbtBankView;

  @UiThread
  public SellerBalanceActivity_ViewBinding(SellerBalanceActivity target) {
    // Lookups start from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerBalanceActivity_ViewBinding(final SellerBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks the id or the view is of another type.
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber' and method 'onClick'");
    target.tvBankNumber = Utils.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    tvBankNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_shop and the three radio buttons get listeners but no field; onClick tells all seven
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
    rbtWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
    rbtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerBalanceActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no views, and any later access to these fields in the
    // activity finds null.
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopBalance = null;
    target.editMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.tvAllMoney = null;
    target.rlBank = null;
    target.tvBankNumber = null;
    target.tvSubmit = null;

    // Listeners are removed through the references saved at construction, because the activity's
    // fields were nulled just above.
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvBankNumberView.setOnClickListener(null);
    tvBankNumberView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    rbtBankView.setOnClickListener(null);
    rbtBankView = null;
  }
}
