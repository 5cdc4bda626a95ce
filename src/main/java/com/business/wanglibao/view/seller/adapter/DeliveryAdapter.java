/*
 * Shows a list of strings as radio buttons, with exactly one checked at a time and the first item
 * checked at the start. The checked string is kept in selectList. A click on an unchecked row
 * replaces it and redraws the rows, and each row then sets its checked state and background from
 * that list. getChecked returns the current choice.
 */
package com.business.wanglibao.view.seller.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表，默认选中第一项
 */

public class DeliveryAdapter extends MyBaseAdapter<String> {

    private HomeItemListener itemListener;

    /**
     * Holds exactly one entry, the checked string. Items are matched with equals, so duplicate
     * strings in the data would all show as checked.
     */
    private List<String> selectList = new ArrayList<>();

    public DeliveryAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        // The first item is preselected, so the data list must not be empty here.
        selectList.add(dataList.get(0));
    }

    /**
     * Returns the string that is checked now, the first item until a row is clicked.
     */
    public String getChecked() {
        return selectList.get(0);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_delivery_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String bean = dataList.get(position);
        viewHolder.rbtReason.setText(bean);
        // A click on a row that is already checked does nothing. Otherwise the choice is replaced
        // and all rows are redrawn, so the previous row is unchecked.
        viewHolder.rbtReason.setOnClickListener((View v) -> {
            if (!selectList.contains(bean)) {
                selectList.clear();
                selectList.add(bean);
                notifyDataSetChanged();
            }
        });
        // The checked state is set on every bind, because recycled buttons still carry their old
        // state. The checked row gets bg_color and the others get white.
        if (selectList.contains(bean)) {
            viewHolder.rbtReason.setChecked(true);
            viewHolder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.bg_color));
        } else {
            viewHolder.rbtReason.setChecked(false);
            viewHolder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.rbt_reason)
        RadioButton rbtReason;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置监听器
     */
    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int i);
    }


}
