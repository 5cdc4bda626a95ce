/*
 * Fills one list row per AttributeBean with its spec image, item text and price, and forwards row
 * taps and delete-icon taps to an AdapterListener. Rows are reused: a newly inflated row gets a
 * ViewHolder stored in its tag, and a recycled row gets that holder back, so ids are looked up
 * once per row. getView reads the listener on each call, so rows drawn before setAdapterListener
 * is called get no click handlers.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.AttributeBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Package:com.business.wanglibao.view.seller.adapter
 * Description:商品属性适配器
 */
public class GoodsAttributeBeanAdapter extends MyBaseAdapter<AttributeBean> {

    /**
     * 商品属性接口回调
     */
    private AdapterListener adapterListener;

    public GoodsAttributeBeanAdapter(Context context, List<AttributeBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse. The tag set here is what the else
        // branch casts back, so every row this adapter returns carries a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_bean_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position indexes the inherited dataList directly, so it must lie within that list's
        // bounds.
        AttributeBean attributeBean = dataList.get(position);
        ImageUtil.getInstance().loadDefault(attributeBean.getSpec_img(), viewHolder.imgLogo);
        viewHolder.tvAttribute.setText(attributeBean.getItem());
        // The price gets a yuan sign in front, so a price of 12.5 shows as ¥12.5.
        viewHolder.tvPrice.setText("¥" + attributeBean.getPrice());
        // Both click handlers are set again on each call, so a reused row acts on the bean now at
        // this position rather than the one it showed before.
        if (adapterListener != null) {
            viewHolder.imgDelete.setOnClickListener(view -> adapterListener.deleteAttributeBean(attributeBean));
            convertView.setOnClickListener(view -> adapterListener.editAttributeBean(attributeBean));
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_attribute)
        TextView tvAttribute;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        // 编辑属性
        void editAttributeBean(AttributeBean attributeBean);

        // 删除属性
        void deleteAttributeBean(AttributeBean attributeBean);
    }
}
