/*
 * Binds the text field of InputPopupWindow and wires its send button to onClick. unbind clears
 * both and throws if it runs twice.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;

public class InputPopupWindow_ViewBinding implements Unbinder {
    private InputPopupWindow target;

    private View btSendView;

    @UiThread
    public InputPopupWindow_ViewBinding(final InputPopupWindow target, View source) {
        this.target = target;

        View view;
        target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
        // The target has no field for the send button. It is kept here only so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClick'");
        btSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPopupWindow target = this.target;
        // Throws on a second unbind, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editInput = null;

        btSendView.setOnClickListener(null);
        btSendView = null;
    }
}
