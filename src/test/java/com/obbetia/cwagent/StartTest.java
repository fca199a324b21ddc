/*
 * Launches the app by its launcher intent, logs in by password on the first screen, then launches
 * again; the cast fails the test unless the first screen is LoginActivity.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertTrue;

import com.obbetia.logincompoen.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no login flag the launcher reaches LoginActivity; with one, MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StartTestBase {
    @Test
    public void launcherReachesLoginThenMainOnceLoggedIn() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        login(login, INDIVIDUAL, "123456");
        assertTrue(launch() instanceof MainActivity);
    }
}
