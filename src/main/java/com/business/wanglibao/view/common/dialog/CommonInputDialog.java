/*
 * A text-entry dialog. It refuses an empty entry with a message; otherwise it passes the text to
 * inputByDialog, always with null as the second argument, then closes the keyboard and the dialog.
 * Cancel closes the keyboard and the dialog without calling the listener.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;

/**
 * Multi-line text input; the confirmed text goes to inputByDialog.
 */
public class CommonInputDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    private Context context;
    private DialogClickListener dialogClickListener;

    public CommonInputDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // closeBoard gets the edit field here, whereas ChangePasswordDialog hands its
                // helper the dialog itself.
                BoardUtil.closeBoard(editContent);
                dismiss();
                break;
            case R.id.tv_sure:
                String content = MyTextUtil.getValueByEditText(editContent);
                // An empty result keeps the dialog open so the user can keep typing. Whether
                // spaces alone count as empty depends on what getValueByEditText returns.
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("内容不能为空");
                    return;
                }
                // Here the listener runs before dismiss, so it sees the dialog still showing and
                // editContent still holding the text.
                if (dialogClickListener != null) {
                    dialogClickListener.inputByDialog(content, null);
                }
                BoardUtil.closeBoard(editContent);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void inputByDialog(String content, Object object);
    }
}
