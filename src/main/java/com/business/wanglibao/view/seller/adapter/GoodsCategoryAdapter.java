/*
 * Binds category rows for a drag-sortable list built on the xrv CommonAdapter, showing each
 * category name and passing edit, delete, reorder and reload events to an AdapterListener.
 * Pressing a row's sort handle starts a drag through the inherited startDragListener. While the
 * row is held, its background switches to colorSelected, and it goes back to white when released.
 * Each move reorders mDatas in place, reports the moved positions to the adapter, and then calls
 * cateSortMove so the caller can act on the new order.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.GoodsCategory;
import com.d.lib.xrv.adapter.CommonAdapter;
import com.d.lib.xrv.adapter.CommonHolder;
import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Package:com.business.wanglibao.view.seller.adapter
 * Description:商品分类适配器
 */
public class GoodsCategoryAdapter extends CommonAdapter<GoodsCategory.CateBean> {

    /**
     * 分类列表接口回调
     */
    private AdapterListener adapterListener;
    // 拖动背景色
    private int colorSelected = Color.parseColor("#F2F2F2");

    public GoodsCategoryAdapter(Context context, List<GoodsCategory.CateBean> mDatas, int type) {
        super(context, mDatas, type);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(int position, CommonHolder holder, GoodsCategory.CateBean cateBean) {
        holder.setText(R.id.tv_category_name, cateBean.getCate_name());
        ImageView img_sort = holder.getView(R.id.img_sort);
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        // Only a press on the handle starts a drag, and only when the list has at least two items
        // and a drag listener is attached. Returning true consumes that press. Returning false
        // leaves every other event to normal handling.
        img_sort.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getItemCount() > 1) {
                    if (startDragListener != null) {
                        startDragListener.onStartDrag(holder);
                        return true;
                    }
                }

            }
            return false;
        });
        // The held row takes colorSelected and is reset to white when cleared, so the dragged row
        // stands out from the others.
        holder.setOnItemTouchListener(new ItemTouchHelperViewHolder() {
            @Override
            public void onItemSelected() {
                rl_item.setBackgroundColor(colorSelected);
            }

            @Override
            public void onItemClear() {
                rl_item.setBackgroundColor(android.graphics.Color.WHITE);
            }
        });
        // 删除分类
        holder.setViewOnClickListener(R.id.img_delete, v -> {
            if (adapterListener != null) {
                adapterListener.deleteCategory(cateBean);
            }
        });
        // 编辑分类名称
        holder.setViewOnClickListener(R.id.rl_item, v -> {
            if (adapterListener != null) {
                adapterListener.editCategory(cateBean);
            }
        });
    }

    /**
     * A dismissed row is not removed from mDatas here; the listener is asked to reload the data
     * instead.
     */
    @Override
    public void onItemDismiss(int position) {
        adapterListener.reLoadData();
    }

    /**
     * Applies one move of the dragged row. A move of more than one slot removes the bean and
     * inserts it at the target, shifting the rows in between: [A,B,C,D] moving 0 to 2 becomes
     * [B,C,A,D]. A move between neighbours swaps them: 1 to 2 gives [A,C,B,D]. For neighbours,
     * both methods give the same order.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (Math.abs(fromPosition - toPosition) > 1) {
            GoodsCategory.CateBean fromBean = mDatas.get(fromPosition);
            mDatas.remove(fromPosition);
            mDatas.add(toPosition, fromBean);
        } else {
            Collections.swap(mDatas, fromPosition, toPosition);
        }
        // This call must come after the list change, so the displayed rows match the order now in
        // mDatas.
        notifyItemMoved(fromPosition, toPosition);
        // cateSortMove runs after every move, when mDatas already holds the new order, and the
        // method always reports the move as handled.
        adapterListener.cateSortMove();
        return true;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        // 编辑分类
        void editCategory(GoodsCategory.CateBean cateBean);

        // 删除分类
        void deleteCategory(GoodsCategory.CateBean cateBean);

        // 分类排序移动
        void cateSortMove();

        void reLoadData();
    }
}
