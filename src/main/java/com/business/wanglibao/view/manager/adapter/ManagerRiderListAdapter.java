/*
 * Fills rider rows with name and phone, plus extras that depend on the mode string in from. Since
 * from is read inside getView, every row follows the current mode. Only "riderAppoint" shows the
 * count line and the 指派 action label; any other value, null included, hides the count and shows
 * 选择. A tap anywhere on a row hands that rider to the AdapterItemListener.
 */
package com.business.wanglibao.view.manager.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerRider;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 搜索配送员弹窗中的配送员列表；from 为 "riderAppoint"(指派订单) 时显示背单量，为 "riderOrder"(筛选订单) 时不显示
 */
@SuppressLint("SetTextI18n")
public class ManagerRiderListAdapter extends MyBaseAdapter<ManagerRider> {
    private AdapterItemListener adapterItemListener;
    /**
     * Mode string, read on each bind. It is null until setFrom is called, and null counts as the
     * non-appoint mode.
     */
    private String from;

    public ManagerRiderListAdapter(Activity activity, List<ManagerRider> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_rider_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerRider rider = dataList.get(position);
        viewHolder.tvRiderName.setText(rider.getRealname());
        viewHolder.tvRiderPhone.setText(rider.getMobile());
        // equals is called on the literal, so a null from simply takes the else branch.
        if ("riderAppoint".equals(from)) {
            viewHolder.tvOrderCount.setVisibility(View.VISIBLE);
            // Example: total_num 3 shows as "背单量：3".
            viewHolder.tvOrderCount.setText("背单量：" + rider.getTotal_num());
            viewHolder.tvSure.setText("指派");
        } else {
            viewHolder.tvOrderCount.setVisibility(View.GONE);
            viewHolder.tvSure.setText("选择");
        }
        // Reassigned on each bind, so a recycled row reports the rider it now shows.
        convertView.setOnClickListener(v -> {
            if (adapterItemListener != null) {
                adapterItemListener.itemClick(rider);
            }
        });
        return convertView;
    }

    /**
     * Calls notifyDataSetChanged so the rows already on screen are redrawn in the new mode at
     * once.
     */
    public void setFrom(String from) {
        this.from = from;
        notifyDataSetChanged();
    }

    public void setAdapterItemListener(AdapterItemListener adapterItemListener) {
        this.adapterItemListener = adapterItemListener;
    }

    /**
     * Views of one rider row, which ButterKnife fills from the annotated ids.
     */
    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_sure)
        TextView tvSure;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped rider.
     */
    public interface AdapterItemListener {
        void itemClick(ManagerRider rider);
    }
}
