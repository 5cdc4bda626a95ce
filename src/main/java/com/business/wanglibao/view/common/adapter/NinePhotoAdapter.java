/*
 * Each row reuses its ViewHolder through the view tag and inflates adapter_nine_photo only when no
 * recycled view is offered. It then loads the URL at its position into the ImageView through
 * ImageUtil. The click listener is set on the image, not on the row view.
 */
package com.business.wanglibao.view.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.activity.PagerImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid; a click opens all the photos full screen in PagerImageActivity at the clicked one.
 */
public class NinePhotoAdapter extends MyBaseAdapter<String> {

    public NinePhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_nine_photo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.getInstance().loadDefault(dataList.get(position), viewHolder.imgPhoto);
        viewHolder.imgPhoto.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PagerImageActivity.class);
            // The list is copied into an ArrayList because putExtra takes a Serializable and List
            // is not one. The copy also keeps later changes to dataList out of the started screen.
            intent.putExtra("data_key1", new ArrayList<>(dataList));
            // Position is captured on every bind, so a recycled view sends the index it currently
            // shows. Tapping the third photo sends 2.
            intent.putExtra("value_position", position);
            getContext().startActivity(intent);
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
