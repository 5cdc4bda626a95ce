/*
 * Fills a list of rated dishes, each row showing the dish name and one icon for good, bad or no
 * rating. Rows are recycled through a ViewHolder stored as the view tag. The icon is chosen from
 * the bean's praise and stamp flags.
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
import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 评价菜品列表
 */

public class CommentDishesAdapter extends MyBaseAdapter<GoodsBean> {

    public CommentDishesAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when none is being recycled, and the holder is kept in the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_dishes_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = dataList.get(position);
        viewHolder.tvFoodName.setText(bean.getGoods_name());
        // Praise takes precedence: praise 1 with stamp 1 shows the good icon. Stamp 1 shows the
        // bad icon only when praise is not 1, and the empty icon needs both flags to be 0.
        if(bean.getPraise()==1){
            viewHolder.imgFoodComment.setImageResource(R.mipmap.good);
        }else  if(bean.getStamp()==1) {
            viewHolder.imgFoodComment.setImageResource(R.mipmap.bad);
        }else if(bean.getStamp()==0&&bean.getPraise()==0){
            viewHolder.imgFoodComment.setImageResource(R.mipmap.none);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.img_food_comment)
        ImageView imgFoodComment;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
