/*
 * Shows the merchant replies under a review. Each row shows the reply content after a fixed
 * prefix, its creation time, and a delete icon that hands that row's reply to the listener. The
 * adapter never removes anything itself; the listener must update dataList and redraw.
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
import com.business.wanglibao.mode.bean.CommentReplyBean;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 评价下的商家回复列表，每条回复可删除
 */
@SuppressLint("SetTextI18n")
public class ReplyAdapter extends MyBaseAdapter<CommentReplyBean> {
    /**
     * Receives delete taps; while null, the icon does nothing.
     */
    private AdapterListener adapterListener;

    public ReplyAdapter(Context context, List<CommentReplyBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_reply_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommentReplyBean bean = dataList.get(position);
        viewHolder.tvReplyContent.setText("商家回复：" + bean.getContent());
        viewHolder.tvReplyTime.setText(bean.getCreated_at());
        // Rebound on each bind, so on a recycled row the icon deletes the reply now shown rather
        // than the one shown before.
        viewHolder.imgReplyDelete.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.deleteReply(bean);
            }
        });
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Holds the content, time and delete views, looked up once by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.img_reply_delete)
        ImageView imgReplyDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        /**
         * 删除回复
         */
        void deleteReply(CommentReplyBean replyBean);
    }
}
