/*
 * Shows the manager home menu as a grid, one cell per AdminRoleBean, each with the item's name and
 * an icon chosen by its type. getView reuses cells through a ViewHolder in the view's tag and
 * rebinds name, icon and click handler every time. A tap passes the item's type, not its position,
 * to the HomeItemListener, so the host picks the destination from the type.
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
import com.business.wanglibao.mode.bean.ManagerHomeData;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Description:管理端首页Item，每项按 admin_role 的 type 跳转
 */
public class ManagerHomeItemAdapter extends MyBaseAdapter<ManagerHomeData.AdminRoleBean> {
    /**
     * Null until setItemListener is called. It is checked at tap time, so taps before then are
     * ignored.
     */
    private HomeItemListener itemListener;

    public ManagerHomeItemAdapter(Context context, List<ManagerHomeData.AdminRoleBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerHomeData.AdminRoleBean item = dataList.get(position);
        viewHolder.tvItemName.setText(item.getName());
        viewHolder.imgItemIcon.setImageResource(getIcon(item.getType()));
        // Replaced on every bind, so a recycled cell reports the type of the item it now shows.
        convertView.setOnClickListener(v -> {
            if (this.itemListener != null) {
                itemListener.itemManagerClick(item.getType());
            }
        });
        return convertView;
    }

    /**
     * 1 余额、2 统计、3 提现、4 顾客管理、5 骑手管理、6 门店管理、7 评价、8 商家入驻、9 退出登录、10 投诉建议
     */
    private int getIcon(int type) {
        // Several types share an icon: 1 and 3 both use ic_home_ye, and 6 and 8 both use
        // ic_home_dp. Type 10 and any value not listed fall to ic_home_jy. Example: type 8 falls
        // through to case 6's return and gets ic_home_dp.
        switch (type) {
            case 1:
            case 3:
                return R.drawable.ic_home_ye;
            case 2:
                return R.drawable.ic_home_tj;
            case 4:
                return R.drawable.ic_home_sz;
            case 5:
                return R.drawable.ic_home_dd;
            case 6:
            case 8:
                return R.drawable.ic_home_dp;
            case 7:
                return R.drawable.ic_home_pl;
            case 9:
                return R.drawable.ic_home_tt;
            default:
                return R.drawable.ic_home_jy;
        }
    }

    /**
     * Holds the cell's icon and name views, which ButterKnife fills.
     */
    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the type of the tapped item.
     */
    public interface HomeItemListener {
        void itemManagerClick(int type);
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
