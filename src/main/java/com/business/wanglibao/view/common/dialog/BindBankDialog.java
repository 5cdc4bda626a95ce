/*
 * A dialog that collects a bank card number, the bank branch and the holder's real name, each with
 * its own clear button. Confirm checks the three fields in that order and stops at the first empty
 * one with a message, so only one problem is reported per tap. When all three are filled, it
 * dismisses first and then hands the three strings to the listener, if one is set. Cancel hides
 * the keyboard through closeBoardInDialog and dismisses.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;

public class BindBankDialog extends Dialog {

    @BindView(R.id.edit_bank_number)
    EditText editBankNumber;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_real_name)
    EditText editRealName;
    @BindView(R.id.img_clear_bank_number)
    ImageView imgClearBankNumber;
    @BindView(R.id.img_clear_bank_name)
    ImageView imgClearBankName;
    @BindView(R.id.img_clear_real_name)
    ImageView imgClearRealName;
    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context context;
    /**
     * Optional. When it is null, the confirmed values are dropped after the dialog closes.
     */
    private DialogClickListener dialogClickListener;

    public BindBankDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank, null);
        setContentView(view);
        // Binding must come after setContentView so that all eight bound fields refer to views of
        // this layout.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.img_clear_bank_number, R.id.img_clear_bank_name, R.id.img_clear_real_name, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_bank_number:
                editBankNumber.setText("");
                break;
            case R.id.img_clear_bank_name:
                editBankName.setText("");
                break;
            case R.id.img_clear_real_name:
                editRealName.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                // All three values are read before any check. TextUtils.isEmpty also treats null
                // as empty, so a null from getValueByEditText fails the same way as blank input.
                String bankNumber = MyTextUtil.getValueByEditText(editBankNumber);
                String bankName = MyTextUtil.getValueByEditText(editBankName);
                String realName = MyTextUtil.getValueByEditText(editRealName);
                if (TextUtils.isEmpty(bankNumber)) {
                    Tools.ShowInfo("请输入正确的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    Tools.ShowInfo("请输入银行开户行");
                    return;
                }
                if (TextUtils.isEmpty(realName)) {
                    Tools.ShowInfo("请输入您的真实姓名");
                    return;
                }
                // Dismissing before notifying means the listener runs after the dialog has already
                // been closed.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.bindBankByDialog(bankNumber, bankName, realName);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void bindBankByDialog(String bankNumber, String bankName, String realName);
    }
}
