/*
 * Shows the seller's account menu, where each of seven entries either opens another screen or
 * starts logout. All clicks arrive in onViewClicked, which switches on the view id: the balance
 * entry hands off to the HomeFragment, the logout entry opens a confirmation dialog, and the rest
 * start activities through SkipUtil. Logging out happens only in dialogSure, after the user
 * confirms.
 */
package com.business.wanglibao.view.seller.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.activity.BindAccountActivity;
import com.business.wanglibao.view.seller.activity.CommentManageActivity;
import com.business.wanglibao.view.seller.activity.HistoryOrderActivity;
import com.business.wanglibao.view.seller.activity.StatisticsDataActivity;
import com.business.wanglibao.view.seller.activity.StoreManageActivity;

public class MineFragment extends BaseFragment {
    /**
     * The bound fields are only targets of the click bindings; this class reads none of them.
     */
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_history_order)
    TextView tvHistoryOrder;
    @BindView(R.id.tv_shop_manage)
    TextView tvShopManage;
    @BindView(R.id.tv_comment_manage)
    TextView tvCommentManage;
    @BindView(R.id.tv_data_tj)
    TextView tvDataTj;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_balance, R.id.tv_history_order, R.id.tv_shop_manage, R.id.tv_comment_manage, R.id.tv_data_tj, R.id.tv_set, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Precondition: the first fragment in this fragment manager must be a HomeFragment, or
            // the cast throws ClassCastException; index 0 is passed to its itemSellerClick.
            case R.id.tv_balance:
                // The home tab (first in MainActivity's fragments) holds the service charge; it
                // opens the balance screen as its grid's 余额 item does.
                ((HomeFragment) getFragmentManager().getFragments().get(0)).itemSellerClick(0);
                break;
            case R.id.tv_history_order:
                // These navigation branches differ only in the activity class handed to SkipUtil.
                SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                break;
            case R.id.tv_shop_manage:
                SkipUtil.getInstance(getContext()).startNewActivity(StoreManageActivity.class);
                break;
            case R.id.tv_comment_manage:
                SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                break;
            case R.id.tv_data_tj:
                SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                break;
            case R.id.tv_set:

                SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                break;
            case R.id.tv_login_out:
                // The fragment is registered as the dialog's listener; confirming reaches
                // dialogSure, which logs out.
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Reached only through the dialog opened by the logout entry; base handling runs first,
        // then exitLogin gets the hosting activity.
        MyActivityGroup.exitLogin(getActivity());
    }
}
