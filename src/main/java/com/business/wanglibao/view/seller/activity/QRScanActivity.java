/*
 * Runs a QR code scanner inside this screen and routes each decoded text. Text that starts with
 * the seller order prefix ends the screen and hands the order id back to the caller as its result.
 * Any other text opens ScanResultActivity. initView hides the title bar, makes the status bar
 * transparent and places a CaptureFragment with a custom layout into the container, and the
 * fragment reports decodes through analyzeCallback. The back button closes the screen, and the
 * open button turns the light on.
 */
package com.business.wanglibao.view.seller.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRScanActivity extends BaseActivity {




    /**
     * As a field initializer this exists before initView hands it to the fragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

            if (result.startsWith("disubang_seller_cc_orderId=")){
                // replace removes every occurrence of the prefix, not only the leading one, and
                // trim then strips surrounding spaces; for example "disubang_seller_cc_orderId=
                // 123 " yields "123".
                String orderId = result.replace("disubang_seller_cc_orderId=", "").trim();
                Intent intent = new Intent();
                intent.putExtra("data_key1", orderId);
                // The id travels back to the starting screen under the key data_key1 with
                // RESULT_OK.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ScanResultActivity.class,result);
            }

        }

        @Override
        public void onAnalyzeFailed() {
            showInfo("扫描失败请重试");
        }
    };

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_scan_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // The fragment goes into fl_my_container, so that id must exist in the activity_qrscan
        // layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.img_left_back,R.id.bt_open})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_left_back:
                finish();
                break;
            case R.id.bt_open:
                // Each press passes true; no control on this screen passes false.
                CodeUtils.isLightEnable(true);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }
}
