package com.business.wanglibao.mode.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Reads the trimmed text of input and label views.
 */
public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
