/*
 * Covers both login modes and what follows each. A refused password starts no screen. A good
 * password stores the session in ACache and opens MainActivity on HomeFragment. An SMS-code login
 * with the company account opens it on InsideFragment.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;

import com.obbetia.cwagent.ui.home.fragment.HomeFragment;
import com.obbetia.cwagent.ui.home.fragment.InsideFragment;
import com.obbetia.sharedlibrary.base.ACache;
import com.obbetia.sharedlibrary.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by password and by SMS code; a wrong password refused; the home tab of the account's type. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StartTestBase {
    @Test
    public void passwordLoginStoresTheSessionAndOpensTheIndividualHome() throws Exception {
        Activity login = launch();
        click(login, R.id.tv_login);
        // Validation runs before any request: an empty phone stops at the phone prompt.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, INDIVIDUAL);
        type(login, R.id.et_password, "wrong");
        click(login, R.id.tv_login);
        // The wrong-password toast depends on the server's reply, so it is awaited.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // null means no screen was started after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());

        MainActivity main = login(login, INDIVIDUAL, "123456");
        assertTrue(shown(main) instanceof HomeFragment);
        ACache cache = BaseApplication.getACache();
        assertFalse(TextUtils.isEmpty(cache.getAsString("user_token")));
        assertFalse(TextUtils.isEmpty(cache.getAsString("loginFlag")));
        assertEquals(INDIVIDUAL, cache.getAsString("user_phone"));
        // The stored id is the individual account's id on the server, kept in the cache as text.
        assertEquals("101", cache.getAsString("user_id"));
    }

    @Test
    public void smsCodeLoginOpensTheCompanyHome() throws Exception {
        Activity login = launch();
        // tv_switch changes to code login, where an empty code is refused before any code is sent.
        click(login, R.id.tv_switch);
        type(login, R.id.et_phone, COMPANY);
        click(login, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_send_code);
        waitFor(() -> server.smsCode(COMPANY) != null);
        type(login, R.id.et_code, server.smsCode(COMPANY));
        click(login, R.id.tv_login);
        // next returns the intent the login started, and main builds MainActivity from it.
        assertTrue(shown(main(next(login))) instanceof InsideFragment);
    }
}
