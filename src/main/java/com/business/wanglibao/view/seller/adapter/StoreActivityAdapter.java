/*
 * Lists the shop's activity entries, one row per Type0Bean, each showing its condition amount and
 * its money amount. getView reuses row holders through the view tag and formats both amounts from
 * the bean at that position. When a listener is set, a tap on the whole row goes to
 * editStoreActivity and a tap on the delete icon goes to deleteStoreActivity, each with the bean
 * and its position. Rows respond to taps only if the listener was set before they were drawn.
 */
package com.business.wanglibao.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.StoreActivity;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 店铺活动
 */
public class StoreActivityAdapter extends MyBaseAdapter<StoreActivity.Type0Bean> {

    /**
     * Row actions the host implements; each receives the tapped bean and its index in dataList.
     */
    public interface AdapterListener {
        void deleteStoreActivity(StoreActivity.Type0Bean type0Bean, int position);

        void editStoreActivity(StoreActivity.Type0Bean type0Bean, int position);
    }

    private AdapterListener adapterListener;

    public StoreActivityAdapter(Context context, List<StoreActivity.Type0Bean> promBeanList) {
        super(context, promBeanList);
    }

    /**
     * Returns the adapter's own dataList field, not a copy, so removals or edits through it are
     * what getView reads on the next redraw.
     */
    public List<StoreActivity.Type0Bean> getDataList() {
        return this.dataList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no row is offered for reuse, and keeps the holder in the tag so
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_activity_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreActivity.Type0Bean type0Bean = dataList.get(position);
        // Drops a trailing ".0" so whole amounts read plainly, e.g. condition 50.0 and money 10.0
        // show "50" and "10", while 20.05 stays 20.05.
        viewHolder.tvFullMoney.setText(String.valueOf(type0Bean.getCondition()).replaceAll("\\.0$", ""));
        viewHolder.tvReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replaceAll("\\.0$", ""));
        if (adapterListener != null) {
            // The whole row triggers edit, while only the icon triggers delete. Both lambdas keep
            // this call's bean and position and overwrite handlers left from the row's previous
            // position.
            convertView.setOnClickListener(view -> {
                adapterListener.editStoreActivity(type0Bean, position);
            });
            viewHolder.imgDelete.setOnClickListener(view -> {
                adapterListener.deleteStoreActivity(type0Bean, position);
            });
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.tv_full_money)
        TextView tvFullMoney;
        @BindView(R.id.tv_reduce_money)
        TextView tvReduceMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
