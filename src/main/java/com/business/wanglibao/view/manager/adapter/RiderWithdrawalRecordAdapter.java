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
import com.business.wanglibao.mode.bean.ManagerWithDrawBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 配送员提现记录
 */
@SuppressLint("SetTextI18n")
public class RiderWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public RiderWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_withdrawal_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerWithDrawBean bean = dataList.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvMoney.setText("¥" + bean.getMoney());
        viewHolder.tvTime.setText(bean.getCreated_at());
        viewHolder.tvWithdrawStatus.setText(getStatusName(bean.getStatus()));
        return convertView;
    }

    // 0 审核中、1 已打款、2 已驳回 (同 R.array.withDraw_state)
    private String getStatusName(int status) {
        switch (status) {
            case 0:
                return "审核中";
            case 1:
                return "已打款";
            case 2:
                return "已驳回";
            default:
                return "";
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_withdraw_status)
        TextView tvWithdrawStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
