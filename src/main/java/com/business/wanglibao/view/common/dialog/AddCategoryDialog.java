/*
 * Collects one category name and returns it with the type given at construction, so one listener
 * method serves both add and edit. In init, type 2 selects the edit title and any other value
 * selects the add title. initEditValue preloads an existing name.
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
 * Category name input; type 1 adds, type 2 edits. The type goes back with the name.
 */
public class AddCategoryDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_category_name)
    EditText editCategoryName;
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Fixed at construction and passed back unchanged to byDialogAddCategory.
     */
    private int type;

    public AddCategoryDialog(Context context, int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.type = type;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_category, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(type == 2 ? "编辑分类" : "添加分类");
    }

    public void initEditValue(String value) {
        editCategoryName.setText(value);
        // Moves the cursor after the text, to position 5 for a five-character name, so typing
        // continues at the end.
        editCategoryName.setSelection(editCategoryName.getText().length());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editCategoryName);
                dismiss();
                break;
            case R.id.tv_sure:
                String value = MyTextUtil.getValueByEditText(editCategoryName);
                if (TextUtils.isEmpty(value)) {
                    Tools.ShowInfo("请输入分类名称");
                    return;
                }
                // Unlike the attribute dialogs, this calls the listener before it closes the
                // keyboard and dismisses. With no listener set, confirm still closes the dialog.
                if (dialogClickListener != null) {
                    dialogClickListener.byDialogAddCategory(value, type);
                }
                BoardUtil.closeBoard(editCategoryName);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void byDialogAddCategory(String value, int type);
    }
}
