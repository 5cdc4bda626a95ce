/*
 * Shows the manager's shop list. Each ManagerShopBean row gets a round logo, the shop name, and an
 * open or resting state. Rows are recycled through a ViewHolder kept in the view tag, and every
 * view is set again on each bind.
 */
package com.business.wanglibao.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerShopBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 管理端店铺列表
 */
public class ManagerStoreListAdapter extends MyBaseAdapter<ManagerShopBean> {

    public ManagerStoreListAdapter(Context context, List<ManagerShopBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_store_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerShopBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getLogo(), viewHolder.imgStoreLogo, R.drawable.ic_shop_default);
        viewHolder.tvStoreName.setText(bean.getShop_name());
        // Only status 1 counts as open (营业中). 0 or any other value shows resting (休息中).
        viewHolder.tvStoreState.setText(bean.getStatus() == 1 ? "营业中" : "休息中");
        // Selected is set for open shops and cleared otherwise, so a recycled row never keeps the
        // previous shop's state.
        viewHolder.tvStoreState.setSelected(bean.getStatus() == 1);
        return convertView;
    }

    /**
     * Views of one shop row, which ButterKnife fills from the annotated ids.
     */
    class ViewHolder {
        @BindView(R.id.img_store_logo)
        ImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_state)
        TextView tvStoreState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
