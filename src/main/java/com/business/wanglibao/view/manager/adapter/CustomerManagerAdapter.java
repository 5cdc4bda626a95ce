/*
 * A list adapter that shows one customer per row: name, mobile number and a labelled registration
 * time. It reuses row views through a holder stored in each view's tag. Rows read from the list
 * handed to the base class through the constructor.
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
import com.business.wanglibao.mode.bean.ManagerCustomerBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 顾客管理列表
 */
@SuppressLint("SetTextI18n")
public class CustomerManagerAdapter extends MyBaseAdapter<ManagerCustomerBean> {

    public CustomerManagerAdapter(Context context, List<ManagerCustomerBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and bound once. Recycled rows reuse the holder from the tag, so
        // the view lookups are not repeated while scrolling.
        if (convertView == null) {
            // Inflating with a null parent means the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_customer_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerCustomerBean bean = dataList.get(position);
        viewHolder.tvName.setText(bean.getUsername());
        viewHolder.tvMobile.setText(bean.getMobile());
        viewHolder.tvTime.setText("注册时间：" + bean.getCreated_at());
        return convertView;
    }

    class ViewHolder {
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
