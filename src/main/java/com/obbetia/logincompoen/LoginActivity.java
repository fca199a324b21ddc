/*
 * Login screen that switches between password and SMS-code entry; on a passing reply it stores the
 * session and opens MainActivity. loginType is the shared switch. The toggle flips it between 1
 * and 2 and swaps which input is visible; login checks only the input that mode needs; and the
 * same value is sent to toLogin. The forgot link opens ForgetPwdActivity with the typed phone and
 * a title in a Bundle.
 */
package com.obbetia.logincompoen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.cwagent.MainActivity;
import com.obbetia.sharedlibrary.base.ACache;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.LoginResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

/**
 * 登录：密码登录(loginType 1)或验证码登录(2)；成功后保存登录信息并进入首页
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone, etPassword, etCode;
    private View llCode;
    private TextView tvSwitch;
    /**
     * loginType starts at 1, but visibility is only set on the first toggle, so the layout's
     * initial visibility must match password mode.
     */
    private int loginType = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etCode = findViewById(R.id.et_code);
        llCode = findViewById(R.id.ll_code);
        tvSwitch = findViewById(R.id.tv_switch);
        tvSwitch.setOnClickListener(v -> {
            // Each tap flips 1 to 2 or 2 to 1. The switch text names the other mode: in code mode
            // it offers password login.
            loginType = loginType == 1 ? 2 : 1;
            etPassword.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
            llCode.setVisibility(loginType == 1 ? View.GONE : View.VISIBLE);
            tvSwitch.setText(loginType == 1 ? "验证码登录" : "密码登录");
        });
        findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_forget).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("phone", etPhone.getText().toString().trim());
            bundle.putString("title", "忘记密码");
            JumperUtils.JumpTo(this, ForgetPwdActivity.class, bundle);
        });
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
        // Passes 1 as the second argument, whereas ForgetPwdActivity passes 2.
        NetUtils.getInstance().toSendSMS(phone, 1).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("验证码已发送");
                }
            }
        });
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Password and code are both read in either mode and both go to toLogin, so the hidden
        // field's text is sent as it stands.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (loginType == 1 && TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        if (loginType == 2 && TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        NetUtils.getInstance().toLogin(phone, password, code, loginType).subscribe(new HttpSubscriber<BaseBean<LoginResultBean>>(this) {
            @Override
            public void onNext(BaseBean<LoginResultBean> bean) {
                // A passing result with null data is ignored: nothing is saved and the screen
                // stays open.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    // Each put writes the app-wide ACache to its file straight away. A null token
                    // or userId removes that key instead of storing it.
                    ACache aCache = BaseApplication.getACache();
                    aCache.put("user_token", bean.getData().token);
                    aCache.put("loginFlag", "true");
                    aCache.put("user_phone", phone);
                    aCache.put("user_id", bean.getData().userId);
                    JumperUtils.JumpTo(LoginActivity.this, MainActivity.class);
                    // finish removes this screen once MainActivity has been started.
                    finish();
                }
            }
        });
    }
}
