/*
 * Shows the seller's balance and switches one container between a withdrawal-record fragment and a
 * transaction-record fragment. initView adds both fragments to the container and shows the cash
 * one first. initData asks HttpClient for the balance with request type 1, and dataBack parses
 * that reply into a SellerBalance and displays its total. The withdraw button opens
 * SellerBalanceActivity for result with request code 1, and a RESULT_OK reply repeats the balance
 * request and refreshes the cash fragment.
 */
package com.business.wanglibao.view.seller.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.SellerBalance;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.activity.WebContentActivity;
import com.business.wanglibao.view.seller.fragment.GetCashFragment;
import com.business.wanglibao.view.seller.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * The position in this list is the tab index: 0 is cashFragment and 1 is the
     * TransactionFragment, in the order initView adds them.
     */
    private List<Fragment> fragments;

    /**
     * Kept as a field so onActivityResult can call refreshData on it after a withdrawal.
     */
    private GetCashFragment cashFragment;
    private int currentTabIndex;//当前Fragment的index

    /**
     * The tab asked for by the last click. Only the two tab buttons change it, so the fee and
     * withdraw clicks leave it equal to currentTabIndex and no switch happens.
     */
    private int index;

    /**
     * Null until the first type 1 reply arrives. It is handed as-is to the withdraw screen.
     */
    private SellerBalance balance;

    /**
     * Read from the "data_key1" extra and opened in a web page when the fee text is tapped.
     */
    private String serviceChargeUrl;

    @Override
    public void initView() {

        setTitle("商家余额");
        fragments = new ArrayList<>();
        removeRestoredFragments();
        cashFragment = new GetCashFragment();
        serviceChargeUrl = getIntent().getStringExtra("data_key1");
        TransactionFragment recordFragment = new TransactionFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are new instances here, so each check passes. They are added to the
        // container and the list in that order, cash first.
        if (!cashFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }
        if (!recordFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, recordFragment);
            fragments.add(recordFragment);
        }
        // The cash fragment starts visible, which matches currentTabIndex starting at 0.
        transaction.show(cashFragment).hide(recordFragment);
        transaction.commit();

    }

    @Override
    public void initData() {

        searchSellerBalance();
    }


    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record, R.id.tv_poundage, R.id.bt_get_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:

                index = 0;
                break;
            case R.id.rbt_transaction_record:

                index = 1;
                break;
            case R.id.tv_poundage:

                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "手续费", serviceChargeUrl);
                break;

            case R.id.bt_get_cash:

                //提现
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(SellerBalanceActivity.class, balance, 1);
                break;
        }

        // The transaction runs only on a real tab change. For example, with current 0, tapping the
        // transaction tab gives index 1, which hides fragments[0] and shows fragments[1].
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            // Adds the fragment only if it is not already attached, so it is never added to the
            // container twice.
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container3, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        switch (requestType) {
            case 1:

                // Type 1 marks the reply to searchSellerBalance.
                balance = MyGsonUtil.getBeanByJson(data, SellerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request code 1 matches the one passed when the withdraw screen was opened.
        if (resultCode == RESULT_OK && requestCode == 1) {

            //提现成功，获取余额
            searchSellerBalance();

            cashFragment.refreshData();
        }
    }

    /**
     * The reply comes back through dataBack with request type 1.
     */
    private void searchSellerBalance() {

        //请求商家余额数据
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_balance;
    }
}
