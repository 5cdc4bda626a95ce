package com.business.wanglibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.wanglibao.mode.bean.AccountInfo;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port, the base URL
 * setting points at it, and each test starts from the seed data with nothing cached. The screens a
 * test starts are ended after it, once the answers under way have arrived, so that no screen of an
 * earlier test (nor its fragments on the EventBus) sends requests into a later one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("api.base.url", server.baseUrl());
        server.reset();
        Tools.openShowInfo();
        // FileProvider keeps the roots it resolved in a static map; each test has new temporary dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void endScreens() {
        settle();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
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
            sleep();
        }
    }

    /**
     * Waits until the requests in flight are answered and handled: at least a short quiet spell,
     * and until xUtils' HTTP pool has nothing running or queued.
     */
    protected static void settle() {
        do {  // again while a handled answer has sent the next request
            long quietUntil = System.currentTimeMillis() + 300;
            await(() -> System.currentTimeMillis() >= quietUntil && httpIdle());
            shadowOf(Looper.getMainLooper()).idle();
        } while (!httpIdle());
    }

    private static boolean httpIdle() {
        try {
            Field field = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
            field.setAccessible(true);
            ThreadPoolExecutor pool = ((PriorityExecutor) field.get(null)).getThreadPoolExecutor();
            return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    /**
     * Delivers a started screen's intent as the manifest's launch mode says: a singleTask screen that
     * runs gets it in onNewIntent, any other screen starts anew.
     */
    protected static Activity deliver(Activity running, Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return start(running.getClass(), intent);
        }
        controller(running).newIntent(intent);
        settle();
        return running;
    }

    /** Recreates a started screen as a rotation would, with its saved state, and returns the new one. */
    protected static Activity recreate(Activity running) {
        ActivityController<?> screen = controller(running);
        screen.recreate();
        settle();
        return screen.get();
    }

    private static ActivityController<?> controller(Activity running) {
        return screens.stream().filter(screen -> screen.get() == running).findFirst().get();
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

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return cls.cast(activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get());
    }

    /** A list or grid row as the adapter draws it. */
    protected static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    protected static int count(AdapterView<?> list) {
        return list.getAdapter().getCount();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks a picker's opener until the options from the server have arrived and it shows them. */
    protected static void open(View opener) {
        await(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            if (shown != null && shown.isShowing() && shown.getListView() != null && shown.getListView().getCount() > 0) {
                return true;
            }
            click(opener);
            return false;
        });
    }

    /** Picks an item of the option picker shown last and confirms it. */
    protected static void pick(int item) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(alert).clickOnItem(item);
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Sets the date picker shown last to this day and confirms it. */
    protected static void pickDate(LocalDate day) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup column = (ViewGroup) ((ViewGroup) shadowOf(alert).getView()).getChildAt(0);
        ((DatePicker) column.getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Answers the gallery the screen opened with one picked image file. */
    protected static void pickImage(Activity screen) throws Exception {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
