/*
 * Edits one Attribute through a name field and two radio buttons, and reports the result through
 * DialogClickListener. While the attribute field is null, confirm builds a new Attribute. After
 * setAttribute, confirm updates the given object in place. Only the name is required.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.Attribute;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;

/**
 * Adds a spec (no setAttribute call) or edits the one passed to setAttribute: its name and
 * select_type (0 single choice, 1 multiple choice).
 */
public class AddAttributeDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_attribute_name)
    EditText editAttributeName;
    @BindView(R.id.rbt_single)
    RadioButton rbtSingle;
    @BindView(R.id.rbt_multiple)
    RadioButton rbtMultiple;
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Null until setAttribute is called. Whether it is set alone decides add or edit on confirm.
     */
    private Attribute attribute;

    public AddAttributeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_attribute, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
        tvTitle.setText("编辑属性");
        editAttributeName.setText(attribute.getName());
        // Any select_type other than 1, such as 0 or 2, checks the single button.
        if (attribute.getSelect_type() == 1) {
            rbtMultiple.setChecked(true);
        } else {
            rbtSingle.setChecked(true);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Hides the keyboard from the name field before dismissing, so it does not stay up
                // after the dialog closes.
                BoardUtil.closeBoard(editAttributeName);
                dismiss();
                break;
            case R.id.tv_sure:
                String name = MyTextUtil.getValueByEditText(editAttributeName);
                if (TextUtils.isEmpty(name)) {
                    Tools.ShowInfo("请输入属性名称");
                    return;
                }
                // The type is read only from the multiple button, so if neither button is checked
                // the result is 0.
                int selectType = rbtMultiple.isChecked() ? 1 : 0;
                BoardUtil.closeBoard(editAttributeName);
                // The dialog is dismissed before the listener check, so without a listener,
                // confirm only closes the dialog.
                dismiss();
                if (dialogClickListener == null) {
                    return;
                }
                if (attribute == null) {
                    Attribute newAttribute = new Attribute();
                    newAttribute.setName(name);
                    newAttribute.setSelect_type(selectType);
                    dialogClickListener.addAttributeByDialog(newAttribute);
                } else {
                    // Writes straight into the object given to setAttribute, so the caller's
                    // reference already holds the new name and type when editAttributeByDialog
                    // runs.
                    attribute.setName(name);
                    attribute.setSelect_type(selectType);
                    dialogClickListener.editAttributeByDialog(attribute);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void addAttributeByDialog(Attribute attribute);

        void editAttributeByDialog(Attribute attribute);
    }
}
