/*
 * Screen that resets a password using a phone number and an SMS code; its title and phone are
 * prefilled from the launching intent's extras. Sending a code and submitting are independent
 * steps. sendCode asks NetUtils to send an SMS to the trimmed phone. submit checks phone, code and
 * new password in that order, then calls toResetPassword. Each reply goes through
 * CheckStringUtils.getResult: only a passing reply toasts success, and a passing reset also closes
 * the screen.
 */
package com.obbetia.logincompoen;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 忘记密码/修改密码(标题由"title"区分)：手机号("phone")收验证码后设置新密码
 */
public class ForgetPwdActivity extends BaseActivity {
    private EditText etPhone, etCode, etPassword;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_pwd);
        // A missing or empty title extra falls back to the default heading, so LoginActivity's
        // explicit title looks the same as passing none.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "忘记密码" : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        // A missing phone extra yields null, which setText shows as an empty field.
        etPhone.setText(getIntent().getStringExtra("phone"));
        findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        // The second argument is 2 here, whereas LoginActivity's sendCode passes 1.
        NetUtils.getInstance().toSendSMS(phone, 2).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("验证码已发送");
                }
            }
        });
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // All three inputs are trimmed, so a password made only of spaces counts as empty and a
        // padded password loses its padding.
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        NetUtils.getInstance().toResetPassword(phone, code, password).subscribe(new HttpSubscriber<BaseBean<RegisterBean>>(this) {
            @Override
            public void onNext(BaseBean<RegisterBean> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("密码设置成功");
                    finish();
                }
            }
        });
    }
}
