/*
 * Finds the order-detail screen's views inside a root view, stores them in the activity's fields,
 * and routes taps on seven views to the activity's onViewClicked. Every lookup goes through
 * ButterKnife's Utils, which throws if an id is missing from the layout or the view has a
 * different class, so the whole constructor fails on the first mismatch. The private View fields
 * keep the clickable views only so that unbind can detach their listeners. unbind clears every
 * field the constructor set and then drops the target, so a second call throws.
 */
package com.business.wanglibao.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.customview.ShowAllListView;

/**
 * Holds the activity from construction until unbind; this link lets unbind reach the activity's
 * fields.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is what makes a repeated unbind
     * throw.
     */
    private OrderDetailsActivity target;

    /**
     * The clickable views are kept here because the listeners capture the activity and must be
     * removed in unbind. Six of these seven views are not stored anywhere else.
     */
    private View tvPrintView;
    private View imgCallToRiderView;
    private View imgCallToCustomView;
    private View imgLeftsBackView;
    private View imgWeichatView;
    private View tvOrderNumberCopyView;
    private View imgCallToSellerView;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * window; the content layout must already be set when this runs.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        target.tvOutMealTime = Utils.findRequiredViewAsType(source, R.id.tv_out_meal_time, "field 'tvOutMealTime'", TextView.class);
        target.tvSendUseTime = Utils.findRequiredViewAsType(source, R.id.tv_send_use_time, "field 'tvSendUseTime'", TextView.class);
        target.tvAllUseTime = Utils.findRequiredViewAsType(source, R.id.tv_all_use_time, "field 'tvAllUseTime'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        // The class argument decides the cast check, so the layout must hold a ShowAllListView, or
        // a subclass of it, under lv_data.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
        target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
        target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
        target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
        target.tvCustomLabel = Utils.findRequiredViewAsType(source, R.id.tv_custom_label, "field 'tvCustomLabel'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        target.tvCustomAddress = Utils.findRequiredViewAsType(source, R.id.tv_custom_address, "field 'tvCustomAddress'", TextView.class);
        target.tvSellerIncome = Utils.findRequiredViewAsType(source, R.id.tv_seller_income, "field 'tvSellerIncome'", TextView.class);
        target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
        target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_gs, "field 'tvGs'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.rl_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
        target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
        target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
        target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
        // The expected type comes from the class argument, not the field name: the view under
        // ll_order_number must be a RelativeLayout, while ll_xd_time on the next line must be a
        // LinearLayout.
        target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", RelativeLayout.class);
        target.llXdTime = Utils.findRequiredViewAsType(source, R.id.ll_xd_time, "field 'llXdTime'", LinearLayout.class);
        target.tvSellerJdTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_jd_time, "field 'tvSellerJdTime'", TextView.class);
        target.tvSellerCcTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_cc_time, "field 'tvSellerCcTime'", TextView.class);
        target.tvSellerSdTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_sd_time, "field 'tvSellerSdTime'", TextView.class);
        target.tvOrderPayState = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_state, "field 'tvOrderPayState'", TextView.class);
        // tv_print both fills a field and gets a click listener, so it is looked up once with
        // findRequiredView and then cast with castView. This lets a single lookup serve both needs
        // and be kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        tvPrintView = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once. All seven listeners call that
        // same method, and it tells them apart only by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llYdTime = Utils.findRequiredViewAsType(source, R.id.ll_yd_time, "field 'llYdTime'", LinearLayout.class);
        target.tvYdTime = Utils.findRequiredViewAsType(source, R.id.tv_yd_time, "field 'tvYdTime'", TextView.class);
        target.llZqTime = Utils.findRequiredViewAsType(source, R.id.ll_zq_time, "field 'llZqTime'", LinearLayout.class);
        target.tvZqTime = Utils.findRequiredViewAsType(source, R.id.tv_zq_time, "field 'tvZqTime'", TextView.class);
        // From here on the clickable views have no activity field, so findRequiredView alone is
        // enough and the view is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.img_call_to_rider, "method 'onViewClicked'");
        imgCallToRiderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_to_custom, "method 'onViewClicked'");
        imgCallToCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_lefts_back, "method 'onViewClicked'");
        imgLeftsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_weichat, "method 'onViewClicked'");
        imgWeichatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_number_copy, "method 'onViewClicked'");
        tvOrderNumberCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_to_seller, "method 'onViewClicked'");
        imgCallToSellerView = view;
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
        // Copies the target to a local and nulls the field before clearing anything, so a second
        // unbind stops at the check below instead of running again.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field the constructor filled. Activity code that reads these fields
        // after unbind will get null.
        target.tvOutMealTime = null;
        target.tvSendUseTime = null;
        target.tvAllUseTime = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvOrderState = null;
        target.tvStoreName = null;
        target.lvData = null;
        target.tvOrderRemark = null;
        target.tvRiderName = null;
        target.tvRiderPhone = null;
        target.tvCustomName = null;
        target.tvCustomLabel = null;
        target.tvOrderCount = null;
        target.tvCustomAddress = null;
        target.tvSellerIncome = null;
        target.imgBottom = null;
        target.tvGs = null;
        target.tvOrderType = null;
        target.rlPsInfo = null;
        target.tvTimeOne = null;
        target.tvTimeTwo = null;
        target.tvTimeThree = null;
        target.llOrderNumber = null;
        target.llXdTime = null;
        target.tvSellerJdTime = null;
        target.tvSellerCcTime = null;
        target.tvSellerSdTime = null;
        target.tvOrderPayState = null;
        target.tvPrint = null;
        target.llYdTime = null;
        target.tvYdTime = null;
        target.llZqTime = null;
        target.tvZqTime = null;

        // Each anonymous listener captures the final target, so a listener left in place would
        // keep the activity reachable from its view. Removing the listeners before dropping the
        // references breaks that link.
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
        imgCallToRiderView.setOnClickListener(null);
        imgCallToRiderView = null;
        imgCallToCustomView.setOnClickListener(null);
        imgCallToCustomView = null;
        imgLeftsBackView.setOnClickListener(null);
        imgLeftsBackView = null;
        imgWeichatView.setOnClickListener(null);
        imgWeichatView = null;
        tvOrderNumberCopyView.setOnClickListener(null);
        tvOrderNumberCopyView = null;
        imgCallToSellerView.setOnClickListener(null);
        imgCallToSellerView = null;
    }
}
