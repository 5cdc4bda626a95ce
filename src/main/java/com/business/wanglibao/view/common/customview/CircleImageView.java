package com.business.wanglibao.view.common.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view (de.hdodenhof CircleImageView) under the app's own name, as the layouts use it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
