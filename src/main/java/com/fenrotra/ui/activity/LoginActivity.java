/*
 * Signs a user in. initView fills the account and password boxes from SPUtils, and the login
 * button runs login, which checks that both boxes are non-empty, shows a non-cancelable progress
 * dialog and calls the login API. On a 200 reply the token, type and title go into AppConfig's
 * static fields, and the credentials, token, type and mobile are saved to SPUtils. MainActivity
 * then opens and this screen finishes. The account and pwd fields carry the typed values from
 * login into the reply callback.
 */
package com.fenrotra.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrotra.AppConfig;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.LoginBean;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.utils.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginActivity extends BaseActivity {
    private EditText etAccount;
    private EditText etPwd;
    private String account;
    private String pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        StatusBarUtil.getInstance().darkMode(this);
        etAccount = findViewById(R.id.et_phone);
        etPwd = findViewById(R.id.et_pwd);
        // Values saved by an earlier successful login; empty ones leave the boxes as they are.
        account = SPUtils.getInstance().getString("account");
        pwd = SPUtils.getInstance().getString("pwd");
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
        }
        if (!TextUtils.isEmpty(pwd)) {
            etPwd.setText(pwd);
        }
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            login();
        });
    }

    private void login() {
        account = etAccount.getText().toString();
        pwd = etPwd.getText().toString();
        // Account is checked before password, so with both boxes empty only the account prompt
        // shows.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入账号");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
        } else {
            // Not cancelable, so the user cannot start a second login while this one runs;
            // onComplete or onError dismisses it.
            showProgressDialog("登录中").setCancelable(false);
            RetrofitClient.getInstance().createApi().login(account, pwd)
                    .compose(RxUtils.io_main())
                    .subscribe(new Observer<LoginBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(LoginBean httpResult) {
                            // Only code 200 counts as success; any other code shows the server's
                            // message, and onComplete then closes the dialog.
                            if (httpResult.getCode() == 200) {
                                AppConfig.TOKEN = httpResult.getData().getToken();
                                AppConfig.TYPE = httpResult.getData().getType();
                                // An empty title keeps whatever AppConfig.LOGIN held before.
                                if (!TextUtils.isEmpty(httpResult.getData().getTitle())) {
                                    AppConfig.LOGIN = httpResult.getData().getTitle();
                                }
                                ToastUtils.showShort("登录成功");
                                SPUtils.getInstance().put("account", account);
                                SPUtils.getInstance().put("pwd", pwd);
                                SPUtils.getInstance().put("token", httpResult.getData().getToken());
                                SPUtils.getInstance().put("type", httpResult.getData().getType());
                                SPUtils.getInstance().put("mobile", httpResult.getData().getMobile());
                                // finish removes the login screen, so pressing back in
                                // MainActivity does not return here.
                                toActivity(MainActivity.class);
                                finish();
                            } else {
                                ToastUtils.showShort(httpResult.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            ToastUtils.showShort("网络连接超时");
                        }

                        @Override
                        public void onComplete() {
                            dismissProgressDialog();
                        }
                    });
        }
    }
}
