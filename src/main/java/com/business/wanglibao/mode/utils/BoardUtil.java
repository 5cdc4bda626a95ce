/*
 * Hides the soft keyboard for a single field, an activity or a dialog by passing a view's window
 * token to the input method service. It can also show the keyboard for a field after focusing it.
 * Each hide variant picks a view and then calls hide.
 */
package com.business.wanglibao.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class BoardUtil {

    public static void closeBoard(EditText editText) {
        hide(editText.getContext(), editText);
    }

    public static void closeBoardInActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still carries the window token, so hiding still
        // works.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hide(activity, view);
    }

    public static void closeBoardInDialog(Dialog dialog) {
        View view = dialog.getCurrentFocus();
        // getWindow may return null. When there is no focused view and no window, nothing is
        // hidden.
        if (view == null && dialog.getWindow() != null) {
            view = dialog.getWindow().getDecorView();
        }
        if (view != null) {
            hide(dialog.getContext(), view);
        }
    }

    /**
     * Posted with a short delay, so it also works right after the window holding the field opens.
     */
    public static void showBoard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    /**
     * Flags of 0 ask for an unconditional hide. If the service is missing, the call does nothing.
     */
    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
