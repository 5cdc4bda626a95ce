/*
 * Drives the seller's account-settings, complaint and mine-tab screens against the test server,
 * checking both what the UI shows and what ends up in the server's tables. Each test logs in as
 * the seller, starts a screen, then clicks, types and waits for results that arrive later.
 * Assertions read user row 1, the suggestions table and toasts. The form helper is shared by the
 * binding, password and validation tests: it opens a dialog, fills its fields in array order,
 * confirms, and returns the dialog so a test can check whether it stayed open.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.common.dialog.BindWeixinDialog;
import com.business.wanglibao.view.seller.activity.AccountBalanceActivity;
import com.business.wanglibao.view.seller.activity.BindAccountActivity;
import com.business.wanglibao.view.seller.activity.CommentManageActivity;
import com.business.wanglibao.view.seller.activity.ComplaintsActivity;
import com.business.wanglibao.view.seller.activity.HistoryOrderActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.seller.activity.StatisticsDataActivity;
import com.business.wanglibao.view.seller.activity.StoreManageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** S10 account settings, S12 complaints, S19 the mine tab. */
public class SellerAccountTest extends AppTest {

    /**
     * Field-id arrays for form; their order fixes which value goes into which field, so values
     * passed to form must follow the same order.
     */
    private static final int[] ALIPAY = {R.id.edit_account};
    private static final int[] BANK = {R.id.edit_bank_number, R.id.edit_bank_name, R.id.edit_real_name};
    private static final int[] PASSWORD = {R.id.edit_old_password, R.id.edit_new_password, R.id.edit_new_password_again};

    @Test
    public void accountSettingsShowMaskedAccountsAndBindThem() {
        loginSeller();
        BindAccountActivity screen = start(BindAccountActivity.class);
        TextView alipay = screen.findViewById(R.id.tv_alipay_number);
        // The seeded seller starts with no Alipay account, so the label is empty until a binding
        // succeeds.
        assertEquals("", alipay.getText().toString());
        form(screen, R.id.rl_bind_alipay, ALIPAY, "13812345678");
        // The label masks all but the first 3 and last 4 characters: the 11-digit number keeps 138
        // and 5678 with 4 stars between, while the server row keeps the full number.
        await(() -> alipay.getText().toString().equals("138****5678"));
        assertEquals("13812345678", server.row("users", 1).get("alipay_number").getAsString());
        // After a successful binding the Alipay row is disabled, so it cannot be bound a second
        // time.
        assertFalse(screen.findViewById(R.id.rl_bind_alipay).isEnabled());

        form(screen, R.id.rl_bind_bank_card, BANK, "6222021234567890", "工商银行", "张三");
        TextView bank = screen.findViewById(R.id.tv_bank_card);
        // The same masking applies to the card: 16 digits keep 622 and 7890, leaving 9 stars.
        await(() -> bank.getText().toString().equals("622*********7890"));
        assertEquals("工商银行", server.row("users", 1).get("bank_name").getAsString());

        click(screen.findViewById(R.id.rl_bind_weixin));
        // getLatestDialog returns the most recently shown dialog, which here must be the one the
        // Weixin row opened.
        Dialog weixin = ShadowDialog.getLatestDialog();
        assertTrue(weixin instanceof BindWeixinDialog);
        click(weixin.findViewById(R.id.tv_sure));
        assertFalse(weixin.isShowing());
    }

    @Test
    public void changePasswordSendsOldAndNew() {
        loginSeller();
        BindAccountActivity screen = start(BindAccountActivity.class);
        form(screen, R.id.tv_change_password, PASSWORD, "123456", "654321", "654321");
        await(() -> "修改成功".equals(toast()));
        // The seeded password is 123456; the row now holds the new value.
        assertEquals("654321", server.row("users", 1).get("password").getAsString());
    }

