/*
 * Settings screen with two actions: opening the password change screen, or signing out. Signing
 * out blanks the token in memory and in shared preferences, opens the login screen, then closes
 * the main screen and this one.
 */
package com.fenrotra.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenrotra.AppConfig;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;

import butterknife.OnClick;

public class SettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle("账号设置");
    }

    @OnClick({R.id.tv_change_pwd, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_pwd:
                toActivity(ChangePwdActivity.class);
                break;
            case R.id.exit:
                AppConfig.TOKEN = "";
                SPUtils.getInstance().put("token", "");
                toActivity(LoginActivity.class);
                // The main screen and this one are both finished, so going back from login does
                // not return to either of them.
                ActivityUtils.finishActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
