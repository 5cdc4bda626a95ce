/*
 * Turns each CommentBean into one row of the manager's review list: avatar, user name, a rating
 * label worked out from service_rank, time, text and a photo grid. Rows are reused through a
 * ViewHolder kept in the view's tag, so every field and listener is set again on each getView
 * call. The details button hands the row's bean to the AdapterListener. Until setAdapterListener
 * is called, that button does nothing.
 */
package com.business.wanglibao.view.manager.adapter;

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

import java.util.List;

/**
 * 管理端评价列表
 */
public class ManagerCommentAdapter extends MyBaseAdapter<CommentBean> {
    /**
     * Null until setAdapterListener is called. It is read when a tap happens, so a listener set
     * after rows are drawn still gets their clicks.
     */
    private AdapterListener adapterListener;

    public ManagerCommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and bound. A recycled row already carries its ViewHolder in
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_comment_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommentBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHead_pic(), viewHolder.imgHead);
        viewHolder.tvName.setText(bean.getUsername());
        // Maps service_rank to a label: 4 or 5 give good (好评), 3 gives neutral (中评), 1 or 2 give
        // bad (差评), and anything else, such as 0 or 6, gives pending (待处理). Example: rank 2 fails
        // the first test, is not 3, and passes the third, so the row shows 差评.
        if (bean.getService_rank() >= 4 && bean.getService_rank() <= 5) {
            viewHolder.tvCommentLevel.setText("好评");
        } else if (bean.getService_rank() == 3) {
            viewHolder.tvCommentLevel.setText("中评");
        } else if (bean.getService_rank() >= 1 && bean.getService_rank() <= 2) {
            viewHolder.tvCommentLevel.setText("差评");
        } else {
            viewHolder.tvCommentLevel.setText("待处理");
        }
        viewHolder.tvTime.setText(bean.getCreated_at());
        viewHolder.tvContent.setText(bean.getContent());
        // Content that is null or empty hides the text line, so a review with only pictures leaves
        // no blank gap.
        viewHolder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        // An empty picture list hides the grid. Only a non-empty list gets a new NinePhotoAdapter,
        // so a recycled row's earlier grid adapter stays but is hidden.
        List<String> picList = ImageUtil.getImgListBySplit(bean.getImg());
        viewHolder.gvData.setVisibility(picList.size() == 0 ? View.GONE : View.VISIBLE);
        if (picList.size() > 0) {
            viewHolder.gvData.setAdapter(new NinePhotoAdapter(getContext(), picList));
        }
        // The lambda captures this position's bean. It is replaced on every bind, so a recycled
        // row's button reports the item it now shows.
        viewHolder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.showDetails(bean);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife fills from the annotated ids.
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
        @BindView(R.id.bt_details)
        Button btDetails;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Implemented by the host screen to open a review's details.
     */
    public interface AdapterListener {
        /**
         * 查看详情
         */
        void showDetails(CommentBean commentBean);
    }
}
