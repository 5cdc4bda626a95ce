/*
 * Binds StoreActivitySetActivity's view fields and clicks with ButterKnife. The constructor looks
 * up each view under the given root by id, casts it into the activity's field, and puts debouncing
 * click listeners on the start-time, end-time and add views that all call the activity's onClick.
 * unbind clears those fields and listeners, and it may be called only once.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllListView;

public class StoreActivitySetActivity_ViewBinding implements Unbinder {
  private StoreActivitySetActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvAddView;

  @UiThread
  public StoreActivitySetActivity_ViewBinding(StoreActivitySetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivitySetActivity_ViewBinding(final StoreActivitySetActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.cbMjActivitySwitch = Utils.findRequiredViewAsType(source, R.id.cb_mj_activity_switch, "field 'cbMjActivitySwitch'", CheckBox.class);
    // A view that is both a field and a click target is looked up once, then cast and given its
    // listener. findRequiredView throws with the quoted description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.cbSdSwitch = Utils.findRequiredViewAsType(source, R.id.cb_sd_switch, "field 'cbSdSwitch'", CheckBox.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
    target.cbMzSwitch = Utils.findRequiredViewAsType(source, R.id.cb_gift_switch, "field 'cbMzSwitch'", CheckBox.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editSendGift = Utils.findRequiredViewAsType(source, R.id.edit_send_gift, "field 'editSendGift'", EditText.class);
    target.llMjActivity = Utils.findRequiredViewAsType(source, R.id.ll_mj_activity, "field 'llMjActivity'", LinearLayout.class);
    target.llSdActivity = Utils.findRequiredViewAsType(source, R.id.ll_sd_activity, "field 'llSdActivity'", LinearLayout.class);
    target.llMzActivity = Utils.findRequiredViewAsType(source, R.id.ll_mz_activity, "field 'llMzActivity'", LinearLayout.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    // The add button has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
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
    StoreActivitySetActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.cbMjActivitySwitch = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.cbSdSwitch = null;
    target.tvYhMoney = null;
    target.cbMzSwitch = null;
    target.editFullMoney = null;
    target.editSendGift = null;
    target.llMjActivity = null;
    target.llSdActivity = null;
    target.llMzActivity = null;
    target.rlSd = null;

    // The listeners still reference target, so removing them lets the activity be freed.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
