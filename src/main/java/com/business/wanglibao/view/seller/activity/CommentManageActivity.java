/*
 * Shows a shop's customer comments under four filter tabs and lets the seller read details, reply,
 * and delete replies. type holds the server filter string and page the page number;
 * requestOnePageData sends both with request code 2, and dataBack replaces or extends the list and
 * updates the tab counts. Pull-to-refresh restarts from page 1 and load-more advances the page,
 * both without the full overlay. A saved reply (code 3) or a deleted reply (code 4) reloads the
 * first page, and a details reply (code 5) opens a popup.
 */
package com.business.wanglibao.view.seller.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.CommentBean;
import com.business.wanglibao.mode.bean.CommentReplyBean;
import com.business.wanglibao.mode.bean.Evaluation;
import com.business.wanglibao.mode.bean.EvaluationInfo;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.business.wanglibao.view.common.pupupWindow.InputPopupWindow;
import com.business.wanglibao.view.seller.adapter.CommentAdapter;
import com.business.wanglibao.view.seller.adapter.ReplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class CommentManageActivity extends BaseActivity implements
        CommentAdapter.AdapterListener, ReplyAdapter.AdapterListener, InputPopupWindow.InputListener {

    @BindView(R.id.rbt_wait_deal)
    RadioButton rbtWaitDeal;
    @BindView(R.id.rbt_good_comment)
    RadioButton rbtGoodComment;
    @BindView(R.id.rbt_middle_comment)
    RadioButton rbtMiddleComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private CommentAdapter commentAdapter;
    private InputPopupWindow inputPopupWindow;

    /**
     * Backing list of the adapter; cleared only when page 1 arrives, so later pages are appended.
     */
    private List<CommentBean> commentList;

    /**
     * Page to request next; 1 means the list is replaced when the reply arrives.
     */
    private int page = 1;
    /**
     * Filter string sent to the server; starts as pending to match the first tab.
     */
    private String type = "pending";

    @Override
    public void initView() {
        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        requestOnePageData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        commentAdapter.setAdapterListener(this);
        commentAdapter.setDeleteAdapterListener(this);
    }

    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment,
            R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        // Each tab maps to the filter value the server expects; any tab click reloads from the
        // first page with the overlay.
        switch (view.getId()) {
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
            default:
                break;

        }
        page = 1;
        requestOnePageData(true);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 2:
                Evaluation evaluation = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                List<CommentBean> dataList = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(),
                        new TypeToken<List<CommentBean>>() {
                        });

                // Counts for all four tabs arrive with every page, so the labels refresh whichever
                // tab was asked for, e.g. a good count of 12 shows 好评(12).
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");

                // page is read when the reply arrives: a page-1 reply replaces the list, and any
                // later page is appended.
                if (page == 1) {
                    commentList.clear();
                }
                this.commentList.addAll(dataList);
                commentAdapter.notifyDataSetChanged();
                // Whether the list has rows decides what state Tools.showLoading gives the loading
                // layout.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 3:
                // A reply was saved: reload page 1 to show it, then close the popup;
                // inputPopupWindow is set in toReply, so this branch depends on toReply having
                // run.
                requestOnePageData(true);
                inputPopupWindow.dismiss();
                break;
            case 4:
                requestOnePageData(true);
                break;
            case 5:
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                CommentDetailsPopupWindow detailsPopupWindow = new CommentDetailsPopupWindow(this);
                detailsPopupWindow.setEvaluationInfo(evaluationInfo);
                detailsPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Restarts at the first page but keeps the pull header instead of the full overlay.
        page = 1;
        requestOnePageData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Moves to the next page before asking, e.g. from 2 to 3; onXLoadMoreFailed steps back if
        // that request fails.
        page++;
        requestOnePageData(false);
    }

    @Override
    public void onXLoadMoreFailed() {
        super.onXLoadMoreFailed();
        // The failed load-more gives its page back, so the next pull asks for that page again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh layout's pull or load-more animation once a request has returned.
        XRefreshComplete(refresh);
    }

    @Override
    public void showDetails(CommentBean dataBean) {
        HttpClient.getInstance(getContext()).getEvaluationInfo(dataBean.getComment_id(),
                this, 5);
    }

    @Override
    public void toReply(CommentBean dataBean) {
        // A new popup is made per reply and carries the comment, so inputContent gets it back
        // together with the typed text.
        inputPopupWindow = new InputPopupWindow(getActivity());
        inputPopupWindow.setDataBean(dataBean);
        inputPopupWindow.setInputListener(this);
        inputPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        inputPopupWindow.showSoftInput();
    }

    @Override
    public void inputContent(String content, Object bean) {
        // The bean is the comment given to the popup in toReply; its comment and shop ids address
        // the reply, which returns as code 3.
        CommentBean dataBean = (CommentBean) bean;
        HttpClient.getInstance(getContext()).shopReply(dataBean.getComment_id(), content,
                dataBean.getShop_id(), this, 3);
    }

    /**
     * 刷新一页数据
     *
     * @param showProgress show progress
     */
    private void requestOnePageData(boolean showProgress) {

        // Only filter changes and server confirmations show the full loading overlay; they
        // load the list afresh from page 1.
        if (showProgress) {
            page = 1;
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).getShopEvaluation(type, page, this, 2);
    }

    @Override
    public void deleteReply(CommentReplyBean replyBean) {
        // Shop, comment and reply ids together address the reply to delete; the result returns as
        // code 4.
        HttpClient.getInstance(getContext()).deleteEvaluationReply(replyBean.getShop_id(),
                replyBean.getComment_id(), replyBean.getReply_id(), this, 4);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

}
