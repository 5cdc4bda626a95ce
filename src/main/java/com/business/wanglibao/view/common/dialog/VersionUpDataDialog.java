/*
 * Shows a version's name and notes from a Version object. On confirm it hands that same object to
 * startUpDate; cancel just closes. initData must be called before the user confirms, or the
 * listener receives null.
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
import com.business.wanglibao.mode.bean.Version;

/**
 * Offers a newer version with its notes; confirming hands the version to startUpDate.
 */
public class VersionUpDataDialog extends Dialog {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Kept as the whole object, so the listener gets every field and not just the two shown.
     */
    private Version version;

    public VersionUpDataDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void initData(Version version) {
        this.version = version;
        // version is read directly here, so a null argument throws after the field is set but
        // before either view changes. The name appears after a fixed label.
        tvVersionName.setText("最新版本：" + version.getVersion_name());
        tvContent.setText(version.getContent());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Dismisses before notifying, so the update starts while the dialog is already
                // closing.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.startUpDate(version);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startUpDate(Version version);
    }
}
