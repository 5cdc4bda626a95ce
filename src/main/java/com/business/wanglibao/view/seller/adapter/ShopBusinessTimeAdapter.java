/*
 * Shows business-hour slots in a list, one row per TimesBean, as a "start~end" label with a clear
 * button. getView reuses a row's holder through the view tag and fills the label from the bean at
 * that position. When a listener is set, label taps go to setTime and clear taps go to delete,
 * each with that bean and position. Rows are wired to the listener only if it is set when they are
 * drawn.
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
import com.business.wanglibao.mode.bean.TimesBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 营业时间 adapter
 */
public class ShopBusinessTimeAdapter extends MyBaseAdapter<TimesBean> {

    /**
     * Callbacks the host implements; both receive the tapped bean and its row index.
     */
    public interface AdapterListener {
        void setTime(TimesBean timesBean,int position);

        void delete(TimesBean timesBean,int position);
    }

    private AdapterListener adapterListener;

    public ShopBusinessTimeAdapter(Context context, List<TimesBean> timesBeanList) {
        super(context, timesBeanList);
    }

    /**
     * Returns the adapter's own dataList field, not a copy, so edits made through it are what
     * getView reads next.
     */
    public List<TimesBean> getData() {
        return this.dataList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is none to recycle. Its holder is stored as the
        // tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_busisness_time_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TimesBean timesBean = dataList.get(position);
        // A slot counts as set only when both times are non-empty. The first five characters of
        // each are kept, e.g. "09:30:00" and "18:00:00" show "09:30~18:00".
        if (!TextUtils.isEmpty(timesBean.getStart_time()) && !TextUtils.isEmpty(timesBean.getEnd_time())) {
            viewHolder.tvClearTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(timesBean.getStart_time().substring(0, 5) + "~" + timesBean.getEnd_time().substring(0, 5));
        }else {
            // An unset slot shows no text and hides the clear button with INVISIBLE, which keeps
            // its space in the row.
            viewHolder.tvClearTime.setVisibility(View.INVISIBLE);
            viewHolder.tvTime.setText("");
        }
        if (adapterListener!=null){
            // The lambdas capture this call's bean and position and replace any handlers the
            // recycled row still had from its earlier position.
            viewHolder.tvClearTime.setOnClickListener(view -> {
                adapterListener.delete(timesBean,position);
            });
            viewHolder.tvTime.setOnClickListener(view -> {
                adapterListener.setTime(timesBean,position);
            });
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_clear_time)
        TextView tvClearTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