    @Test
    public void accountDialogsValidationMessages() {
        loginSeller();
        BindAccountActivity screen = start(BindAccountActivity.class);
        // An empty value must keep the dialog open and raise a toast instead of sending a request.
        assertTrue(form(screen, R.id.rl_bind_alipay, ALIPAY, "").isShowing());
        assertEquals("请输入支付宝账号", toast());
        // Each bank case leaves exactly one field empty, and bankMessages is indexed in parallel,
        // so the message names the missing field.
        String[][] banks = {{"", "工行", "张三"}, {"6222", "", "张三"}, {"6222", "工行", ""}};
        String[] bankMessages = {"请输入正确的银行卡号", "请输入银行开户行", "请输入您的真实姓名"};
        for (int i = 0; i < banks.length; i++) {
            assertTrue(form(screen, R.id.rl_bind_bank_card, BANK, banks[i]).isShowing());
            assertEquals(bankMessages[i], toast());
        }
        // The first three cases each empty one field; the last fills all three but with differing
        // new passwords, which must give the mismatch message.
        String[][] passwords = {{"", "1", "1"}, {"1", "", "1"}, {"1", "1", ""}, {"1", "2", "3"}};
        String[] passwordMessages = {"请输入原密码", "请输入新密码", "请再次输入新密码", "两次输入的新密码不一致"};
        for (int i = 0; i < passwords.length; i++) {
            assertTrue(form(screen, R.id.tv_change_password, PASSWORD, passwords[i]).isShowing());
            assertEquals(passwordMessages[i], toast());
        }
        // Passes local validation but is refused by the server, so the toast comes back
        // asynchronously.
        form(screen, R.id.tv_change_password, PASSWORD, "wrong", "654321", "654321");
        await(() -> "原密码错误".equals(toast()));
        assertEquals("123456", server.row("users", 1).get("password").getAsString());
        // The bank card is still empty, so none of the rejected bank dialogs reached the server.
        assertEquals("", server.row("users", 1).get("bank_card").getAsString());
    }

    @Test
    public void complaintWithTypeTextAndPhotoIsSubmitted() throws Exception {
        loginSeller();
        ComplaintsActivity screen = start(ComplaintsActivity.class);
        GridView types = screen.findViewById(R.id.gv_data);
        // The second type in the grid is stored on the server as type 4.
        click(row(types, 1));
        type(screen, R.id.edit_content, "配送太慢了，希望尽快改进一下吧");
        GridView photos = screen.findViewById(R.id.gv_image);
        click(row(photos, 0).findViewById(R.id.img_photo));
        pickImage(screen);
        // The photo grid keeps an add slot at row 0, so one picked image brings the count to 2.
        await(() -> count(photos) == 2);
        click(screen.findViewById(R.id.bt_submit));
        await(screen::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject row = server.table("suggestions").get(0).getAsJsonObject();
        assertEquals(4, row.get("type").getAsInt());
        assertEquals("配送太慢了，希望尽快改进一下吧", row.get("content").getAsString());
        // The uploaded image is stored as a path under uploads/ rather than as image data.
        assertTrue(row.get("img").getAsString().startsWith("uploads/"));
    }

    @Test
    public void complaintValidationMessages() {
        loginSeller();
        ComplaintsActivity screen = start(ComplaintsActivity.class);
        click(screen.findViewById(R.id.bt_submit));
        assertEquals("请选择投诉意见类型", toast());
        GridView types = screen.findViewById(R.id.gv_data);
        click(row(types, 0));
        // This description is 14 characters long and is rejected, while the 15-character text in
        // the submit test is accepted.
        type(screen, R.id.edit_content, "只有十四个字的描述内容不够长");
        click(screen.findViewById(R.id.bt_submit));
        assertEquals("请填写大于15字的详细描述", toast());
        // Lets any pending work finish, so the two checks below would catch a request sent despite
        // the warning.
        settle();
        assertFalse(screen.isFinishing());
        assertEquals(0, server.table("suggestions").size());
    }

    @Test
    public void mineTabLinksBalanceAndLogoutAfterConfirm() {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rbt_mine));
        click(main.findViewById(R.id.tv_balance));
        Intent balance = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountBalanceActivity.class.getName(), balance.getComponent().getClassName());
        // The balance screen is given the service-charge page URL built from the server's base
        // address under the key data_key1.
        assertEquals(server.baseUrl() + "web/page/service_charge", balance.getStringExtra("data_key1"));
        // links and screens are parallel arrays; each click must start the screen at the same
        // index.
        int[] links = {R.id.tv_history_order, R.id.tv_shop_manage, R.id.tv_comment_manage, R.id.tv_data_tj, R.id.tv_set};
        Class<?>[] screens = {HistoryOrderActivity.class, StoreManageActivity.class, CommentManageActivity.class,
                StatisticsDataActivity.class, BindAccountActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(main.findViewById(links[i]));
            assertEquals(screens[i], nextScreen(main));
        }
        click(main.findViewById(R.id.tv_login_out));
        // Cancelling the confirmation must start no screen and keep the seller logged in.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertNull(nextScreen(main));
        click(main.findViewById(R.id.tv_login_out));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(LoginActivity.class, nextScreen(main));
        // Confirming logout clears the stored account info as well as opening the login screen.
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }

    /** Opens a dialog of the screen, types the values into its fields and confirms. */
    private static Dialog form(Activity screen, int opener, int[] fields, String... values) {
        // The opener must show a dialog; getLatestDialog then picks it up.
        click(screen.findViewById(opener));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // values needs at least as many entries as fields, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        click(dialog.findViewById(R.id.tv_sure));
        return dialog;
    }
}
