/*
 * Lists shop registration applications, one SellerApplyBean per row with the shop name, the
 * applicant's real name, the mobile number and the application time. getView reuses a recycled row
 * with the ViewHolder kept in its tag, inflating and binding a new one only when none is passed
 * in, and then fills the four text views from the bean at that position.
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
import com.business.wanglibao.mode.bean.SellerApplyBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商家入驻申请
 */
@SuppressLint("SetTextI18n")
public class SellerApplyAdapter extends MyBaseAdapter<SellerApplyBean> {

    public SellerApplyAdapter(Context context, List<SellerApplyBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflation and the four view lookups happen only here; a recycled row skips both by
            // reading its holder from the tag.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_seller_apply_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SellerApplyBean bean = dataList.get(position);
        viewHolder.tvShopName.setText(bean.getShop_name());
        viewHolder.tvName.setText(bean.getRealname());
        viewHolder.tvMobile.setText(bean.getMobile());
        // Only the time gets a label, 申请时间：, in front of it; the other three fields are shown
        // exactly as the bean returns them.
        viewHolder.tvTime.setText("申请时间：" + bean.getCreated_at());
        return convertView;
    }

    /**
     * The four fields are filled by ButterKnife.bind from the row's ids and stay attached to that
     * row through its tag while the row is recycled.
     */
    class ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
