/*
 * Grid of qualification-photo slots backed by URL strings. A null or empty entry is an open slot
 * that shows the add icon; any other entry is loaded as an image. Tapping any slot, filled or
 * open, reports its position to the listener. getData returns only the filled URLs, in order.
 */
package com.business.wanglibao.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家资质图片格子：空位显示添加图标，点击任一格选择图片
 */
public class SellerZzPhotoAdapter extends MyBaseAdapter<String> {
    /**
     * Receives slot taps; while null, taps do nothing.
     */
    private AdapterItemListener itemListener;

    public SellerZzPhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_zz_photo_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String url = dataList.get(position);
        // TextUtils.isEmpty treats both null and "" as an open slot.
        if (TextUtils.isEmpty(url)) {
            // Setting the icon here also replaces a photo left in a recycled cell.
            viewHolder.imgZzPhoto.setImageResource(R.mipmap.addgoods);
        } else {
            ImageUtil.getInstance().loadDefault(url, viewHolder.imgZzPhoto);
        }
        // Only the position is reported. The listener maps it back to dataList, for example to
        // replace the entry at that slot.
        convertView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.itemClick(position);
            }
        });
        return convertView;
    }

    /**
     * The uploaded photos: the filled slots, empty ones left out.
     */
    public List<String> getData() {
        // Builds a new list on every call and leaves dataList untouched. For example, ["a", "",
        // "b"] gives ["a", "b"], so positions from itemClick do not index into this result.
        List<String> list = new ArrayList<>();
        for (String url : dataList) {
            if (!TextUtils.isEmpty(url)) {
                list.add(url);
            }
        }
        return list;
    }

    public void setItemListener(AdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Holds the cell's image view, looked up once by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.img_zz_photo)
        ImageView imgZzPhoto;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterItemListener {
        /**
         * 点击第position格
         */
        void itemClick(int position);
    }
}
