/*
 * Tests the account settings screen: changing the password on the server through
 * ChangePwdActivity, the order of that screen's input checks, and logout. Settings is reached from
 * the setting icon in the main screen's fragment tagged tab1. The confirm helper fills all three
 * password fields and presses confirm without waiting, so each caller waits for the resulting
 * toast.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;

import org.junit.Test;

public class SettingActivityTest extends AppHost {

    @Test
    public void changePasswordChangesItOnTheServerAndCloses() {
        MainActivity main = loginToMain(CITY);
        SettingActivity setting = openSettings(main);
        assertEquals("账号设置", text(setting, R.id.base_title));
        setting.findViewById(R.id.tv_change_pwd).performClick();
        Intent intent = waitForStart(setting);
        assertEquals(ChangePwdActivity.class.getName(), intent.getComponent().getClassName());
        ChangePwdActivity change = start(ChangePwdActivity.class, intent);
        // The phone field is prefilled with the logged-in account.
        assertEquals(CITY, text(change, R.id.et_phone));

        // The old password is PASSWORD and the new one is typed twice.
        confirm(change, PASSWORD, "654321", "654321");
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        // Logging in with the new password reaches MainActivity, and the old one is then refused.
        assertEquals(MainActivity.class.getName(), waitForStart(login(CITY, "654321")).getComponent().getClassName());
        login(CITY, PASSWORD);
        waitForToast("账号或密码错误");
    }

    /** ChangePwdActivity's checks, in its order; only when all pass does the server judge. */
    @Test
    public void passwordChecksRunInOrderAndTheServersRefusalIsShown() {
        waitForStart(login(CITY, PASSWORD));
        ChangePwdActivity change = start(ChangePwdActivity.class, new Intent());
        // Every call overwrites all three fields, so each step shows which check fires for exactly
        // that combination.
        confirm(change, "", "", "");
        waitForToast("请输入密码");
        confirm(change, "12345", "", "");
        waitForToast("请输入新密码");
        confirm(change, "12345", "abcde", "");
        // A five-character new password is refused for length before the confirmation is compared.
        waitForToast("密码长度最少6位");
        confirm(change, "123456", "abcdef", "abcdeg");
        waitForToast("两次密码输入不一致");
        // All local checks pass here, so the request reaches the server, which rejects the wrong
        // old password.
        confirm(change, "654321", "abcdef", "abcdef");
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());
        // After the refusal the screen stays open and keeps what was typed.
        assertEquals("abcdef", text(change, R.id.et_new_password));
    }

    @Test
    public void logoutClearsTheTokenAndReturnsToLogin() {
        MainActivity main = loginToMain(CITY);
        // A token must be stored before logout for the clearing below to mean anything.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        SettingActivity setting = openSettings(main);
        setting.findViewById(R.id.exit).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart(setting).getComponent().getClassName());
        assertEquals("", AppConfig.TOKEN);
        assertEquals("", SPUtils.getInstance().getString("token"));
        // Logout finishes both the main and the settings screens, so only the login screen
        // remains.
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
    }

    private static SettingActivity openSettings(MainActivity main) {
        // The fragment's view must already exist; the tag lookup returns null when no fragment
        // carries tab1.
        main.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.iv_setting).performClick();
        return start(SettingActivity.class, waitForStart(main));
    }

    private static void confirm(ChangePwdActivity change, String pwd, String newPwd, String again) {
        type(change, R.id.et_password, pwd);
        type(change, R.id.et_new_password, newPwd);
        type(change, R.id.et_two_password, again);
        change.findViewById(R.id.btn_confirm).performClick();
    }
}
