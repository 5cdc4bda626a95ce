/*
 * Sets up a rider details screen whose views Butterknife fills from the layout that getLayout
 * returns; initView sets only the title and initData does nothing. Clicks on the password switch
 * and on the submit view both arrive in onViewClicked, which tells them apart by view id.
 */
package com.business.wanglibao.view.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.view.common.activity.BaseActivity;

/**
 * Rider details and password screen. All views come from activity_rider_info_change through
 * RiderInfoChangeActivity_ViewBinding.
 */
public class RiderInfoChangeActivity extends BaseActivity {
    @BindView(R.id.edit_rider_name)
    EditText editRiderName;
    @BindView(R.id.edit_rider_phone)
    EditText editRiderPhone;
    @BindView(R.id.tv_rider_account)
    TextView tvRiderAccount;
    @BindView(R.id.tv_rider_school)
    TextView tvRiderSchool;
    @BindView(R.id.cb_change_password_switch)
    CheckBox cbChangePasswordSwitch;
    @BindView(R.id.tv_older_password)
    TextView tvOlderPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;

    @Override
    public void initView() {
        setTitle("配送员信息");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_info_change;
    }


    /**
     * One method serves both ids, so the switch on view id picks the case; the binding's
     * debouncing listeners drop rapid repeat taps before they get here.
     */
    @OnClick({R.id.cb_change_password_switch, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_change_password_switch:

                break;
            case R.id.tv_submit:

                break;
        }
    }
}
