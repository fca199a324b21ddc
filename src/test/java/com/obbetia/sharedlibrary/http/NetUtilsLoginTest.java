/*
 * Each test starts a ServerStandIn and points rooturl at it. await subscribes to a NetUtils
 * observable and runs the main looper until a value arrives. The test expects a wrong password to
 * be refused by its message, then logs in, stores the returned token under user_token, and only
 * then asks for the partner status.
 */
package com.obbetia.sharedlibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.LoginResultBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/** Logs in through the app's own NetUtils against the backend stand-in and reads the partner status with the token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NetUtilsLoginTest {
    private ServerStandIn server;

    @Before
    public void setUp() {
        server = ServerStandIn.start();
        BaseApplication.getACache().put("rooturl", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Tries at most 500 times, idling the main looper and sleeping 10 ms between tries, so about 5
     * s in all. Idling runs anything posted to the main thread, including a result delivered
     * there. Errors are printed, not rethrown, so a failure or timeout returns null and the
     * caller's next assertion fails instead.
     */
    private static <T> T await(Observable<T> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        call.subscribe(result::set, Throwable::printStackTrace);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (result.get() == null) Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void logsInAndReadsThePartnerStatusWithTheToken() throws Exception {
        // The refusal still arrives as a value carrying a message, not as an error, so await
        // returns it.
        BaseBean<LoginResultBean> refused = await(NetUtils.getInstance().toLogin("13800000001", "wrong", null, 1));
        assertEquals("账号或密码错误", refused.getMsg());

        BaseBean<LoginResultBean> login = await(NetUtils.getInstance().toLogin("13800000001", "123456", null, 1));
        assertEquals("SYS000000", login.getCode());
        assertNotNull(login.getData().token);
        // Stored before the status call, so getPartnerInfoStatus reads the token the login just
        // returned.
        BaseApplication.getACache().put("user_token", login.getData().token);

        BaseBean<PartnerInfoStatusBean> status = await(NetUtils.getInstance().getPartnerInfoStatus());
        assertEquals("SYS000000", status.getCode());
        assertEquals("张明", status.getData().name);
        assertEquals(1, status.getData().type);
        assertEquals(9, status.getData().status);
    }
}
