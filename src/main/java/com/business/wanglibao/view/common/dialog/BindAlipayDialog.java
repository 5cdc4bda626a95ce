/*
 * A dialog that asks for an Alipay account and passes the non-empty text to a listener on confirm.
 * Construction inflates the layout and binds the views with ButterKnife. The clear button empties
 * the field, and cancel hides the keyboard and closes without calling the listener. Confirm with
 * empty input shows a message and keeps the dialog open.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;

public class BindAlipayDialog extends Dialog {

    @BindView(R.id.edit_account)
    EditText editAccount;
    private Context context;
    /**
     * Optional. When it is null, confirm still validates and closes, but the account is passed
     * nowhere.
     */
    private DialogClickListener dialogClickListener;

    public BindAlipayDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_alipay, null);
        setContentView(view);
        // Binding after setContentView makes editAccount refer to the field in this layout.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editAccount.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editAccount);
                dismiss();
                break;
            case R.id.tv_sure:
                String account = MyTextUtil.getValueByEditText(editAccount);
                if (TextUtils.isEmpty(account)) {
                    Tools.ShowInfo("请输入支付宝账号");
                    return;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.bindAlipayByDialog(account);
                }
                // The listener has already been called by the time the keyboard closes and the
                // dialog is dismissed.
                BoardUtil.closeBoard(editAccount);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void bindAlipayByDialog(String account);
    }
}
