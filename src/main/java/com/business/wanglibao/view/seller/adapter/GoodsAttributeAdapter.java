/*
 * Lists a goods item's attributes. Each row shows the attribute name, an inner list of its spec
 * items, and buttons to edit or delete the attribute or to add a spec item. Every bind builds a
 * new GoodsAttributeBeanAdapter over that attribute's spec items and gives it this adapter's
 * listener. One AdapterListener implementation therefore serves both the attribute callbacks here
 * and the spec-item callbacks it inherits.
 */
package com.business.wanglibao.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.Attribute;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;
import com.business.wanglibao.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * 商品属性列表：每个属性（规格组）可编辑、删除、添加规格，其规格项由GoodsAttributeBeanAdapter显示
 */
public class GoodsAttributeAdapter extends MyBaseAdapter<Attribute> {
    /**
     * Shared by the attribute buttons and, through each inner adapter, by the spec items; while
     * null, taps do nothing.
     */
    private AdapterListener adapterListener;

    public GoodsAttributeAdapter(Context context, List<Attribute> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Attribute attribute = dataList.get(position);
        viewHolder.tvAttributeName.setText(attribute.getName());
        // 规格项列表，点击和删除交给同一个监听
        GoodsAttributeBeanAdapter beanAdapter = new GoodsAttributeBeanAdapter(getContext(), attribute.getSpec_item());
        // This copies the listener reference at bind time. If the outer listener changes later,
        // the inner lists only pick up the new one after the outer list redraws.
        beanAdapter.setAdapterListener(adapterListener);
        viewHolder.lvAttributeBean.setAdapter(beanAdapter);
        // Each handler captures this bind's attribute, so a recycled row acts on the attribute it
        // currently shows.
        viewHolder.tvAttributeEdit.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.editAttribute(attribute);
            }
        });
        viewHolder.tvAttributeDelete.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.deleteAttribute(attribute);
            }
        });
        viewHolder.tvAddAttributeBean.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.addAttributeBean(attribute);
            }
        });
        return convertView;
    }

    /**
     * Call this before the list is first drawn, or redraw afterwards, because the inner adapters
     * already built keep the listener they were given.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Holds the name, the three action views and the inner spec-item list, looked up once by
     * ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_attribute_name)
        TextView tvAttributeName;
        @BindView(R.id.tv_attribute_edit)
        TextView tvAttributeEdit;
        @BindView(R.id.tv_attribute_delete)
        TextView tvAttributeDelete;
        @BindView(R.id.lv_attribute_bean)
        ShowAllListView lvAttributeBean;
        @BindView(R.id.tv_add_attribute_bean)
        TextView tvAddAttributeBean;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The spec-item callbacks (editAttributeBean, deleteAttributeBean) come from
     * GoodsAttributeBeanAdapter.AdapterListener.
     */
    public interface AdapterListener extends GoodsAttributeBeanAdapter.AdapterListener {
        /**
         * 删除属性
         */
        void deleteAttribute(Attribute attribute);

        /**
         * 编辑属性
         */
        void editAttribute(Attribute attribute);

        /**
         * 给属性添加规格
         */
        void addAttributeBean(Attribute attribute);
    }
}
