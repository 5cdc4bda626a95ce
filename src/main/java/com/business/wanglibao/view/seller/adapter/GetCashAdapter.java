/*
 * Turns withdrawal records into list rows showing the amount with a yuan sign, the creation time
 * as the bean returns it, and a status label chosen from the numeric status. Rows are recycled:
 * the holder is kept in the view's tag, so every bind must rewrite every field it shows.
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
import com.business.wanglibao.mode.bean.WithdrawalBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 提现记录：金额、状态、申请时间
 */
@SuppressLint("SetTextI18n")
public class GetCashAdapter extends MyBaseAdapter<WithdrawalBean> {

    public GetCashAdapter(Context context, List<WithdrawalBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's own layout_* attributes from the
            // XML are not applied; the holder is built and looked up once here, then reused
            // through the tag.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_get_cash_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WithdrawalBean bean = dataList.get(position);
        // The amount is concatenated exactly as the bean returns it, with no rounding or
        // formatting applied here.
        viewHolder.tvMoney.setText("提现 ¥" + bean.getMoney());
        viewHolder.tvTime.setText(bean.getCreated_at());
        // 0 审核中，1 已打款，2 已拒绝
        switch (bean.getStatus()) {
            case 0:
                viewHolder.tvState.setText("审核中");
                break;
            case 1:
                viewHolder.tvState.setText("已打款");
                break;
            case 2:
                viewHolder.tvState.setText("已拒绝");
                break;
            // Any code outside 0, 1 and 2 clears the label; without this branch a recycled row
            // would keep the previous record's status text.
            default:
                viewHolder.tvState.setText("");
                break;
        }
        return convertView;
    }

    /**
     * Holds the row's three text views, filled once by ButterKnife.bind so getView never calls
     * findViewById.
     */
    class ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
