/*
 * Shows one row per ManagerMoneyRecordBean with the rider's name, the amount, the remark and the
 * creation time, each passed to its text view as the bean returns it. getView inflates a row and
 * keeps its ViewHolder in the view's tag only when the list has no recycled row to give, then
 * fills whichever row it has from dataList at the given position.
 */
package com.business.wanglibao.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerMoneyRecordBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 配送员资金记录
 */
public class RiderMoneyRecordAdapter extends MyBaseAdapter<ManagerMoneyRecordBean> {

    public RiderMoneyRecordAdapter(Context context, List<ManagerMoneyRecordBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The four text views are looked up once per inflated row by the ViewHolder; recycled
            // rows reach them again through the tag.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_rider_money_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerMoneyRecordBean bean = dataList.get(position);
        viewHolder.tvName.setText(bean.getRealname());
        // No currency sign or unit is added to the amount in this list.
        viewHolder.tvMoney.setText(bean.getMoney());
        viewHolder.tvContent.setText(bean.getRemark());
        viewHolder.tvTime.setText(bean.getCreated_at());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
