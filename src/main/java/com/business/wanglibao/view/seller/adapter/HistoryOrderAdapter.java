/*
 * Lists a seller's past orders, one row per OrderBean, and opens the order details screen when a
 * row is tapped. Each call writes the day number, time, amount, customer, order serial, address,
 * goods summary and cancel mark to the row's ViewHolder. That holder is created once per inflated
 * row and kept in its tag. Self-pickup orders replace the consignee and address with pickup
 * details, and orders in status 3 or 5 show the cancel image.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Package:com.business.wanglibao.view.seller.adapter
 * Description:商家历史订单Adapter
 */
@SuppressLint("SetTextI18n")
public class HistoryOrderAdapter extends MyBaseAdapter<OrderBean> {
    private AdapterListener listener;


    public HistoryOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_order_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position indexes the inherited dataList directly, so it must lie within its bounds.
        OrderBean orderBean = dataList.get(position);
        // 订单序号
        viewHolder.tvOrderNumber.setText(orderBean.getDay_num());
        // 下单时间
        viewHolder.tvOrderTime.setText("下单时间：" + orderBean.getCreated_at());
        // 订单总金额
        viewHolder.tvOrderMoney.setText("¥" + orderBean.getTotal_amount());
        // 收货人/买家自取提货人
        viewHolder.tvCustomerName.setText(orderBean.getConsignee());
        // 订单号
        viewHolder.tvOrderNs.setText("订单号：" + orderBean.getOrder_sn());
        // 买家自取，显示自取信息
        if (orderBean.getOrder_type() == 0 && orderBean.getDelivery_type() == 1) {
            // Self-pickup requires order_type 0 with delivery_type 1. Any other combination, such
            // as order_type 1, goes to the delivery branch and shows the address.
            viewHolder.tvCustomerAddress.setText("买家自取");
            // This replaces the consignee name set above. The pickup name is shown, or the pickup
            // mobile when the name is null or empty, so an empty name with a mobile set shows that
            // mobile.
            viewHolder.tvCustomerName.setText(TextUtils.isEmpty(orderBean.getPicked_up_name()) ? orderBean.getPicked_up_mobile() : orderBean.getPicked_up_name());
        }
        // 配送信息
        else {
            // Both branches write the address view, so a reused row never keeps the 买家自取 text from
            // an earlier order.
            viewHolder.tvCustomerAddress.setText("收货地址：" + orderBean.getAddress());
        }
        // 设置订单商品
        if (orderBean.getOrder_goods().size() > 0) {
            // Only the first item is named, followed by the count, e.g. three goods with "Tea"
            // first shows "Tea等3件商品". getOrder_goods must not be null. An empty list clears
            // this text, which a recycled row may still hold.
            viewHolder.tvOrderContent.setText(orderBean.getOrder_goods().get(0).getGoods_name() + "等" + orderBean.getOrder_goods().size() + "件商品");
        } else {
            viewHolder.tvOrderContent.setText("");
        }
        // 跳转订单详情
        convertView.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, orderBean));
        // 订单状态为3或5时显示取消标识
        if (orderBean.getOrder_status() == 3 || orderBean.getOrder_status() == 5) {
            // Both branches set the visibility, so a reused row does not keep the cancel mark of
            // an earlier order.
            viewHolder.imgOrderCancel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgOrderCancel.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setItemListener(AdapterListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_order_content)
        TextView tvOrderContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.img_order_cancel)
        ImageView imgOrderCancel;
        @BindView(R.id.tv_order_ns)
        TextView tvOrderNs;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        void itemClick(int pos);
    }
}
