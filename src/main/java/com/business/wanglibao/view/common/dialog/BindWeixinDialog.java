package com.business.wanglibao.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;

/**
 * Tells how to bind WeChat; binding happens outside the app, so there is no request here.
 */
public class BindWeixinDialog extends Dialog {

    private Context context;

    public BindWeixinDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_weixin, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        dismiss();
    }
}
