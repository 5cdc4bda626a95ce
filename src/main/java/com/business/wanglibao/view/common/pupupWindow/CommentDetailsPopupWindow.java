/*
 * Shows one order evaluation in a popup: store logo and name, two star ratings each with a text
 * label, the ordered goods as a list, and the order number. Callers construct it, which inflates
 * and binds the views, and then pass an EvaluationInfo to setEvaluationInfo before showing it. The
 * close image dismisses it.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.EvaluationInfo;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.business.wanglibao.view.seller.adapter.CommentDishesAdapter;
import com.hedgehog.ratingbar.RatingBar;

public class CommentDetailsPopupWindow extends BasePopupWindow {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.goods_comment_bar)
    RatingBar goodsCommentBar;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    @BindView(R.id.goods_send_bar)
    RatingBar goodsSendBar;
    @BindView(R.id.tv_send_level)
    TextView tvSendLevel;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    public CommentDetailsPopupWindow(Activity activity) {
        super(activity);
    }

    @SuppressLint("SetTextI18n")
    public void setEvaluationInfo(EvaluationInfo evaluationInfo) {
        CommentDishesAdapter adapter = new CommentDishesAdapter(getContext(), evaluationInfo.getOrder_goods());
        lvData.setAdapter(adapter);
        // With no order, the order number text keeps whatever it showed before.
        if (evaluationInfo.getOrder() != null) {
            tvOrderNumber.setText("订单编号：" + evaluationInfo.getOrder().getDay_num());
        }
        // Ranks are expected to be 1 to 5. For example, a service rank of 4 sets four stars and,
        // through case 4, the fourth label.
        goodsCommentBar.setStar(evaluationInfo.getService_rank());
        goodsSendBar.setStar(evaluationInfo.getDeliver_rank());
        // Ranks outside 1 to 5 fall to default and leave the label unchanged, so a reused popup
        // keeps its earlier label.
        switch (evaluationInfo.getService_rank()) {
            case 1:
                tvGoodsLevel.setText("极差");
                break;
            case 2:
                tvGoodsLevel.setText("失望");
                break;
            case 3:
                tvGoodsLevel.setText("一般");
                break;
            case 4:
                tvGoodsLevel.setText("满意");
                break;
            case 5:
                tvGoodsLevel.setText("惊喜");
                break;
            default:
                break;
        }
        switch (evaluationInfo.getDeliver_rank()) {
            case 1:
                tvSendLevel.setText("极差");
                break;
            case 2:
                tvSendLevel.setText("失望");
                break;
            case 3:
                tvSendLevel.setText("一般");
                break;
            case 4:
                tvSendLevel.setText("满意");
                break;
            case 5:
                tvSendLevel.setText("惊喜");
                break;
            default:
                break;
        }
        // Only the first shop entry is shown.
        if (evaluationInfo.getShop() != null && evaluationInfo.getShop().size() > 0) {
            ImageUtil.getInstance().loadCircle(evaluationInfo.getShop().get(0).getLogo(), imgStoreLogo);
            tvStoreName.setText(evaluationInfo.getShop().get(0).getShop_name());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_comment_details;
    }


    @OnClick(R.id.img_close)
    public void onViewClicked() {
        // dismiss triggers onDismiss in the base class, which restores the window alpha.
        dismiss();
    }
}
