/*
 * Shows the string passed under data_key1 in the starting intent inside a text view, beneath the
 * title set in initView.
 */
package com.business.wanglibao.view.seller.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.activity.BaseActivity;

public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void initView() {
        setTitle("扫描结果");
    }


    @Override
    public void initData() {
        // If the extra is absent, getStringExtra returns null and the text view is left empty.
        tvResult.setText(getIntent().getStringExtra("data_key1"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }
}
