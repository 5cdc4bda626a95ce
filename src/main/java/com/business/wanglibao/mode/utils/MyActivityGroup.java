package com.business.wanglibao.mode.utils;

import android.app.Activity;
import android.content.Intent;

import com.business.wanglibao.view.common.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (each BaseActivity adds itself on create and removes itself on destroy),
 * so the app can close them all.
 */
public class MyActivityGroup {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    public static void exitApp() {
        finishAllActivity();
    }

    /**
     * Logs out: forgets both logins' infos (the identity stays, so the login screen preselects
     * it), closes every screen and opens the login screen.
     */
    public static void exitLogin(Activity activity) {
        PreferencesHelper.getInstance().clearSellerInfo();
        PreferencesHelper.getInstance().clearManagerInfo();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        finishAllActivity();
    }
}
