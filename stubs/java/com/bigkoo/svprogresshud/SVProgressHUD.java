/*
 * Stand-in for the unserved SVProgressHUD library: a small dialog with a spinner and a status
 * text, or an info icon and a text that closes by itself after two seconds, built in code.
 */
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    private static final long INFO_DURATION_MS = 2000;

    private final Dialog dialog;
    private final ProgressBar spinner;
    private final ImageView infoIcon;
    private final TextView status;
    private final Runnable dismissRunnable = this::dismiss;

    public SVProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        spinner = new ProgressBar(context);
        box.addView(spinner);
        infoIcon = new ImageView(context);
        infoIcon.setImageResource(android.R.drawable.ic_dialog_info);
        box.addView(infoIcon);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setPadding(0, pad / 2, 0, 0);
        box.addView(status);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showWithStatus(String text) {
        show(spinner, text);
    }

    public void showInfoWithStatus(String text) {
        show(infoIcon, text);
        status.postDelayed(dismissRunnable, INFO_DURATION_MS);
    }

    private void show(View icon, String text) {
        status.removeCallbacks(dismissRunnable);
        spinner.setVisibility(icon == spinner ? View.VISIBLE : View.GONE);
        infoIcon.setVisibility(icon == infoIcon ? View.VISIBLE : View.GONE);
        status.setText(text);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        status.removeCallbacks(dismissRunnable);
        dialog.dismiss();
    }
}
