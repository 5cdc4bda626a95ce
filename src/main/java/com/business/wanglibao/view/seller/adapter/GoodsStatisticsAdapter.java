/*
 * Shows sales statistics for each product in a list, one row per GoodsStatistical, with its image,
 * title, sales count, bad-review count and sales amount. Rows are reused through a ViewHolder kept
 * in each row's tag, so views are looked up only when a row is first inflated. All five views are
 * written on every call, so a reused row never shows the previous item's values.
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
import com.business.wanglibao.mode.bean.GoodsStatistical;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Package:com.business.wanglibao.view.seller.adapter
 * Description:商品统计Adapter
 */
public class GoodsStatisticsAdapter extends MyBaseAdapter<GoodsStatistical> {
    private AdapterListener adapterListener;

    public GoodsStatisticsAdapter(Context context, List<GoodsStatistical> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row is inflated without a parent, and the ViewHolder is created and tagged only for
        // a newly inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position indexes the inherited dataList directly, so it must lie within its bounds.
        GoodsStatistical statistical = dataList.get(position);
        viewHolder.tvFoodName.setText(statistical.getTitle());
        // Each count gets a Chinese label in front: a total_num of 8 shows as 销量：8. The bad-review
        // and sales-amount lines follow the same pattern.
        viewHolder.tvSaleCount.setText("销量：" + statistical.getTotal_num());
        viewHolder.tvBadCommentBad.setText("差评：" + statistical.getConut_stamp());
        viewHolder.tvSaleMoney.setText("销售额：" + statistical.getTotal_amount());
        // The image is loaded from the details_figure string through ImageUtil's static loader,
        // after the text fields are set.
        ImageUtil.loadImageByStringRes(statistical.getDetails_figure(), viewHolder.imgFood);
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_bad_comment_bad)
        TextView tvBadCommentBad;
        @BindView(R.id.tv_sale_money)
        TextView tvSaleMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        void itemClick(int pos);
    }
}
