/*
 * Collects the old password and a new password typed twice, and checks them in order. Only when
 * every check passes does it close the keyboard and the dialog and pass the old and new values to
 * changePasswordByDialog. A failed check shows a message and leaves the dialog open with its text
 * kept. The caller registers the listener through setDialogClickListener, and nothing is sent if
 * none is set.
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

/**
 * Old password plus the new one typed twice; both new entries must match.
 */
public class ChangePasswordDialog extends Dialog {

    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_new_password_again)
    EditText editNewPasswordAgain;
    private Context context;
    private DialogClickListener dialogClickListener;

    public ChangePasswordDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String oldPass = MyTextUtil.getValueByEditText(editOldPassword);
                String newPass = MyTextUtil.getValueByEditText(editNewPassword);
                String newPassAgain = MyTextUtil.getValueByEditText(editNewPasswordAgain);
                // The checks run in a fixed order and stop at the first failure. For example, with
                // the old field filled and both new fields empty, only the second message appears.
                if (TextUtils.isEmpty(oldPass)) {
                    Tools.ShowInfo("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPass)) {
                    Tools.ShowInfo("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(newPassAgain)) {
                    Tools.ShowInfo("请再次输入新密码");
                    return;
                }
                // Only newPass reaches the listener; newPassAgain serves just this equality check.
                if (!newPass.equals(newPassAgain)) {
                    Tools.ShowInfo("两次输入的新密码不一致");
                    return;
                }
                // Reached only after all four checks pass. The same keyboard helper also runs on
                // cancel, so both exits close the dialog the same way.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.changePasswordByDialog(oldPass, newPass);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void changePasswordByDialog(String oldPass, String newPass);
    }
}
