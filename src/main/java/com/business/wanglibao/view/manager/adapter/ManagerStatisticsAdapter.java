/*
 * Shows statistics rows, one per StatisticalListBean, with the period label, order count and sales
 * total. The adapter also keeps the current period type, which starts as "date". A row tap sends
 * the bean, that type and the row's day string to the AdapterListener. setType changes the type
 * used for every later tap.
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
import com.business.wanglibao.mode.bean.StatisticalListBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 管理端统计列表：每行一个日期(或月、年)的订单数与营收，点击查看详情
 */
@SuppressLint("SetTextI18n")
public class ManagerStatisticsAdapter extends MyBaseAdapter<StatisticalListBean> {
    /**
     * Null until setAdapterListener is called. Taps are ignored until then.
     */
    private AdapterListener adapterListener;
    /**
     * 统计周期："date"、"month"、"year"
     */
    private String type = "date";

    public ManagerStatisticsAdapter(Context context, List<StatisticalListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StatisticalListBean bean = dataList.get(position);
        // The day field is the row's label whatever period type is in use.
        viewHolder.tvTime.setText(bean.getDay());
        // Example: order_num 5 shows as "5单".
        viewHolder.tvOrderCount.setText(bean.getOrder_num() + "单");
        viewHolder.tvSaleMoney.setText("¥" + bean.getTotal_amount());
        convertView.setOnClickListener(v -> {
            if (adapterListener != null) {
                // type is read when the tap happens, not when the row was drawn, so a setType call
                // after drawing still applies.
                adapterListener.itemClick(bean, type, bean.getDay());
            }
        });
        return convertView;
    }

    /**
     * Also rebinds the visible rows through notifyDataSetChanged.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Views of one statistics row, which ButterKnife fills from the annotated ids.
     */
    class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_sale_money)
        TextView tvSaleMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        /**
         * format_date 为该行的日期(或月、年)
         */
        void itemClick(StatisticalListBean bean, String type, String format_date);
    }
}
