/*
 * A general yes/no dialog. It remembers an optional object and an optional int set by the caller.
 * On confirm it reports through the matching dialogSure overload, and on cancel it reports
 * dialogCancel. The has-flags record whether each setter was called, so a value of null or 0 still
 * counts as present. Both buttons dismiss the dialog before calling the listener.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;

/**
 * Yes/no confirmation. The sure button calls the dialogSure variant matching what was set:
 * data and order, data only, order only, or neither.
 */
public class CommonDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context context;
    private DialogClickListener dialogClickListener;
    private Object data;
    /**
     * Meaningful only when hasOrder is true; otherwise its default 0 is never passed.
     */
    private int order;
    /**
     * The flags are never reset, so reusing one instance keeps earlier data or order for later
     * confirms.
     */
    private boolean hasData = false;
    private boolean hasOrder = false;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setData(Object data) {
        this.data = data;
        hasData = true;
    }

    public void setOrder(int order) {
        this.order = order;
        hasOrder = true;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.dialogCancel();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                // With no listener, confirm only closes the dialog; cancel also skips its callback
                // in that case.
                if (dialogClickListener == null) {
                    return;
                }
                // For example, after setOrder(3) alone, confirm calls dialogSure(3). After
                // setData(null) and setOrder(0), it calls dialogSure(null, 0).
                if (hasData && hasOrder) {
                    dialogClickListener.dialogSure(data, order);
                } else if (hasData) {
                    dialogClickListener.dialogSure(data);
                } else if (hasOrder) {
                    dialogClickListener.dialogSure(order);
                } else {
                    dialogClickListener.dialogSure();
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogCancel();

        void dialogSure();

        void dialogSure(Object data);

        void dialogSure(Object data, int order);

        void dialogSure(int order);
    }
}
