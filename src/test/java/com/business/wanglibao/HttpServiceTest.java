/*
 * Drives one bind-account screen through the three answer statuses the fake server can give. A
 * normal load fills the masked bank card, and a rejected password change toasts the server's
 * message and stores nothing. A request made after the server forgets the token ends the session
 * and returns to login. All three steps share one server and one logged-in seller, so their order
 * matters: the reset must come last, because after it the saved token no longer matches anything
 * the server knows.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.seller.activity.BindAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** HttpService hands each answer status on: 0 to dataBack, 1 to failBack with the message, 401 to exitLogin. */
public class HttpServiceTest extends AppTest {

    @Test
    public void eachStatusReachesItsCallback() {
        loginSeller();
        // This card number is what the masked text below is made from: the first four and last
        // four digits are kept, and the eight between become stars.
        server.row("users", 1).addProperty("bank_card", "6222021234567890");
        BindAccountActivity screen = start(BindAccountActivity.class);
        TextView bankCard = screen.findViewById(R.id.tv_bank_card);
        // The card arrives after the screen starts, so the test waits for any text before it
        // compares.
        await(() -> bankCard.length() > 0);
        assertEquals("622*********7890", bankCard.getText().toString());

        click(screen.findViewById(R.id.tv_change_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_old_password)).setText("000000");
        ((EditText) dialog.findViewById(R.id.edit_new_password)).setText("654321");
        ((EditText) dialog.findViewById(R.id.edit_new_password_again)).setText("654321");
        click(dialog.findViewById(R.id.tv_sure));
        // The typed old password, 000000, is not the stored one, so the server answers with a
        // failure status and this message, and the toast shows it.
        await(() -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        // The stored password is unchanged, so the failed request wrote nothing.
        assertEquals("123456", server.row("users", 1).get("password").getAsString());

        server.reset();  // the token is no longer known
        BindAccountActivity next = start(BindAccountActivity.class);
        // The wait is on the first screen, not the new one, because the expired-login path is
        // expected to finish it as well.
        await(screen::isFinishing);
        assertEquals("登录已过期，请重新登录", toast());
        assertEquals(LoginActivity.class, nextScreen(next));
        // Logging out also drops the saved account, so the dead token cannot be reused.
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }
}
