package com.business.wanglibao;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioButton;

import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.common.activity.WelcomeActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherWithNothingCachedOpensLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        await(() -> welcome.isFinishing());
        assertEquals(LoginActivity.class, nextScreen(welcome));
    }

    @Test
    public void sellerLogsInAndManagerToo() {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_account)).setText("seller");
        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        click(login.findViewById(R.id.bt_login));
        await(login::isFinishing);
        assertEquals(MainActivity.class, nextScreen(login));

        LoginActivity again = start(LoginActivity.class);
        assertEquals("seller", ((EditText) again.findViewById(R.id.edit_account)).getText().toString());
        ((EditText) again.findViewById(R.id.edit_account)).setText("manager");
        ((RadioButton) again.findViewById(R.id.rbt_manager_login)).setChecked(true);
        click(again.findViewById(R.id.bt_login));
        await(again::isFinishing);
        assertEquals(ManagerMainActivity.class, nextScreen(again));
    }
}
