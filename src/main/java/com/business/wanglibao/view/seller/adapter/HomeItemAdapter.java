/*
 * Builds the seller home menu cells, one per HomeItem, each showing its name and a drawable icon,
 * and reports taps by position to a HomeItemListener. Cells are reused through a ViewHolder kept
 * in each view's tag. The listener is read when a cell is tapped, not when it is drawn, so it can
 * be set after the cells appear.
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
import com.business.wanglibao.mode.bean.HomeItem;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Package:com.business.wanglibao.view.seller.adapter
 * Description:商家首页Item
 */
public class HomeItemAdapter extends MyBaseAdapter<HomeItem> {
    private HomeItemListener itemListener;

    public HomeItemAdapter(Context context, List<HomeItem> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeItemAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HomeItemAdapter.ViewHolder) convertView.getTag();
        }
        // position indexes the inherited dataList directly and must lie within its bounds.
        HomeItem item = dataList.get(position);
        viewHolder.tvItemName.setText(item.getName());
        // getIcon is passed as a drawable resource id, not as an image address.
        viewHolder.imgItemIcon.setImageResource(item.getIcon());
        // The handler is replaced on every call, so a reused cell reports its current position
        // rather than the one it was first drawn for.
        convertView.setOnClickListener(v -> {
            if (this.itemListener != null) {
                // Only the position is passed, so the listener must look in the same list to find
                // the tapped HomeItem.
                itemListener.itemSellerClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemSellerClick(int position);
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
