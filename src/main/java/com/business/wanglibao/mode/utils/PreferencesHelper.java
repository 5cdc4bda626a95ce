/*
 * Keeps app settings in one private SharedPreferences file, reached through a lazily made
 * singleton. Strings go in and out directly. Login infos are turned into JSON by MyGsonUtil on
 * save and parsed back on read, each under its own key. The two clear methods drop the seller
 * entries and the manager entry separately.
 */
package com.business.wanglibao.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.business.wanglibao.MyApplication;
import com.business.wanglibao.mode.bean.AccountInfo;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.bean.UserInfo;

/**
 * The app's SharedPreferences: plain strings, the current identity ("seller_identity" or
 * "manager_identity" under "identity_key") and the login infos stored as JSON.
 */
public class PreferencesHelper {

    private static final String IDENTITY_KEY = "identity_key";
    private static final String ACCOUNT_INFO_KEY = "account_info_key";
    private static final String USER_INFO_KEY = "user_info_key";
    private static final String MANAGER_INFO_KEY = "manager_info_key";

    /**
     * volatile, so the double-checked getInstance sees a fully built instance.
     */
    private static volatile PreferencesHelper helper;

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance() {
        // The second check inside the lock stops two threads that both saw null from making two
        // instances.
        if (helper == null) {
            synchronized (PreferencesHelper.class) {
                if (helper == null) {
                    helper = new PreferencesHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Looked up through the application context on each call, so no Activity is kept.
     */
    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("wanglibao_preferences", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but later reads see the new value at once.
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return preferences().getString(key, "");
    }

    public void saveCurrentIdentity(String identity) {
        put(IDENTITY_KEY, identity);
    }

    public String getCurrentIdentity() {
        return getString(IDENTITY_KEY);
    }

    public void saveAccountInfo(AccountInfo accountInfo) {
        put(ACCOUNT_INFO_KEY, MyGsonUtil.toJson(accountInfo));
    }

    public AccountInfo getAccountInfo() {
        return MyGsonUtil.getBeanByJson(getString(ACCOUNT_INFO_KEY), AccountInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        put(USER_INFO_KEY, MyGsonUtil.toJson(userInfo));
    }

    public UserInfo getUserInfo() {
        return MyGsonUtil.getBeanByJson(getString(USER_INFO_KEY), UserInfo.class);
    }

    public void saveManagerInfo(ManagerInfo managerInfo) {
        put(MANAGER_INFO_KEY, MyGsonUtil.toJson(managerInfo));
    }

    public ManagerInfo getManagerInfo() {
        return MyGsonUtil.getBeanByJson(getString(MANAGER_INFO_KEY), ManagerInfo.class);
    }

    /**
     * Forgets the seller's login: its account and user infos.
     */
    public void clearSellerInfo() {
        // Removes both keys in one edit and leaves the identity and the manager info as they are.
        preferences().edit().remove(ACCOUNT_INFO_KEY).remove(USER_INFO_KEY).apply();
    }

    public void clearManagerInfo() {
        preferences().edit().remove(MANAGER_INFO_KEY).apply();
    }
}
