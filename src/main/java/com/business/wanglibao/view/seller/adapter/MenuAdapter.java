/*
 * Shows goods categories as a menu in which the row at one position, index, is highlighted.
 * Tapping a row moves index to it, redraws every row and then tells the listener. addSelect and
 * setIndex move the highlight from outside. The highlight follows a position, not a category, so
 * it stays on the same slot if the list changes.
 */
package com.business.wanglibao.view.seller.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.GoodsCategory;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 货品管理左侧的商品分类菜单，选中的一项高亮
 */
public class MenuAdapter extends MyBaseAdapter<GoodsCategory.CateBean> {
    /**
     * Receives category taps after the highlight has moved; while null, only the highlight
     * changes.
     */
    private AdapterListener adapterListener;
    /**
     * Position of the selected category.
     */
    private int index = 0;

    public MenuAdapter(Context context, List<GoodsCategory.CateBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsCategory.CateBean bean = dataList.get(position);
        viewHolder.tvMenuName.setText(bean.getCate_name());
        // Compares positions, not beans. For example, index 2 highlights the third row whatever
        // category sits there.
        boolean selected = position == index;
        // Both colours are set in either branch, so a recycled row cannot keep an earlier row's
        // highlight.
        viewHolder.tvMenuName.setBackgroundColor(ContextCompat.getColor(getContext(), selected ? R.color.white : R.color.bg_color));
        viewHolder.tvMenuName.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.theme_color : R.color.text_color_deep_black));
        convertView.setOnClickListener(v -> {
            // index is updated before the listener runs, so the listener already sees getIndex
            // equal to the tapped position.
            index = position;
            notifyDataSetChanged();
            if (adapterListener != null) {
                adapterListener.itemClick(bean);
            }
        });
        return convertView;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Does not redraw; visible rows keep the old highlight until the next notifyDataSetChanged or
     * rebind.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Marks the given category as the selected one.
     */
    public void addSelect(GoodsCategory.CateBean bean) {
        // indexOf compares with equals and returns the first match. A bean not in the list gives
        // -1, which matches no position, so no row is highlighted.
        index = dataList.indexOf(bean);
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Holds the single category-name view, looked up once by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        /**
         * 选择分类
         */
        void itemClick(GoodsCategory.CateBean bean);
    }
}
