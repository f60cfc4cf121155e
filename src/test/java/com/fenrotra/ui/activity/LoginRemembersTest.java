/*
 * After a successful login, reopening the login screen from the launch intent must show the same
 * account and password, so login stores them where a new instance reads them back.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenrotra.AppHost;
import com.fenrotra.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginRemembersTest extends AppHost {

    @Test
    public void loginScreenOpenedAgainShowsTheSavedAccountAndPassword() {
        waitForStart(login(TOWN, PASSWORD));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenrotra");
        LoginActivity again = start(LoginActivity.class, launch);
        assertEquals(TOWN, text(again, R.id.et_phone));
        assertEquals(PASSWORD, text(again, R.id.et_pwd));
    }
}
