/*
 * Runs the screens that seller and manager share under Robolectric, against AppTest's in-process
 * server, which each test starts from its seed data. Most tests log in, start a screen with
 * start(), wait with await until the server's answer reaches the views, then click through. Each
 * checks both the UI and what the server recorded, such as prints and messages. orderRow builds
 * the intent that a list row would pass to the order details screen.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.view.common.activity.OrderDetailsActivity;
import com.business.wanglibao.view.common.activity.PagerImageActivity;
import com.business.wanglibao.view.common.activity.ShareWebActivity;
import com.business.wanglibao.view.common.activity.TestActivity;
import com.business.wanglibao.view.common.activity.WebContentActivity;
import com.business.wanglibao.view.common.dialog.VersionUpDataDialog;
import com.business.wanglibao.view.common.fragment.ImageDetailFragment;
import com.business.wanglibao.view.seller.activity.BindAccountActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** C3-C8: the screens both sides share. */
public class CommonJobsTest extends AppTest {

    @Test
    public void sellerOrderDetailsPrintsMessagesCopiesAndCalls() {
        // Gives row 1004 a finish time one hour before now, in the server's date format, before
        // the screen loads it; the red colour checked below expects this overdue case.
        server.row("orders", 1004).addProperty("finish_time", LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        loginSeller();
        // Only the row's bean is passed in, and the screen requests the order itself, hence the
        // await on the order number.
        OrderDetailsActivity details = start(OrderDetailsActivity.class, orderRow(1004));
        await(() -> text(details, R.id.tv_order_number).equals("WL202401004"));
        assertEquals("骑手配送中", text(details, R.id.tv_order_state));
        assertEquals("张骑手", text(details, R.id.tv_rider_name));
        int overdue = details.getResources().getColor(R.color.theme_red);
        assertEquals(overdue, ((TextView) details.findViewById(R.id.tv_all_use_time)).getCurrentTextColor());

        // The print button first opens a confirm dialog, and only tv_sure sends the request whose
        // body the server keeps in prints().
        click(details.findViewById(R.id.tv_print));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> "打印成功".equals(toast()));
        assertEquals("WL202401004", server.prints().get(0).getAsJsonObject().get("order_sn").getAsString());

        click(details.findViewById(R.id.img_weichat));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_content)).setText("马上送到");
        click(input.findViewById(R.id.tv_sure));
        await(() -> "消息发送成功".equals(toast()));
        assertEquals("马上送到", server.messages().get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1102, server.messages().get(0).getAsJsonObject().get("user_id").getAsInt());

        click(details.findViewById(R.id.tv_order_number_copy));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WL202401004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With CALL_PHONE already granted there is no permission prompt, so confirming the dialog
        // leads straight to an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        click(details.findViewById(R.id.img_call_to_rider));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900000901", ((TextView) call.findViewById(R.id.tv_phone_number)).getText().toString());
        click(call.findViewById(R.id.tv_sure));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000901", dial.getDataString());
    }

    @Test
    public void managerOrderDetailsShowAnyShopsOrder() {
        loginManager();
        OrderDetailsActivity details = start(OrderDetailsActivity.class, orderRow(1012));
        await(() -> text(details, R.id.tv_order_number).equals("WL202401012"));
        assertTrue(text(details, R.id.tv_store_name).startsWith("西苑面馆"));
        assertEquals("订单已完成", text(details, R.id.tv_order_state));
    }

    @Test
    public void orderDetailsButtonsDoNothingWithoutTheDetails() {
        // With no login the details never load, so each of the four buttons must return before it
        // opens any dialog.
        OrderDetailsActivity details = start(OrderDetailsActivity.class, orderRow(1004));  // no identity, nothing loaded
        for (int id : new int[]{R.id.tv_order_number_copy, R.id.tv_print, R.id.img_weichat, R.id.img_call_to_custom}) {
            click(details.findViewById(id));
        }
        // Robolectric resets the record of shown dialogs between tests, so a null here shows that
        // none of the clicks opened one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void invitePageLoadsWithTheUsersIdsAndSharesItsLink() throws Exception {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_invite));
        // The invite button only records a started intent, so the test starts ShareWebActivity
        // itself from that intent.
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareWebActivity.class.getName(), invite.getComponent().getClassName());
        WebView web = start(ShareWebActivity.class, invite).findViewById(R.id.web);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "web/invite?from_user_id=1&area_id=1", shadowOf(web).getLastLoadedUrl());
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        // Fetches the page from the server and takes its first href. A true result from
        // shouldOverrideUrlLoading for that link shows the screen intercepts it and opens a share
        // chooser instead of navigating.
        Matcher link = Pattern.compile("href=\"([^\"]*)\"").matcher(new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(link.find());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new URL(page, link.group(1)).toString()));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请好友开店", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared link uses user_id, while the loaded page uses from_user_id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.baseUrl() + "web/invite?user_id=1&area_id=1"));
    }

    @Test
    public void webContentShowsTitleAndLoadsUrl() {
        String url = server.baseUrl() + "web/page/service_charge";
        WebContentActivity page = start(WebContentActivity.class,
                new Intent().putExtra("data_key1", "手续费").putExtra("data_key2", url));
        assertEquals("手续费", text(page, R.id.base_title_text));
        // The URL is loaded during start, so it can be read without an await.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void imagePagerOpensAtTheGivenImage() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("uploads/logo_101.png", "uploads/logo_102.png", "uploads/license_101.png"));
        PagerImageActivity pager = start(PagerImageActivity.class,
                new Intent().putExtra("data_key1", urls).putExtra("value_position", 1));
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        assertEquals(1, viewPager.getCurrentItem());
        // Position 1 is the second of three images, and the indicator counts from one, giving 2/3.
        assertEquals("2/3", text(pager, R.id.indicator));
        ImageDetailFragment shown = (ImageDetailFragment) viewPager.getAdapter().instantiateItem(viewPager, 1);
        ImageView image = shown.getView().findViewById(R.id.image);
        await(() -> image.getDrawable() != null);
    }

    @Test
    public void imagePageClosedWhileItsDownloadHangsTakesTheFailure() throws Exception {
        // A socket that accepts and then closes without an answer makes the image download fail
        // while the screen is destroyed around it.
        try (ServerSocket slow = new ServerSocket(0)) {
            slow.setSoTimeout(10_000);
            ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1:" + slow.getLocalPort() + "/slow.png"));
            ActivityController<PagerImageActivity> pager = Robolectric.buildActivity(PagerImageActivity.class,
                    new Intent().putExtra("data_key1", urls).putExtra("value_position", 0)).setup();
            // accept blocks until the download connects, for at most the 10-second timeout, so the
            // destroy below happens while the request is in flight.
            slow.accept().close();  // the download has started; the page closes before it fails
            pager.pause().stop().destroy();
        }
        await(() -> "下载错误".equals(toast()));
    }

    @Test
    public void rsaScreenEncryptsWithThePublicKeyAndPlaceholderKeyDecryptsNothing() {
        TestActivity screen = start(TestActivity.class);
        type(screen, R.id.edit_input, "订单1001");
        click(screen.findViewById(R.id.tv_encryption));
        String first = text(screen, R.id.edit_encryption_content);
        assertEquals(128, Base64.getMimeDecoder().decode(first).length);  // one block of the 1024-bit key
        click(screen.findViewById(R.id.tv_encryption));
        assertNotEquals(first, text(screen, R.id.edit_encryption_content));  // random PKCS#1 padding

        click(screen.findViewById(R.id.tv_unEncryption));
        // Decrypting with the screen's own key gives an empty field.
        assertEquals("", text(screen, R.id.edit_unEncryption_content));
    }

    @Test
    public void versionCheckOffersNewerApkAndDownloadsIt() throws Exception {
        loginSeller();
        BindAccountActivity settings = start(BindAccountActivity.class);
        click(settings.findViewById(R.id.rl_check_version));
        // The dialog appears only after the version answer arrives, so it is awaited instead of
        // read right after the click.
        await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：1.1", ((TextView) offer.findViewById(R.id.tv_version_name)).getText().toString());
        click(offer.findViewById(R.id.tv_sure));
        // The install intent starts once the download finishes; the progress dialog is then looked
        // for among all dialogs shown.
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> {
            ArrayList<View> label = new ArrayList<>();
            shown.getWindow().getDecorView().findViewsWithText(label, "Please wait", View.FIND_VIEWS_WITH_TEXT);
            return !label.isEmpty();
        }));  // the download's progress
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());
        // The saved update.apk in the external cache must match the server's file byte for byte.
        assertArrayEquals(server.file("download/wanglibao-1.1.apk"),
                Files.readAllBytes(new File(settings.getExternalCacheDir(), "update.apk").toPath()));

        // With version_code set to 1, the same check must end in the up-to-date toast instead of
        // an offer dialog.
        server.record("version").addProperty("version_code", 1);
        click(settings.findViewById(R.id.rl_check_version));
        await(() -> "当前已是最新版本".equals(toast()));
    }

    /** The order a list row hands on (SkipUtil puts the row's OrderBean as data_key1). */
    private static Intent orderRow(int orderId) {
        // Converts the server's row with MyGsonUtil into the same kind of OrderBean a list row
        // would carry.
        return new Intent().putExtra("data_key1", MyGsonUtil.getBeanByJson(server.row("orders", orderId), OrderBean.class));
    }
}
