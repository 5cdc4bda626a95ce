package com.business.wanglibao.mode.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.business.wanglibao.MyApplication;

import java.util.List;
import java.util.Locale;

import ezy.ui.layout.LoadingLayout;

/**
 * Small app-wide helpers: toasts, clipboard, phone calls, web views, tab indicators, versions and
 * formatting.
 */
public class Tools {

    /**
     * Toasts are switched off when the login expires (so the answers of requests still under way
     * do not pile up) and on again when the user logs in.
     */
    private static boolean isShowInfo = true;

    public static void openShowInfo() {
        isShowInfo = true;
    }

    public static void closeShowInfo() {
        isShowInfo = false;
    }

    public static void ShowInfo(String info) {
        if (isShowInfo) {
            Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_SHORT).show();
        }
    }

    public static void ShowInfo(int resId) {
        ShowInfo(MyApplication.getContext().getString(resId));
    }

    public static void CopyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Calls the number when the call permission is granted, otherwise opens the dialer with it.
     */
    public static void startCall(Context context, String phone) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        context.startActivity(new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages open inside the app rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Spreads the tabs evenly and leaves leftDip/rightDip around each, which narrows the indicator
     * to the space between.
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int left = dipToPx(tabLayout.getContext(), leftDip);
        int right = dipToPx(tabLayout.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }

    public static void showLoading(LoadingLayout loadingLayout, boolean hasData) {
        if (hasData) {
            loadingLayout.showContent();
        } else {
            loadingLayout.showEmpty();
        }
    }

    public static int getCurrentVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Joins with ",", the form in which image lists travel (ImageUtil.getImgListBySplit splits
     * it again).
     */
    public static String getStringValueByList(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * Masks an account: 6222021234567890 -> 622*********7890, short values keep only their ends.
     */
    public static String getValueWithStar(String value) {
        if (TextUtils.isEmpty(value) || value.length() < 3) {
            return value;
        }
        int head = value.length() > 7 ? 3 : 1;
        int tail = value.length() > 7 ? 4 : 1;
        StringBuilder builder = new StringBuilder(value.substring(0, head));
        for (int i = head; i < value.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(value.substring(value.length() - tail)).toString();
    }

    /**
     * Whether the text reads as a number, so that Double.parseDouble takes it: "12.5" does, a lone
     * "." or an empty text does not.
     */
    public static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String transDoubleTo2F(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static int dipToPx(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
