/*
 * Hosts three rider tabs in one container. initData creates the list, money record and withdrawal
 * record fragments, adds all three in one transaction and shows only the first. Radio button
 * clicks set index to 0, 1 or 2, and onClick hides the fragment at currentTabIndex and shows the
 * one at index, so fragments stay alive instead of being replaced. The right title button opens
 * ManagerZbWebActivity through the same onClick. The fragments list and currentTabIndex must stay
 * in step with the tab order set in initData.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.manager.fragment.RiderListFragment;
import com.business.wanglibao.view.manager.fragment.RiderMoneyRecordFragment;
import com.business.wanglibao.view.manager.fragment.RiderWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RiderManagerActivity extends BaseActivity {
    @BindView(R.id.rbt_rider_list)
    RadioButton rbtRiderList;
    @BindView(R.id.rbt_money_record)
    RadioButton rbtMoneyRecord;
    @BindView(R.id.rbt_withdrawal_record)
    RadioButton rbtWithdrawalRecord;
    /**
     * Position in fragments of the tab now shown; it starts at 0, matching the list fragment that
     * initData shows.
     */
    private int currentTabIndex;
    /**
     * Tab picked by the latest click; a click that is not on a tab leaves it unchanged.
     */
    private int index;
    private List<Fragment> fragments;

    @Override
    public void initView() {
        setTitle("配送员管理");
        // This activity is passed as the right button's listener; onClick opens
        // ManagerZbWebActivity for id tv_right.
        showTitleRightBt("值班表",this);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        removeRestoredFragments();
        RiderListFragment riderListFragment = new RiderListFragment();
        RiderMoneyRecordFragment moneyRecordFragment = new RiderMoneyRecordFragment();
        RiderWithDrawRecordFragment withdrawRecordFragment = new RiderWithDrawRecordFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // These fragments are newly built, so isAdded is false and all three are added and listed
        // in the order 0, 1, 2.
        if (!riderListFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, riderListFragment);
            fragments.add(riderListFragment);
        }
        if (!moneyRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, moneyRecordFragment);
            fragments.add(moneyRecordFragment);
        }
        if (!withdrawRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, withdrawRecordFragment);
            fragments.add(withdrawRecordFragment);
        }
        // Only the list tab is visible at start, which matches currentTabIndex 0.
        transaction.show(riderListFragment)
                .hide(moneyRecordFragment)
                .hide(withdrawRecordFragment);
        transaction.commit();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_manager;
    }


    @Override
    @OnClick({R.id.rbt_rider_list, R.id.rbt_money_record, R.id.rbt_withdrawal_record})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rbt_rider_list:
                index = 0;
                break;
            case R.id.rbt_money_record:
                index = 1;
                break;
            case R.id.rbt_withdrawal_record:
                index = 2;
                break;
            // index is not changed here, so after the web page opens, the check below finds index
            // equal to currentTabIndex and does nothing.
            case R.id.tv_right:{
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerZbWebActivity.class);
            }
        }
        // Example: on tab 0, tapping the withdrawal record button sets index 2, hides fragments[0]
        // and shows fragments[2]; tapping the same tab again skips the transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Recorded after the switch so that the next click hides the fragment now shown.
        currentTabIndex = index;
    }
}
