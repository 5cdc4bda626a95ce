/*
 * Lists per-shop sales statistics, one ManagerShopStatisticsBean per row with the shop name, the
 * order count and the total amount. getView reuses a recycled row and its tagged ViewHolder when
 * given one, inflates and binds a new row otherwise, then writes the bean at that position into it
 * with a unit or currency sign added to the numbers.
 */
package com.business.wanglibao.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerShopStatisticsBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商家销售额统计
 */
@SuppressLint("SetTextI18n")
public class SellerAmountAdapter extends MyBaseAdapter<ManagerShopStatisticsBean> {

    public SellerAmountAdapter(Context context, List<ManagerShopStatisticsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Only new rows are inflated and bound; the holder kept in the tag serves every later
            // reuse of this row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_seller_amount_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerShopStatisticsBean bean = dataList.get(position);
        viewHolder.tvShopName.setText(bean.getShop_name());
        // Concatenation turns the count into text with 单 appended, e.g. an order count of 12 shows
        // as 12单; because the argument is a String, setText never reads the value as a resource
        // id.
        viewHolder.tvOrderCount.setText(bean.getOrder_num() + "单");
        // The total gets a ¥ prefix, e.g. a total of 35.5 is shown as ¥35.5.
        viewHolder.tvSaleMoney.setText("¥" + bean.getTotal_amount());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_sale_money)
        TextView tvSaleMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
