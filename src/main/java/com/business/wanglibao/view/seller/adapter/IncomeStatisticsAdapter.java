/*
 * Shows income per period: each row has the period text from getDay and the total amount with a
 * yuan sign. Tapping a row hands the bean, the current period type and that same day text to the
 * listener. The type is one value shared by all rows; it starts as "date" and is changed with
 * setType.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.StatisticalBean;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 收益统计：每行一个时间段（日、月或年）及其收入，点击查看该时间段详情
 */
@SuppressLint("SetTextI18n")
public class IncomeStatisticsAdapter extends MyBaseAdapter<StatisticalBean> {
    /**
     * Receives row taps; while null, taps do nothing.
     */
    private AdapterListener adapterListener;
    /**
     * "date", "month" or "year": the period the rows stand for, handed back with each click.
     */
    private String type = "date";

    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StatisticalBean bean = dataList.get(position);
        viewHolder.tvDay.setText(bean.getDay());
        // The total goes through Tools.transDoubleTo2F before the yuan sign is prefixed.
        viewHolder.tvMoney.setText("¥" + Tools.transDoubleTo2F(bean.getTotal_amount()));
        // The handler reads type when tapped, not when bound, so a row tapped after setType
        // reports the new period even before it redraws. The day text is passed both inside the
        // bean and as the third argument.
        convertView.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(bean, type, bean.getDay());
            }
        });
        return convertView;
    }

    /**
     * Sets the period of the rows and redraws the list.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Holds the period and amount text views, looked up once by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * format_date is the same string shown in the row's day column.
     */
    public interface AdapterListener {
        /**
         * 查看某个时间段的收益详情
         */
        void itemClick(StatisticalBean bean, String type, String format_date);
    }
}
