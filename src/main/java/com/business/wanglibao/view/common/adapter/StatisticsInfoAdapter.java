/*
 * Turns each StatisticsBody into one row, with getName in tvName and getValue in tvValue. The
 * layout is inflated only when no recycled view is offered, and the ViewHolder kept in the view
 * tag saves the view lookups on later binds.
 */
package com.business.wanglibao.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.StatisticsBody;

import java.util.List;

/**
 * Label/value rows of a statistics detail (StatisticsInfoPopupWindow).
 */
public class StatisticsInfoAdapter extends MyBaseAdapter<StatisticsBody> {

    public StatisticsInfoAdapter(Context context, List<StatisticsBody> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_statistics_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row never shows the previous item's name
        // or value.
        StatisticsBody body = dataList.get(position);
        viewHolder.tvName.setText(body.getName());
        viewHolder.tvValue.setText(body.getValue());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
