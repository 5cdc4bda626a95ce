package com.business.wanglibao.view.manager.adapter;

import android.content.Context;

import com.business.wanglibao.mode.bean.ManagerWithDrawBean;

import java.util.List;

/**
 * 配送员提现记录: the same rows as the sellers' withdrawal records.
 */
public class RiderWithdrawalRecordAdapter extends SellerWithdrawalRecordAdapter {

    public RiderWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }
}
