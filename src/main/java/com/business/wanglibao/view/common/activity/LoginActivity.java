/*
 * Lets a user sign in either as a seller or as a manager. initValue prefills the account, password
 * and role from PreferencesHelper, both on first setup and whenever the activity is reused through
 * onNewIntent. The login button checks that both fields are non-empty and sends them to HttpClient
 * with role 1 for seller or 2 for manager. The reply comes back through dataBack, whose flag 1 or
 * 2 picks the matching branch. Each branch stores the parsed profile and the typed credentials,
 * records the identity and clears the other role's saved data. It then closes every tracked
 * activity and opens that role's main screen.
 */
package com.business.wanglibao.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.AccountInfo;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity{
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.rbt_seller_login)
    RadioButton rbtSellerLogin;
    @BindView(R.id.rbt_manager_login)
    RadioButton rbtManagerLogin;
    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.keyboardEnable(getActivity(), true);
    }

    @Override
    public void initData() {
        initValue();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initValue();
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.bt_login){
            String account = MyTextUtil.getValueByEditText(editAccount);
            String password = MyTextUtil.getValueByEditText(editPassword);
            if(TextUtils.isEmpty(account)){
                showInfo("请输入用户名");
                return ;
            }
            if(TextUtils.isEmpty(password)){
                showInfo("请输入密码");
                return ;
            }
            // The role is 2 only when the manager button is checked. Any other state, including
            // neither button checked, sends 1, so the login goes out as a seller.
            HttpClient.getInstance(getContext()).login(account,password,LoginActivity.this,rbtManagerLogin.isChecked() ? 2 : 1);
            Tools.openShowInfo();
        }
    }

    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        switch (flag){
            case 1://销售员登陆
                // Parses the response as a seller profile. The edit fields are read again here, at
                // callback time, so any text changed while the request was pending is what gets
                // saved.
                AccountInfo accountInfo = MyGsonUtil.getBeanByJson(data, AccountInfo.class);
                PreferencesHelper.getInstance().saveAccountInfo(accountInfo);
                PreferencesHelper.getInstance().put("username_key",MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().put("password_key",MyTextUtil.getValueByEditText(editPassword));
                //存储登陆身份 销售员
                PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
                //退出前身份登录
                PreferencesHelper.getInstance().clearManagerInfo();
                //清空
                MyActivityGroup.removeActivity(this);
                // This activity is removed from the group before the rest are finished. finish()
                // below then closes it after the new main screen has been started.
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
                finish();
                break;
            case 2://经理登陆
                // Same steps as the seller branch, but with a manager profile and the manager
                // identity, and with seller data cleared instead.
                ManagerInfo managerInfo = MyGsonUtil.getBeanByJson(data, ManagerInfo.class);
                PreferencesHelper.getInstance().saveManagerInfo(managerInfo);
                PreferencesHelper.getInstance().put("username_key",MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().put("password_key",MyTextUtil.getValueByEditText(editPassword));
                //存储登陆身份 经理
                PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
                //退出前身份登录
                PreferencesHelper.getInstance().clearSellerInfo();
                //清空
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerMainActivity.class);
                finish();
                break;
        }
    }


    private void initValue() {
        editAccount.setText(PreferencesHelper.getInstance().getString("username_key"));
        editPassword.setText(PreferencesHelper.getInstance().getString("password_key"));
        String identity = PreferencesHelper.getInstance().getString("identity_key");
        // With no stored identity, the radio buttons keep their layout defaults. Otherwise the
        // button matching the value is checked, and an unrecognised value unchecks both.
        if(!TextUtils.isEmpty(identity)){
            rbtSellerLogin.setChecked("seller_identity".equals(identity));
            rbtManagerLogin.setChecked("manager_identity".equals(identity));
        }
    }
}
