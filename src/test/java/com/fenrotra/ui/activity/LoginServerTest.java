/*
 * Logs in against the server with the seed city account and with a wrong password, then checks the
 * shared config each time. Success opens the main screen, sets a token and sets type 1. Failure
 * shows the server's own message, starts nothing, keeps the login screen and leaves the token
 * empty.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;

import org.junit.Test;

public class LoginServerTest extends AppHost {

    @Test
    public void seedAccountLogsInAndOpensMain() {
        LoginActivity login = login(CITY, PASSWORD);
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertFalse(AppConfig.TOKEN.isEmpty());
        assertEquals(1, AppConfig.TYPE);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = login(CITY, "wrong-password");
        waitForToast("账号或密码错误");
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
        assertEquals("", AppConfig.TOKEN);
    }
}
