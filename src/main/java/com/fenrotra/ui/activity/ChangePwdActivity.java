/*
 * Password change screen. It prefills the phone field from the stored "mobile" preference and
 * checks the current, new and confirmation passwords locally. It then sends the three passwords
 * with editPasswd and closes when the server reports success. Any failed check shows a toast and
 * sends nothing.
 */
package com.fenrotra.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.retrofit.HttpResult;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangePwdActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.et_two_password)
    EditText etTwoPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {
        setTitle("修改密码");
        // SPUtils' default store; when the key is absent or empty the phone field is left as the
        // layout defines it.
        String mobile = SPUtils.getInstance().getString("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            etPhone.setText(mobile);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void configViews() {

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        // Only btn_confirm is bound to this handler, so this id check always passes for bound
        // clicks.
        if (view.getId()==R.id.btn_confirm){
            changePwd();
        }
    }

    private void changePwd() {

        // Checks run in order and stop at the first failure. Example: current "abc", new "12345"
        // gives the length toast before the match is checked.
        String pwd = etPassword.getText().toString();
        String newPwd = et_new_password.getText().toString();
        String pwd2 = etTwoPassword.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        // The minimum length applies to the new password only; the current password just has to be
        // non-empty.
        if (newPwd.length() < 6) {
            ToastUtils.showToast("密码长度最少6位");
            return;
        }
        // Because newPwd is known to be non-empty here, an empty confirmation also fails this
        // comparison.
        if (!newPwd.equals(pwd2)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }
        // All three strings go to the server, including the confirmation, although it already
        // equals newPwd; the phone field is not sent.
        RetrofitClient.getInstance().createApi().editPasswd(pwd, newPwd, pwd2)
                .compose(RxUtils.io_main())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 200 counts as success and closes the screen; any other code
                        // shows the server's message and leaves the form filled for another try.
                        if (httpResult.code == 200) {
                            ToastUtils.showToast("修改成功");
                            finish();
                        } else {
                            ToastUtils.showToast(httpResult.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its cause, shows the same timeout message, and the
                        // form is kept.
                        ToastUtils.showToast("网络连接超时");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
