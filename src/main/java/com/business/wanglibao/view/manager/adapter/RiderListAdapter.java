/*
 * Feeds a list view with one row per ManagerRiderBean, showing the rider's real name and mobile
 * number. getView reuses a recycled row when the list passes one in, reading its views through the
 * ViewHolder stored in the row's tag, and only inflates and binds a new row otherwise; dataList
 * and getContext are inherited from MyBaseAdapter.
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
import com.business.wanglibao.mode.bean.ManagerRiderBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 配送员列表
 */
public class RiderListAdapter extends MyBaseAdapter<ManagerRiderBean> {

    public RiderListAdapter(Context context, List<ManagerRiderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the layout root's own layout parameters are not taken from the
            // list; the tag set below lets later calls skip both this inflate and the view
            // lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_rider_list_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position is a direct index into dataList; an index outside the list makes List.get throw
        // IndexOutOfBoundsException.
        ManagerRiderBean bean = dataList.get(position);
        viewHolder.tvRiderName.setText(bean.getRealname());
        viewHolder.tvRiderPhone.setText(bean.getMobile());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
