/*
 * Draws the manager's order list. Each OrderBean becomes a row showing its day number, shop,
 * status text, time, money, order number, customer, goods summary, rider and admin note. Which
 * action labels appear depends on order_status and delivery_type. Because rows are recycled, each
 * visibility is set both ways on every bind. Taps on the mark, notify-seller, notify-rider and
 * appoint labels go to the OrderListener. A tap anywhere else on the row opens
 * OrderDetailsActivity with the bean.
 */
package com.business.wanglibao.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.view.common.activity.OrderDetailsActivity;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Description:管理端订单列表，行点击进入订单详情；标注、通知商家、通知配送员、指派配送员交给 OrderListener
 */
@SuppressLint("SetTextI18n")
public class ManagerOrderAdapter extends MyBaseAdapter<OrderBean> {
    /**
     * Set by setOrderListener. Each action tap checks it, so actions do nothing while it is null.
     */
    private OrderListener orderListener;

    public ManagerOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and bound once. A recycled row brings its ViewHolder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_order_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderBean orderBean = dataList.get(position);
        // 订单序号
        viewHolder.tvOrderNumber.setText("#" + orderBean.getDay_num());
        viewHolder.tvShopName.setText(orderBean.getShop_name());
        viewHolder.tvOrderState.setText(getStateName(orderBean.getOrder_status()));
        viewHolder.tvOrderTime.setText("下单时间：" + orderBean.getCreated_at());
        viewHolder.tvOrderMoney.setText("¥" + orderBean.getTotal_amount());
        viewHolder.tvOrderNs.setText("订单号：" + orderBean.getOrder_sn());
        // 买家自取，显示自取信息
        if (orderBean.getOrder_type() == 0 && orderBean.getDelivery_type() == 1) {
            viewHolder.tvCustomerAddress.setText("买家自取");
            // Shows the pickup name, or the pickup mobile when the name is null or empty.
            viewHolder.tvCustomerName.setText(TextUtils.isEmpty(orderBean.getPicked_up_name()) ? orderBean.getPicked_up_mobile() : orderBean.getPicked_up_name());
        } else {
            // Every other combination, including any non-zero order_type, shows the delivery
            // address and the consignee.
            viewHolder.tvCustomerAddress.setText("收货地址：" + orderBean.getAddress());
            viewHolder.tvCustomerName.setText(orderBean.getConsignee());
        }
        // The summary names only the first goods line and gives the count of lines. Example: two
        // lines whose first is named A read "A等2件商品". A null or empty list clears the text, so a
        // recycled row shows nothing stale.
        if (orderBean.getOrder_goods() != null && orderBean.getOrder_goods().size() > 0) {
            viewHolder.tvOrderContent.setText(orderBean.getOrder_goods().get(0).getGoods_name() + "等" + orderBean.getOrder_goods().size() + "件商品");
        } else {
            viewHolder.tvOrderContent.setText("");
        }
        // 配送员（仅骑手配送的订单）
        if (orderBean.getDelivery_type() == 0) {
            viewHolder.tvRiderName.setVisibility(View.VISIBLE);
            // A null order_ps is shown as no rider assigned (未指派).
            viewHolder.tvRiderName.setText(orderBean.getOrder_ps() == null ? "配送员：未指派" : "配送员：" + orderBean.getOrder_ps().getRealname());
        } else {
            viewHolder.tvRiderName.setVisibility(View.GONE);
        }
        // 管理员标注
        if (TextUtils.isEmpty(orderBean.getAdmin_note())) {
            viewHolder.tvOrderRemark.setVisibility(View.GONE);
        } else {
            viewHolder.tvOrderRemark.setVisibility(View.VISIBLE);
            viewHolder.tvOrderRemark.setText("标注：" + orderBean.getAdmin_note());
        }
        // status drives the three visibility rules below. For statuses 3 to 6 and any unknown
        // value, notify-seller, notify-rider and appoint are all hidden. tvOrderMark's visibility
        // is never changed here.
        int status = orderBean.getOrder_status();
        // 进行中的订单：0 新订单、1 未出餐、2 已出餐、7 配送中
        boolean ongoing = status == 0 || status == 1 || status == 2 || status == 7;
        // 商家未出餐时可通知商家
        viewHolder.tvNoticeSeller.setVisibility(status == 0 || status == 1 ? View.VISIBLE : View.GONE);
        // 已有配送员的进行中订单可通知配送员
        viewHolder.tvNoticeRider.setVisibility(ongoing && orderBean.getOrder_ps() != null ? View.VISIBLE : View.GONE);
        // 配送员取餐前的配送订单可(重新)指派配送员
        if (orderBean.getDelivery_type() == 0 && (status == 0 || status == 1 || status == 2)) {
            viewHolder.tvAppointRider.setVisibility(View.VISIBLE);
            viewHolder.tvAppointRider.setText(orderBean.getOrder_ps() == null ? "指派配送员" : "重新指派");
        } else {
            viewHolder.tvAppointRider.setVisibility(View.GONE);
        }
        // Each click listener captures this row's bean and is reassigned on every bind, so a
        // recycled row never acts on the order it showed before.
        viewHolder.tvOrderMark.setOnClickListener(v -> {
            if (orderListener != null)
                orderListener.setOrderMark(orderBean);
        });
        viewHolder.tvNoticeSeller.setOnClickListener(v -> {
            if (orderListener != null)
                orderListener.noticeSeller(orderBean);
        });
        viewHolder.tvNoticeRider.setOnClickListener(v -> {
            if (orderListener != null)
                orderListener.noticeRider(orderBean);
        });
        viewHolder.tvAppointRider.setOnClickListener(v -> {
            if (orderListener != null)
                orderListener.appointRiderAgain(orderBean);
        });
        // 跳转订单详情
        convertView.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, orderBean));
        return convertView;
    }

    /**
     * Maps order_status to its label. The cases are out of numeric order but cover 0 to 7; any
     * other value gives an empty string.
     */
    private String getStateName(int status) {
        switch (status) {
            case 0:
                return "新订单";
            case 1:
                return "未出餐";
            case 2:
                return "已出餐";
            case 7:
                return "配送中";
            case 4:
                return "已完成";
            case 3:
                return "已取消";
            case 5:
                return "商家拒单";
            case 6:
                return "退款中";
            default:
                return "";
        }
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Views of one order row, which ButterKnife fills from the annotated ids.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_order_content)
        TextView tvOrderContent;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.tv_order_ns)
        TextView tvOrderNs;
        @BindView(R.id.tv_order_mark)
        TextView tvOrderMark;
        @BindView(R.id.tv_notice_seller)
        TextView tvNoticeSeller;
        @BindView(R.id.tv_notice_rider)
        TextView tvNoticeRider;
        @BindView(R.id.tv_appoint_rider)
        TextView tvAppointRider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 订单行上的操作
     */
    public interface OrderListener {
        // 订单标注
        void setOrderMark(OrderBean orderBean);

        // 通知商家
        void noticeSeller(OrderBean orderBean);

        // 通知配送员
        void noticeRider(OrderBean orderBean);

        // 重新指派配送员
        void appointRiderAgain(OrderBean orderBean);
    }
}
