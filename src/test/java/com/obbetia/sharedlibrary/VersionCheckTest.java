/*
 * Builds a HostActivity with a ServerStandIn as rooturl and searches the window's view tree for an
 * UpdateDialog. With the server's default version, no dialog appears within 1.5 s. After
 * setNewestVersion(15, true), the dialog appears without its dismiss view and survives Back. Its
 * version button then downloads until the dialog closes with progress at 100%.
 */
package com.obbetia.sharedlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.dialog.UpdateDialog;
import com.obbetia.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Every BaseActivity asks /public/detect on create and offers a newer version. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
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

    @Test
    public void sameVersionShowsNothing() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1500;
        // Waits 1.5 s of wall-clock time through HostActivity.await, giving a late reply time to
        // arrive before the tree is checked.
        HostActivity.await(() -> System.currentTimeMillis() > end);
        assertNull(find(activity.getWindow().getDecorView()));
    }

    @Test
    public void forcedNewVersionIsDownloadedWithProgress() throws Exception {
        server.setNewestVersion(15, true);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        HostActivity.await(() -> find(activity.getWindow().getDecorView()) != null);
        UpdateDialog dialog = find(activity.getWindow().getDecorView());
        assertTrue(dialog.isShow());
        // The forced update hides the dismiss control, so the dialog offers no way to close it.
        assertEquals(View.GONE, dialog.findViewById(R.id.mDialogDisMiss).getVisibility());
        // Back goes through the dispatcher, and the dialog must still be showing afterwards.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(dialog.isShow());
        // Makes the shadow package manager report that installs may be requested, before the
        // download button is pressed.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(R.id.mDialogVersionBut).performClick();
        TextView progress = dialog.findViewById(R.id.mDialogVersionProgress);
        HostActivity.await(() -> !dialog.isShow());
        // Once the dialog has closed, the progress label must read 100 percent.
        assertEquals("下载进度100%", progress.getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
    }

    /**
     * Depth-first search of the view tree that returns the first UpdateDialog found. It returns
     * null when there is none, which sameVersionShowsNothing asserts.
     */
    private static UpdateDialog find(View v) {
        if (v instanceof UpdateDialog) return (UpdateDialog) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                UpdateDialog d = find(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }
}
