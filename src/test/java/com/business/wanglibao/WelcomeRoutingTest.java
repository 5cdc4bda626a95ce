/*
 * Drives the launcher, WelcomeActivity, against a test server whose switch record the test
 * rewrites, and checks which screen the launcher starts next. With status 0 and "vs" "4", it opens
 * the web screen on the record's "url", which the test then loads. With "5", it opens the download
 * screen on "ud"; that screen saves the file in the external cache and asks to install it. Other
 * answers, a nonzero status or a failed request route by the logins cached in PreferencesHelper.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.swit.DownApkActivity;
import com.business.wanglibao.swit.MyWebViewActivity;
import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.common.activity.WelcomeActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** C1 (the launcher's switch and routing) and C9 (the switch's targets). */
public class WelcomeRoutingTest extends AppTest {

    @Test
    public void switchOpensWebPageOrDownloadAndTheyRun() throws Exception {
        String url = server.baseUrl() + "web/page/order_problem";
        String apk = server.baseUrl() + "download/wanglibao-1.1.apk";
        // The returned "result" object is the one inside the shared record, so the url and ud
        // added here are what the launcher receives.
        JsonObject result = answer(0, "4");
        result.addProperty("url", url);
        result.addProperty("ud", apk);
        Intent web = launch(new Intent());
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("data_key1"));
        MyWebViewActivity page = start(MyWebViewActivity.class, web);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        // The "ud" added above stays in the record, so only status and "vs" change for the second
        // launch.
        answer(0, "5");
        Intent down = launch(new Intent());
        assertEquals(DownApkActivity.class.getName(), down.getComponent().getClassName());
        assertEquals(apk, down.getStringExtra("data_key1"));
        DownApkActivity downApk = start(DownApkActivity.class, down);
        // The download finishes some time after the screen starts, so the install request is read
        // only once a started activity is queued.
        await(() -> shadowOf(downApk).peekNextStartedActivity() != null);
        Intent install = shadowOf(downApk).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries a content URI through the app's file provider rather than a
        // file path. The next check compares the saved update.apk byte for byte with the served
        // file.
        assertEquals("content://com.business.wanglibao.fileprovider/apk_external_cache/update.apk", install.getDataString());
        assertArrayEquals(server.file("download/wanglibao-1.1.apk"),
                Files.readAllBytes(new File(downApk.getExternalCacheDir(), "update.apk").toPath()));
    }

    @Test
    public void otherAnswersAndFailedRequestRouteByCachedIdentity() {
        // With no login cached, the server's starting record routes to LoginActivity.
        assertEquals(LoginActivity.class.getName(), routed());

        loginSeller();
        answer(0, "3");
        // The come_from extra given to the launcher is passed on to MainActivity unchanged.
        Intent seller = launch(new Intent().putExtra("come_from", "JPush"));
        assertEquals(MainActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals("JPush", seller.getStringExtra("come_from"));

        // The answer is still 0 and "3", yet with a seller and a manager login both cached the
        // route falls back to LoginActivity.
        loginManager();  // both logins cached
        assertEquals(LoginActivity.class.getName(), routed());

        PreferencesHelper.getInstance().clearSellerInfo();
        // A nonzero status with "4" does not open the web page. The manager login, now the only
        // one cached, routes to ManagerMainActivity.
        answer(1, "4");
        assertEquals(ManagerMainActivity.class.getName(), routed());

        System.setProperty("api.base.url", "http://127.0.0.1:1/");  // nothing listens: the request fails
        // A failed request routes the same way as a nonzero status, by the cached manager login.
        assertEquals(ManagerMainActivity.class.getName(), routed());

        PreferencesHelper.getInstance().clearManagerInfo();  // identity kept, no login cached
        assertEquals(LoginActivity.class.getName(), routed());
    }

    private static String routed() {
        return launch(new Intent()).getComponent().getClassName();
    }

    /**
     * Edits the shared switch record in place, so each change lasts for every later launch in the
     * same test until it is overwritten.
     */
    private static JsonObject answer(int status, String vs) {
        server.switchRecord().addProperty("status", status);
        JsonObject result = server.switchRecord().getAsJsonObject("result");
        result.addProperty("vs", vs);
        return result;
    }

    /** Starts the launcher as the system does and gives the screen it went on to. */
    private static Intent launch(Intent intent) {
        WelcomeActivity welcome = start(WelcomeActivity.class, intent);
        // Waiting for the launcher to finish means the switch request has been answered or has
        // failed and the next screen has been started before the intent is read.
        await(welcome::isFinishing);
        return shadowOf(welcome).getNextStartedActivity();
    }
}
