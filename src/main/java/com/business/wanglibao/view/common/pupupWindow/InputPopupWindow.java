/*
 * Collects a line of text and hands it, together with an object supplied by the caller, to an
 * InputListener when send is pressed. Send never dismisses the popup, so the listener or the
 * caller decides when to close it.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;

public class InputPopupWindow extends BasePopupWindow {

    @BindView(R.id.edit_input)
    EditText editInput;

    private InputListener inputListener;
    //传入一个参数进来，最终返回就可以作为什么
    private Object dataBean;

    public InputPopupWindow(Activity activity) {
        super(activity);
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_input;
    }

    public void showSoftInput() {
        BoardUtil.showBoard(editInput);
    }

    @OnClick(R.id.bt_send)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send:
                String content = MyTextUtil.getValueByEditText(editInput);
                // Empty input shows a prompt and keeps the popup open.
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("请输入回复内容");
                    return;
                }
                // Without a listener the text is dropped and the keyboard stays open.
                if (inputListener != null) {
                    BoardUtil.closeBoard(editInput);
                    inputListener.inputContent(content, dataBean);
                }
                break;
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface InputListener {
        void inputContent(String content, Object dataBean);
    }
}
