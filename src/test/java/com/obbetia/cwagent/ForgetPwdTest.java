/*
 * Starts at the login screen and carries the typed phone into ForgetPwdActivity. There it checks
 * the missing-code toast, gets a code from the server's record of sent SMS and sets a new
 * password. It then proves the password by logging in with it. launch, next, open, login and shown
 * come from StartTestBase.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.logincompoen.ForgetPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset the password in ForgetPwdActivity with the SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest extends StartTestBase {
    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        Activity login = launch();
        type(login, R.id.et_phone, INDIVIDUAL);
        click(login, R.id.tv_forget);
        // The reset screen is built from the intent the login screen started, so the phone typed
        // there travels with it.
        Intent intent = next(login);
        ForgetPwdActivity forget = open(intent);
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(INDIVIDUAL, ((EditText) forget.findViewById(R.id.et_phone)).getText().toString());
        click(forget, R.id.tv_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(forget, R.id.tv_send_code);
        // The code can only be read back once the send request has reached the server.
        waitFor(() -> server.smsCode(INDIVIDUAL) != null);
        type(forget, R.id.et_code, server.smsCode(INDIVIDUAL));
        type(forget, R.id.et_password, "654321");
        click(forget, R.id.tv_submit);
        // The reset screen finishes once the server accepts the new password.
        waitFor(forget::isFinishing);

        assertTrue(shown(login(login, INDIVIDUAL, "654321")) != null);
    }
}
