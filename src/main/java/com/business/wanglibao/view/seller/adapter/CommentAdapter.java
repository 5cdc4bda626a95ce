/*
 * Fills comment rows with the user's avatar, name, rating label, time, text, a photo grid and
 * nested replies. Rows are recycled through a ViewHolder stored as the view tag, so getView resets
 * every view that can differ between comments. Clicks on the details and reply buttons are passed
 * to AdapterListener with the row's CommentBean. Reply rows get a separate listener that is given
 * to each nested ReplyAdapter.
 */
package com.business.wanglibao.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.CommentBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;
import com.business.wanglibao.view.common.adapter.NinePhotoAdapter;
import com.business.wanglibao.view.common.customview.ShowAllGridView;
import com.business.wanglibao.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * 评价列表
 */

public class CommentAdapter extends MyBaseAdapter<CommentBean> {
    /**
     * Receives the details and reply button clicks; it may be unset, because every click checks it
     * for null.
     */
    private AdapterListener adapterListener;
    /**
     * Passed to each ReplyAdapter this class creates. It must be set before rows are drawn,
     * because only adapters built after that will see it.
     */
    private ReplyAdapter.AdapterListener deleteListener;

    public CommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled one; otherwise the holder is taken
        // from the tag set below.
        if (convertView == null) {
            // The row is inflated with no parent, so the root's layout parameters from the XML are
            // not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommentBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHead_pic(),viewHolder.imgHead);
        viewHolder.tvName.setText(bean.getUsername());
        // The service rank maps to a label: 4 or 5 is 好评, 3 is 中评, 1 or 2 is 差评 and 0 is 待处理. For
        // example, a rank of 2 shows 差评.
        if (bean.getService_rank() >= 4 && bean.getService_rank() <= 5) {
            viewHolder.tvCommentLevel.setText("好评");
        } else if (bean.getService_rank() == 3) {
            viewHolder.tvCommentLevel.setText("中评");
        } else if (bean.getService_rank() >= 1 && bean.getService_rank() <= 2) {
            viewHolder.tvCommentLevel.setText("差评");
        } else if (bean.getService_rank() == 0) {
            viewHolder.tvCommentLevel.setText("待处理");
        }
        viewHolder.tvTime.setText(bean.getCreated_at());
        viewHolder.tvContent.setText(bean.getContent());
        // The content view is hidden when the text is empty or null, so comments with only a
        // rating take no space.
        viewHolder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        // The image field is split into a list of paths. The grid is hidden when the list is
        // empty; the code calls size() here without a null check.
        List<String> picList = ImageUtil.getImgListBySplit(bean.getImg());
        viewHolder.gvData.setVisibility(picList.size() == 0 ? View.GONE : View.VISIBLE);
        // A grid adapter is set only when there are photos. A recycled row keeps its old adapter,
        // but the grid stays hidden.
        if (picList.size() > 0) {
            NinePhotoAdapter adapter = new NinePhotoAdapter(getContext(), picList);
            viewHolder.gvData.setAdapter(adapter);
        }
        // Replies get a fresh ReplyAdapter for each bind. A null list clears the adapter, so
        // replies from a recycled row are not shown.
        if (bean.getComment_reply() != null) {
            ReplyAdapter adapter = new ReplyAdapter(getContext(), bean.getComment_reply());
            adapter.setAdapterListener(deleteListener);
            viewHolder.lvData.setAdapter(adapter);
        } else {
            viewHolder.lvData.setAdapter(null);
        }
        // The handlers are reassigned on every bind so they capture this row's bean. The listener
        // is read when the button is clicked, so it can be set after the rows are drawn.
        viewHolder.btDetails.setOnClickListener((View v) -> {
            if (adapterListener != null) {
                adapterListener.showDetails(bean);
            }
        });
        viewHolder.btReply.setOnClickListener((View v) -> {
            if (adapterListener != null) {
                adapterListener.toReply(bean);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views; the constructor binds them through
     * CommentAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment_level)
        TextView tvCommentLevel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.bt_details)
        Button btDetails;
        @BindView(R.id.bt_reply)
        Button btReply;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Sets the listener for the nested reply rows, kept apart from the comment row callbacks.
     */
    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener adapterListener) {
        this.deleteListener = adapterListener;
    }

    /**
     * Implemented by the screen that shows the list; each method receives the clicked row's
     * comment.
     */
    public interface AdapterListener {
        /**
         * 查看详情
         */
        void showDetails(CommentBean commentBean);

        /**
         * 回复评价
         */
        void toReply(CommentBean commentBean);
    }
}
