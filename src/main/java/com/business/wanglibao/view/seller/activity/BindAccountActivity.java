/*
 * Account settings screen that shows the masked Alipay and bank card numbers, the WeChat binding
 * state and the app version. It lets the user bind accounts, change the password and check for an
 * update. The dialogs call back into this activity through their listener interfaces, and each
 * callback sends an HttpClient request tagged with a request type. dataBack routes the replies:
 * type 1, a successful bind, fetches the user info again as type 2; type 2 saves and displays that
 * info; type 3 confirms a password change; type 4 compares versions. The bound-account rows are
 * disabled once filled, so only empty ones can be tapped.
 */
package com.business.wanglibao.view.seller.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.UserInfo;
import com.business.wanglibao.mode.bean.Version;
import com.business.wanglibao.mode.downapk.InstallUtils;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.dialog.BindAlipayDialog;
import com.business.wanglibao.view.common.dialog.BindBankDialog;
import com.business.wanglibao.view.common.dialog.BindWeixinDialog;
import com.business.wanglibao.view.common.dialog.ChangePasswordDialog;
import com.business.wanglibao.view.common.dialog.VersionUpDataDialog;

/**
 * The lint warning is suppressed for text built by concatenation and for fixed strings passed to
 * setText.
 */
@SuppressLint("SetTextI18n")
public class BindAccountActivity extends BaseActivity implements BindAlipayDialog.DialogClickListener, BindBankDialog.DialogClickListener, ChangePasswordDialog.DialogClickListener, VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.tv_alipay_number)
    TextView tvAlipayNumber;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @BindView(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.rl_bind_bank_card)
    RelativeLayout rlBindBankCard;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;


    @Override
    public void initView() {
        setTitle("账号设置");

        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
    }

    @Override
    public void initData() {
        // The type 2 reply fills the bound-account rows.
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
    }

    @OnClick({R.id.rl_bind_alipay, R.id.tv_change_password, R.id.rl_bind_weixin, R.id.rl_bind_bank_card, R.id.rl_check_version})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_bind_alipay:

                BindAlipayDialog dialog = new BindAlipayDialog(getContext());
                dialog.setDialogClickListener(this);
                dialog.show();
                break;

            case R.id.rl_bind_weixin:

                // Unlike the other dialogs, this one gets no listener.
                BindWeixinDialog bindWeixinDialog = new BindWeixinDialog(getContext());
                bindWeixinDialog.show();
                break;

            case R.id.rl_bind_bank_card:

                BindBankDialog bankDialog = new BindBankDialog(getContext());
                bankDialog.setDialogClickListener(this);
                bankDialog.show();
                break;

            case R.id.tv_change_password:

                ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getContext());
                changePasswordDialog.setDialogClickListener(this);
                changePasswordDialog.show();
                break;

            case R.id.rl_check_version:

                // Asks the server; its type 4 response opens the update dialog or says up to date.
                HttpClient.getInstance(getContext()).checkVersion(this, 4);
                break;
        }
    }

    @Override
    public void bindAlipayByDialog(String account) {

        // An empty account shows a prompt and sends no request.
        if (TextUtils.isEmpty(account)) {
            showInfo("请输入支付宝账号");
            return;
        }

        // Only the Alipay argument is filled in. Type 1 is shared with bank binding, so both lead
        // to the same success path in dataBack.
        HttpClient.getInstance(getContext()).upDateUserInfo(account, null, null, null, this, 1);
    }

    @Override
    public void bindBankByDialog(String bankNumber, String name, String phoneNumber) {
        // Type 1, like Alipay binding, so success refreshes the user info.
        HttpClient.getInstance(getContext()).bindBankCard(bankNumber, name, this, 1);
    }

    @Override
    public void changePasswordByDialog(String oldPass, String newPass) {

        // Type 3 only shows a confirmation message.
        HttpClient.getInstance(getContext()).changePassword(oldPass, newPass, this, 3);

    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        switch (requestType) {
            // Reached after either binding succeeds. Fetching the info again as type 2 makes the
            // newly bound row show its masked value and become disabled.
            case 1:

                //绑定信息成功
                BoardUtil.closeBoardInActivity(this);
                showInfo("操作成功");

                //更新用戶信息
                HttpClient.getInstance(getContext()).getUserInfo(this, 2);
                break;

            case 2:

                UserInfo info = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                // The info is saved before it is displayed, so the stored copy matches what is on
                // screen.
                PreferencesHelper.getInstance().saveUserInfo(info);
                displayUserInfo(info);
                break;

            case 3:

                showInfo("修改成功");
                break;

            case 4:

                //更新包下载
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // A reply that does not parse ends the handler without any message.
                if (version == null) {
                    return;
                }
                // For example, a server code of 12 against an installed 11 opens the update
                // dialog, while 11 or lower shows the up-to-date message.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {

                    VersionUpDataDialog updataDialog = new VersionUpDataDialog(getContext());
                    updataDialog.initData(version);
                    updataDialog.setDialogClickListener(this);
                    updataDialog.show();

                } else {
                    //已是最新版本

                    showInfo("当前已是最新版本");
                }


                break;
        }
    }

    @Override
    public void startUpDate(Version version) {
        //更新apk包
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * The three rows follow the same rule. A non-empty value shows masked text, or "已绑定" for
     * WeChat, and disables the row. An empty value clears the text and enables the row so it can
     * be tapped to bind.
     */
    private void displayUserInfo(UserInfo info) {
        if (!TextUtils.isEmpty(info.getAlipay_number())) {

            tvAlipayNumber.setText(Tools.getValueWithStar(info.getAlipay_number()));
            rlBindAlipay.setEnabled(false);
        } else {
            rlBindAlipay.setEnabled(true);
            tvAlipayNumber.setText("");
        }

        if (!TextUtils.isEmpty(info.getWechat_number())) {

            tvWeixinNumber.setText("已绑定");
            rlBindWeixin.setEnabled(false);
        } else {
            rlBindWeixin.setEnabled(true);
            tvWeixinNumber.setText("");
        }

        if (!TextUtils.isEmpty(info.getBank_card())) {

            tvBankCard.setText(Tools.getValueWithStar(info.getBank_card()));
            rlBindBankCard.setEnabled(false);
        } else {
            rlBindBankCard.setEnabled(true);
            tvBankCard.setText("");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_bind;
    }
}
