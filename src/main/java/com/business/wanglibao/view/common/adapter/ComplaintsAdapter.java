/*
 * Draws every string as one row and marks the chosen row by its background and text colour. The
 * choice is a single index that row clicks overwrite. After each click, notifyDataSetChanged
 * redraws all visible rows with the new highlight, and getSelect reads the same index.
 */
package com.business.wanglibao.view.common.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;

import java.util.List;

/**
 * Complaint types as a single-choice grid; getSelect returns the chosen text, or null before any
 * choice.
 */
public class ComplaintsAdapter extends MyBaseAdapter<String> {
    /**
     * Position of the chosen row. -1 means nothing is chosen yet, and getSelect turns that into
     * null.
     */
    private int selectIndex = -1;

    public ComplaintsAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_complaints_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvQuestion.setText(dataList.get(position));
        // Rows are recycled, so the background and colour are set on every bind, not only for the
        // selected row. With selectIndex 2, a recycled row now showing position 0 gets bg_edit and
        // deep black back.
        boolean selected = position == selectIndex;
        viewHolder.tvQuestion.setBackgroundResource(selected ? R.drawable.bg_button : R.drawable.bg_edit);
        viewHolder.tvQuestion.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.white : R.color.text_color_deep_black));
        // The listener is replaced on each bind, so the captured position always matches the row's
        // current data.
        convertView.setOnClickListener(v -> {
            selectIndex = position;
            notifyDataSetChanged();
        });
        return convertView;
    }

    public String getSelect() {
        return selectIndex < 0 ? null : dataList.get(selectIndex);
    }

    class ViewHolder {
        @BindView(R.id.tv_question)
        TextView tvQuestion;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
