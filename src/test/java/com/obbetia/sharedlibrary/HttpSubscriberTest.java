/*
 * Tests HttpSubscriber's error handling. Network exceptions become specific toasts. A request made
 * with an expired token clears the session from ACache and dismisses the loading dialog the
 * subscriber showed for its activity. The second test runs against a ServerStandIn server stored
 * under rooturl and waits on the main looper through HostActivity.await.
 */
package com.obbetia.sharedlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.obbetia.sharedlibrary.base.ACache;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.dialog.LoadingDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.standin.ServerStandIn;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class HttpSubscriberTest {
    @Test
    public void failuresBecomeToasts() {
        // Each case pairs an exception with the toast expected for it. The third text ends with a
        // space, which the equality check needs.
        Object[][] cases = {
                {new ConnectException(), "服务器请求超时"},
                {new SocketTimeoutException(), "服务器响应超时"},
                {new UnknownHostException(), "网络未连接 "},
        };
        for (Object[] c : cases) {
            // Observable.error calls onError during subscribe on this thread, so the toast already
            // exists when the assertion runs.
            Observable.error((Throwable) c[0]).subscribe(new HttpSubscriber<Object>() {
                @Override
                public void onNext(Object o) {
                }
            });
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void expiredSessionClearsTheCacheAndClosesTheLoadingDialog() throws Exception {
        ServerStandIn server = ServerStandIn.start();
        try {
            ACache cache = BaseApplication.getACache();
            cache.put("rooturl", server.url());
            // The activity is built first, giving the subscriber a screen on which to show its
            // loading dialog.
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            // The expired token and loginFlag are set after setup. The request then carries that
            // token, and the test can watch loginFlag being removed.
            cache.put("user_token", "expired");
            cache.put("loginFlag", "1");
            NetUtils.getInstance().getPartnerInfoStatus()
                    .subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>(activity) {
                        @Override
                        public void onNext(BaseBean<PartnerInfoStatusBean> bean) {
                        }
                    });
            // The loading dialog is shown on subscribe, before any reply arrives.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog && loading.isShowing());
            // HostActivity.await returns quietly when its bound runs out, so the assertions below
            // are what fail if the session was never cleared.
            HostActivity.await(() -> cache.getAsString("loginFlag") == null);
            assertFalse(loading.isShowing());
            assertNull(cache.getAsString("user_token"));
            // Clearing the session leaves is_first_install set to the string true.
            assertEquals("true", cache.getAsString("is_first_install"));
        } finally {
            // Stopped even when an assertion fails.
            server.stop();
        }
    }
}
