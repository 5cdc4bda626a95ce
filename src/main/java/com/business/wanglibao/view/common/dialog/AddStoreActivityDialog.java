/*
 * A dialog for entering a spend threshold and a reduction amount. It either creates a new entry or
 * edits one from the list supplied through setDataList. Calling setType0Bean switches it to edit
 * mode; without that call, confirming builds a new StoreActivity.Type0Bean. On confirm, both
 * amounts must be present, the reduction must be smaller than the threshold, and the threshold
 * must not match another entry's threshold in the list. Any failure shows a message and leaves the
 * dialog open. Valid input goes to addStoreActivityByDialog or editStoreActivityByDialog, after
 * which the keyboard is hidden and the dialog dismissed.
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
import com.business.wanglibao.mode.bean.StoreActivity;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;

import java.util.List;

public class AddStoreActivityDialog extends Dialog {

    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_reduce_money)
    EditText editReduceMoney;
    private Context context;
    /**
     * The entry being edited; null means the dialog adds a new one. Edits are written into this
     * same object rather than a copy.
     */
    private StoreActivity.Type0Bean type0Bean;
    private DialogClickListener dialogClickListener;
    /**
     * Existing entries used for the duplicate-threshold check. When it is null or empty, the add
     * path skips that check.
     */
    private List<StoreActivity.Type0Bean> type0BeanList;

    public AddStoreActivityDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_store_activity, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setDataList(List<StoreActivity.Type0Bean> type0BeanList) {
        this.type0BeanList = type0BeanList;
    }

    /**
     * Switches the dialog to edit mode, and the argument must not be null. Stripping a trailing
     * ".0" shows a whole amount such as 100.0 as 100.
     */
    public void setType0Bean(StoreActivity.Type0Bean type0Bean) {
        this.type0Bean = type0Bean;
        editFullMoney.setText(String.valueOf(type0Bean.getCondition()).replaceAll("\\.0$", ""));
        editReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replaceAll("\\.0$", ""));
    }

    @OnClick({R.id.img_clear_input_full, R.id.img_clear_input_reduce, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input_full:
                editFullMoney.setText("");
                break;
            case R.id.img_clear_input_reduce:
                editReduceMoney.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String full = MyTextUtil.getValueByEditText(editFullMoney);
                String reduce = MyTextUtil.getValueByEditText(editReduceMoney);
                if (TextUtils.isEmpty(full)) {
                    Tools.ShowInfo("请输入消费金额");
                    return;
                }
                if (TextUtils.isEmpty(reduce)) {
                    Tools.ShowInfo("请输入减免金额");
                    return;
                }
                // The amounts are compared as doubles, so reduce 100 against full 100 is rejected,
                // while 99.5 against 100 passes this step.
                if (Double.parseDouble(reduce) >= Double.parseDouble(full)) {
                    Tools.ShowInfo("减免金额需小于消费金额");
                    return;
                }
                // Without a listener, nothing is built or changed and the dialog just closes.
                if (dialogClickListener != null) {
                    if (type0Bean != null) {
                        // The edited entry's own position, as found by indexOf, is skipped in the
                        // scan below, so keeping its threshold unchanged is not a clash. For
                        // example, editing the entry at index 1 with full 50 passes even though
                        // index 1 already holds 50, but fails if index 0 holds 50.
                        int index = type0BeanList.indexOf(type0Bean);
                        if (type0BeanList != null && type0BeanList.size() > 0) {
                            for (int i = 0; i < type0BeanList.size(); i++) {
                                if (i != index && Integer.parseInt(full) == type0BeanList.get(i).getCondition()) {
                                    Tools.ShowInfo("已存在该消费金额的减免，请重新输入");
                                    return;
                                }
                            }
                        }
                        // The entry, which the list shares, changes only once the check passed.
                        type0Bean.setCondition(Integer.parseInt(full));
                        type0Bean.setMoney(Integer.parseInt(reduce));
                        dialogClickListener.editStoreActivityByDialog(type0Bean);
                    } else {
                        StoreActivity.Type0Bean bean = new StoreActivity.Type0Bean();
                        bean.setCondition(Integer.parseInt(full));
                        bean.setMoney(Integer.parseInt(reduce));
                        // The title is built from the raw input text, so full 100 and reduce 20
                        // give 满100减20.
                        bean.setTitle("满" + full + "减" + reduce);
                        // The new entry is not in the list yet, so every existing threshold counts
                        // as a possible clash.
                        if (type0BeanList != null && type0BeanList.size() > 0) {
                            for (int i = 0; i < type0BeanList.size(); i++) {
                                if (Integer.parseInt(full) == type0BeanList.get(i).getCondition()) {
                                    Tools.ShowInfo("已存在该消费金额的减免，请重新输入");
                                    return;
                                }
                            }
                        }
                        dialogClickListener.addStoreActivityByDialog(bean);
                    }
                }
                // Reached only after validation passed, or when no listener is set.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);

        void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);
    }
}
