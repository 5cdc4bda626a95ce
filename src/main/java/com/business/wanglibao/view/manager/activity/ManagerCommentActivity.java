/*
 * Shows the manager's comments in one of four categories, with pull-to-refresh and paging. The
 * category buttons, the refresh callbacks and the first load all go through getData, which
 * requests the current type and page with request code 1. dataBack then updates the four tab
 * counts and either replaces the list (page 1) or appends to it. Tapping an item through the
 * adapter listener requests that comment's details with request code 2, and the reply opens a
 * bottom popup. The type and page fields are the shared state these paths read and change.
 */
package com.business.wanglibao.view.manager.activity;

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
import com.business.wanglibao.mode.bean.Evaluation;
import com.business.wanglibao.mode.bean.EvaluationInfo;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.business.wanglibao.view.manager.adapter.ManagerCommentAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerCommentActivity extends BaseActivity implements ManagerCommentAdapter.AdapterListener {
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


    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<CommentBean> commentList;
    private ManagerCommentAdapter commentAdapter;
    /**
     * 1-based page of the most recent list request; reset to 1 whenever the category changes or a
     * refresh starts.
     */
    private int page = 1;
    /**
     * Category sent to the server; it starts as pending so the first load matches the wait-deal
     * tab.
     */
    private String type = "pending";

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        // Registers the layout the loading view switches to when there is no data to show.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        // The adapter wraps commentList directly, so later changes only need notifyDataSetChanged.
        commentAdapter = new ManagerCommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // The first load does not call showLoading on the loading layout.
        getData(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Item taps come back to this activity through showDetails.
        commentAdapter.setAdapterListener(this);
    }

    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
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
        }
        // Switching category restarts paging, so the new list replaces the old one instead of
        // being appended, and the loading view is shown because the whole content changes.
        page = 1;
        getData(true);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                Evaluation response = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                // The list payload sits in the data of the comment object and is parsed as its own
                // typed list.
                List<CommentBean> commentBeans = MyGsonUtil.getBeanListByJson(response.getComment().getData(), new TypeToken<List<CommentBean>>() {
                });
                // Every list reply refreshes all four tab labels with their counts; for example, a
                // pending count of 3 shows as 待处理(3).
                rbtWaitDeal.setText("待处理(" + response.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + response.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + response.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + response.getCount().getBad() + ")");
                // Page 1 replies replace the list, and later pages append to it; with 10 items
                // shown, a page 2 reply of 10 leaves 20.
                if (page == 1)
                    commentList.clear();
                commentList.addAll(commentBeans);
                commentAdapter.notifyDataSetChanged();
                // Chooses between the content and the empty view from whether the merged list has
                // any items.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 2:
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                // Each detail reply builds a new popup, anchored at the bottom of the root layout.
                CommentDetailsPopupWindow popupWindow = new CommentDetailsPopupWindow(this);
                popupWindow.setEvaluationInfo(evaluationInfo);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page advances before the request is sent.
        page++;
        getData(false);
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
        // Ends the refresh layout's refresh or load-more state once the base class reports a
        // finished request.
        XRefreshComplete(refresh);
    }

    private void getData(boolean isShowLoading) {
        if (isShowLoading)
            loading.showLoading();
        // The activity is the callback, and code 1 routes the reply to the list branch of
        // dataBack.
        HttpClient.getInstance(getContext()).managerEvaluationList(type, page, this, 1);
    }

    @Override
    public void showDetails(CommentBean bean) {
        // Code 2 routes the reply to the popup branch of dataBack.
        HttpClient.getInstance(getContext()).managerEvaluationInfo(bean.getComment_id(), this, 2);
    }

}
