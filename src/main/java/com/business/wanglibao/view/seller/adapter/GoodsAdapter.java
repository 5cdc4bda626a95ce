/*
 * Shows the seller's goods as list rows and forwards four per-row actions (edit, shelve or
 * unshelve, delete, cancel recommendation) to one listener. Each bind loads the image, writes the
 * title, the price with an optional unit and the sale status, flips the shelf button label, and
 * hides the cancel-recommend button unless the item is recommended. It then rebinds four click
 * handlers that capture that row's bean. The adapter changes nothing in its data; any change is
 * left to the listener.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 货品管理的商品列表：编辑、上下架、删除、取消推荐
 */
@SuppressLint("SetTextI18n")
public class GoodsAdapter extends MyBaseAdapter<GoodsBean> {
    /**
     * Receives the row actions; while null, taps do nothing. The handlers read this field at tap
     * time, so a listener set after the rows are drawn still gets clicks.
     */
    private AdapterListener adapterListener;

    public GoodsAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = dataList.get(position);
        // 商品图片取第一张
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(), viewHolder.imgGoods);
        viewHolder.tvGoodsTitle.setText(bean.getTitle());
        // The price goes through Tools.transDoubleTo2F. A unit is appended after a slash only when
        // TextUtils.isEmpty reports it non-empty, so a null or "" unit gives just the yuan sign
        // and price.
        viewHolder.tvGoodsPrice.setText("¥" + Tools.transDoubleTo2F(bean.getPrice())
                + (TextUtils.isEmpty(bean.getUnits()) ? "" : "/" + bean.getUnits()));
        // Only shelves_status 1 counts as on sale; every other value, including unknown codes,
        // shows the taken-down label.
        viewHolder.tvGoodsState.setText(bean.getShelves_status() == 1 ? "在售" : "已下架");
        // 上架中的商品显示"下架"，已下架的显示"上架"
        viewHolder.tvWithDraw.setText(bean.getShelves_status() == 1 ? "下架" : "上架");
        // 只有推荐商品可以取消推荐
        viewHolder.tvCancelRecommend.setVisibility(bean.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        // All four handlers are replaced on each bind, so a recycled row acts on the bean now at
        // its position. Each lambda captures this call's bean rather than looking up the position
        // later.
        viewHolder.tvEdit.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.goodsEdit(bean);
            }
        });
        viewHolder.tvWithDraw.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.goodsWithDraw(bean);
            }
        });
        viewHolder.tvDelete.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.goodsDelete(bean);
            }
        });
        viewHolder.tvCancelRecommend.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.cancelRecommend(bean);
            }
        });
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Holds the image and seven text views of one row, looked up once by ButterKnife.bind when the
     * row is inflated.
     */
    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_with_draw)
        TextView tvWithDraw;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_cancel_recommend)
        TextView tvCancelRecommend;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every callback receives the bean of the tapped row; the implementer must change dataList and
     * call notifyDataSetChanged for the row to update.
     */
    public interface AdapterListener {
        /**
         * 编辑商品
         */
        void goodsEdit(GoodsBean bean);

        /**
         * 上架/下架
         */
        void goodsWithDraw(GoodsBean bean);

        /**
         * 删除商品
         */
        void goodsDelete(GoodsBean bean);

        /**
         * 取消推荐
         */
        void cancelRecommend(GoodsBean bean);
    }
}
