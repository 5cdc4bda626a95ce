package com.business.wanglibao;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.business.wanglibao.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host (Robolectric) against the server that -Dapi.base.url points at:
 * MyApplication, then the launcher WelcomeActivity, and prints the screen it reaches. Not one of
 * the tests: run it with -Dtest=AppRunner (README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws InterruptedException {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("server: " + System.getProperty("api.base.url", "(default)"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 15_000;
        while (!welcome.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("WelcomeActivity reached: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }
}
