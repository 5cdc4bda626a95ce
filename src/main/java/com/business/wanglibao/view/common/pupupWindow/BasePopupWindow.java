/*
 * Builds a full-width, focusable popup from a subclass layout and gives subclasses a fixed setup
 * order plus no-op network callbacks. The constructor inflates getLayout(), and then init sets the
 * window properties, binds the annotated views and calls initData, initView and initListener in
 * that order. All of this runs inside the super constructor. Showing with showAtLocation dims the
 * activity window to half alpha, and onDismiss restores full alpha. getCallBack returns the popup
 * itself, so requests made with it report back through dataBack and failBack.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.business.wanglibao.mode.utils.DialogUtil;
import com.business.wanglibao.presenter.myInterface.DataCallBack;
import com.business.wanglibao.presenter.myInterface.InitInter;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, DataCallBack, InitInter  {

    private Activity activity;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        // getLayout runs during the super constructor, so it must return a constant and not read
        // subclass fields.
        View contentView = LayoutInflater.from(activity).inflate(getLayout(), null);
        init(contentView);
    }

    private void init(View contentView) {
        super.setFocusable(true);
        super.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        this.setOnDismissListener(this);
        // Binding must come before the three hooks so that bound views are non-null inside them.
        // The hooks run before any subclass field initializer or constructor body.
        ButterKnife.bind(this, contentView);
        initData();
        initView();
        initListener();
    }

    protected abstract int getLayout();

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void exitLogin() {

    }

    @Override
    public void errorBack(String error) {

    }

    @Override
    public void finishBack() {
        // Closes the shared progress dialog when a request finishes, whatever its result.
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void dataBack(Object data, int code) {

    }

    @Override
    public void dataBack(Object data, int code, Object type) {

    }

    @Override
    public void failBack(Object failData, int code) {

    }

    @Override
    public DataCallBack getCallBack() {
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only after the popup is shown. showAsDropDown is not overridden, so showing that
        // way leaves the activity undimmed.
        backgroundAlpha(0.5f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Runs on every dismiss because the constructor registered this popup as its own dismiss
        // listener.
        backgroundAlpha(1f);
    }
}
