/*
 * Read-only list of the goods in an order. Each row shows the name, the quantity prefixed with "x"
 * and the price prefixed with a yuan sign. Rows have no click handling.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.OrderGoodsBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 订单详情的商品列表：名称、数量、价格
 */
@SuppressLint("SetTextI18n")
public class OrderGoodsAdapter extends MyBaseAdapter<OrderGoodsBean> {

    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflates with a null parent, so the row root's layout_* attributes are not applied.
            // The holder is kept in the tag and reused when the list recycles this view.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderGoodsBean bean = dataList.get(position);
        viewHolder.tvGoodsName.setText(bean.getGoods_name());
        // For example, a goods_num of 3 shows as "x3".
        viewHolder.tvGoodsNum.setText("x" + bean.getGoods_num());
        // The price is concatenated as the bean returns it, with no rounding applied here.
        viewHolder.tvGoodsPrice.setText("¥" + bean.getGoods_price());
        return convertView;
    }

    /**
     * Holds the three text views of a row, looked up once by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
