/*
 * Checks the login screen for both roles and its input checks. Identity, account and manager
 * records saved by PreferencesHelper carry over between the two logins of the first test. The
 * second screen therefore finds the earlier account name already filled in, and switching to
 * manager replaces the seller's account info with manager info. The second test shows that blank
 * fields are caught at once, account first, and that a wrong password leaves the screen open with
 * no identity saved.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;

import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;

import org.junit.Test;

/** C2: LoginActivity. */
public class LoginTest extends AppTest {

    @Test
    public void sellerLogsInAndManagerToo() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_account, "seller");
        type(login, R.id.edit_password, "123456");
        click(login.findViewById(R.id.bt_login));
        await(login::isFinishing);
        assertEquals(MainActivity.class, nextScreen(login));
        // The saved identity decides which role the app treats as logged in.
        assertEquals("seller_identity", PreferencesHelper.getInstance().getCurrentIdentity());

        LoginActivity again = start(LoginActivity.class);
        // The account name from the last successful login is filled in again.
        assertEquals("seller", text(again, R.id.edit_account));
        type(again, R.id.edit_account, "manager");
        ((RadioButton) again.findViewById(R.id.rbt_manager_login)).setChecked(true);
        click(again.findViewById(R.id.bt_login));
        await(again::isFinishing);
        assertEquals(ManagerMainActivity.class, nextScreen(again));
        assertEquals("manager_identity", PreferencesHelper.getInstance().getCurrentIdentity());
        assertEquals(1, PreferencesHelper.getInstance().getManagerInfo().getAdmin_id());
        // The seller's account info is cleared when the manager logs in, so only one role's data
        // stays saved.
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }

    @Test
    public void emptyFieldsAreAskedForAndWrongPasswordShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class);
        // Both fields are empty here, and the account check answers first; the toast is read
        // without waiting.
        click(login.findViewById(R.id.bt_login));
        assertEquals("请输入用户名", toast());
        type(login, R.id.edit_account, "seller");
        click(login.findViewById(R.id.bt_login));
        assertEquals("请输入密码", toast());
        type(login, R.id.edit_password, "654321");
        click(login.findViewById(R.id.bt_login));
        // This message comes from the server, so the test waits for the reply before reading it.
        await(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // A failed login leaves the identity empty.
        assertEquals("", PreferencesHelper.getInstance().getCurrentIdentity());
    }
}
