/*
 * Switches between two seller fragments in one container, with the withdrawal record first and the
 * seller amount second. initData adds both in one transaction and shows only the first.
 * onViewClicked maps each radio button to index 0 or 1, then hides the fragment at currentTabIndex
 * and shows the one at index. The fragments stay added and are only shown or hidden, so each keeps
 * its state across tab switches; fragments and currentTabIndex must follow the order set in
 * initData.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.manager.fragment.SellerAmountFragment;
import com.business.wanglibao.view.manager.fragment.SellerWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class SellerWithdrawalActivity extends BaseActivity {

    @BindView(R.id.rbt_get_cash_record)
    RadioButton rbtGetCashRecord;
    @BindView(R.id.rbt_transaction_record)
    RadioButton rbtTransactionRecord;
    /**
     * The container into which both fragments are placed by id.
     */
    @BindView(R.id.fragment_container5)
    FrameLayout fragmentContainer5;
    /**
     * Tab now shown; it is 0 at start, matching the fragment that initData shows.
     */
    private int currentTabIndex;
    private int index;
    private List<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_withdrawal;
    }


    @Override
    public void initView() {
        setTitle("商家提现");
    }

    @Override
    public void initData() {
        // Both tabs are added: the cash record tab at index 0, the seller amounts tab at index 1.
        fragments = new ArrayList<>();
        removeRestoredFragments();
        SellerWithDrawRecordFragment withdrawRecordFragment = new SellerWithDrawRecordFragment();
        SellerAmountFragment sellerAmountFragment = new SellerAmountFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A newly built fragment is not yet added, so both checks pass and the list order is fixed
        // as 0 and 1.
        if (!withdrawRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container5, withdrawRecordFragment);
            fragments.add(withdrawRecordFragment);
        }
        if (!sellerAmountFragment.isAdded()) {
            transaction.add(R.id.fragment_container5, sellerAmountFragment);
            fragments.add(sellerAmountFragment);
        }
        // Hiding the second tab at start keeps what is visible in line with currentTabIndex 0.
        transaction.show(withdrawRecordFragment).hide(sellerAmountFragment);
        transaction.commit();
    }


    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
        }
        // Example: on tab 0, tapping rbt_transaction_record sets index 1, hides fragments[0] and
        // shows fragments[1]; tapping it again finds both indices equal and does nothing.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container5, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Saved after the switch so that the next tap hides the fragment now shown.
        currentTabIndex = index;
    }
}
