package com.business.wanglibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.business.wanglibao.mode.bean.AccountInfo;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port, the base URL
 * setting points at it, and each test starts from the seed data with nothing cached.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("api.base.url", server.baseUrl());
        server.reset();
        Tools.openShowInfo();
    }

    /** Idles the main looper (xUtils posts its answers there) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the server has answered the requests in flight (a short quiet spell). */
    protected static void settle() {
        long quietUntil = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Logs the account in as the login screen would leave it cached. */
    protected static void loginSeller() {
        AccountInfo info = MyGsonUtil.getBeanByJson(Collections.singletonMap("token", server.login("seller")), AccountInfo.class);
        PreferencesHelper.getInstance().saveAccountInfo(info);
        PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
    }

    protected static void loginManager() {
        ManagerInfo info = MyGsonUtil.getBeanByJson(Collections.singletonMap("token", server.login("manager")), ManagerInfo.class);
        PreferencesHelper.getInstance().saveManagerInfo(info);
        PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Class<?> nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return intent == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
