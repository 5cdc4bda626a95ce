/*
 * A dialog that takes one piece of notice text and, when the user confirms, passes it to a
 * listener together with an object the caller supplied. The constructor inflates the layout and
 * binds the views through ButterKnife, so the title, initial-text and listener setters can only be
 * used after construction. Confirm rejects empty text, calls the listener if one is set, and then
 * hides the keyboard and dismisses. Cancel does the same closing steps without calling the
 * listener.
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

public class AddNoticeDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_store_notice)
    EditText editStoreNotice;
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Returned unchanged as the second argument of inputNoticeByDialog. It stays null unless
     * setObject was called.
     */
    private Object object;

    public AddNoticeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_notice, null);
        setContentView(view);
        // Binding has to follow setContentView so that the bound fields point at views in this
        // layout. The setters below rely on those fields being non-null.
        ButterKnife.bind(this, view);
    }

    public void initEditValue(String message) {
        editStoreNotice.setText(message);
    }

    /**
     * The same text serves as both the visible heading and the input's hint.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        editStoreNotice.setHint(title);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editStoreNotice.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
            case R.id.tv_sure:
                String content = MyTextUtil.getValueByEditText(editStoreNotice);
                // Empty input stops here: a message is shown, the listener is not called and the
                // dialog stays open.
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("内容不能为空");
                    return;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.inputNoticeByDialog(content, object);
                }
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface DialogClickListener {
        void inputNoticeByDialog(String content, Object object);
    }
}
