/*
 * Dialog that collects a withdrawal amount and a payout method (WeChat, or Alipay with an
 * account), checks them and hands them to a registered listener. Construction inflates the layout,
 * binds the views and fills the account field from the stored user info. All clicks go through one
 * handler keyed by view id. The listener must be set before confirm is pressed, because confirming
 * with no listener neither reports nor closes the dialog.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;

public class WithdrawalDialog extends Dialog {
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.rbt_weixin)
    RadioButton rbtWeixin;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    private Context context;
    /**
     * Receives the checked amount, type and account; null until setDialogClickListener is called.
     */
    private DialogClickListener dialogClickListener;

    /**
     * Views are bound inside init, so the annotated fields are usable as soon as the constructor
     * returns.
     */
    public WithdrawalDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The account is filled once at construction, so later changes to the stored user info
        // show only in a newly created dialog.
        editAccount.setText(PreferencesHelper.getInstance().getUserInfo().getAlipay_number());
    }

    @OnClick({R.id.img_clear_input, R.id.rbt_weixin, R.id.rbt_alipay, R.id.tv_cancel, R.id.tv_sure, R.id.img_clear_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editMoney.setText("");
                break;
            case R.id.rbt_weixin:
                // The account row is only hidden here; its text is still read on confirm and
                // passed along with type 0.
                rlAccount.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                rlAccount.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // The soft keyboard is closed before dismissing so it does not stay open over the
                // screen below.
                BoardUtil.closeBoard(editMoney);
                dismiss();
                break;
            case R.id.tv_sure:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String account = MyTextUtil.getValueByEditText(editAccount);
                // The empty and number checks run first, so parseDouble never sees an empty amount
                // or a lone point. The rule is that the amount must be greater than zero.
                if (TextUtils.isEmpty(money) || !Tools.isNumber(money) || Double.parseDouble(money) <= 0) {
                    Tools.ShowInfo("请输入大于0的提现金额");
                    return;
                }
                // 0: WeChat, 1: Alipay (requires an account)
                int type = 0;
                // For example, amount "50" with Alipay checked and an empty account shows the
                // account prompt and keeps the dialog open; with WeChat checked, the same input is
                // reported as ("50", 0, account).
                if (rbtAlipay.isChecked()) {
                    type = 1;
                    if (TextUtils.isEmpty(account)) {
                        Tools.ShowInfo("请输入支付宝账号");
                        return;
                    }
                }
                if (null != dialogClickListener) {
                    dialogClickListener.withdrawal(money, type, account);
                    BoardUtil.closeBoard(editMoney);
                    dismiss();
                }
                break;
            case R.id.img_clear_account:
                editAccount.setText("");
        }
    }


    /**
     * money is the amount field's text, already checked to be a number above zero; type is 0 for
     * WeChat and 1 for Alipay.
     */
    public interface DialogClickListener {
         void withdrawal(String money, int type, String account);
    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
