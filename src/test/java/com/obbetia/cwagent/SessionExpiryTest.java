/*
 * Logs in, then replaces the stored token with one the server rejects. Relaunching lands in
 * MainActivity, whose first call fails and sends the user back to LoginActivity with loginFlag and
 * user_token cleared.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obbetia.logincompoen.LoginActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call answered with AUT000002 clears the stored session and returns to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends StartTestBase {
    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        login(launch(), INDIVIDUAL, "123456");
        BaseApplication.getACache().put("user_token", "expired");
        // With loginFlag still set from the login, launch opens MainActivity directly; the cast
        // depends on that.
        MainActivity main = (MainActivity) launch();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertNull(BaseApplication.getACache().getAsString("loginFlag"));
        assertNull(BaseApplication.getACache().getAsString("user_token"));
    }
}
