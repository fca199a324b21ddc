/*
 * Drives a HostActivity's picture upload under Robolectric against a ServerStandIn whose URL is
 * stored as rooturl before each test. Each pick feeds a file through
 * PictureSelectionConfig.listener. The test waits for the upload callback to set the URI, then
 * checks the one record the server kept in its uploads list.
 */
package com.obbetia.sharedlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureUploadTest {
    private ServerStandIn server;

    @Before
    public void setUp() {
        server = ServerStandIn.start();
        // Set before any activity is built, so whatever the activity reads from rooturl is this
        // server's URL.
        BaseApplication.getACache().put("rooturl", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the picker hands back: the compressed copy of the chosen picture. */
    private static void pick(File file) {
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        // Calls the static result listener directly, the one the last opened picker left there, so
        // a picker must be opened before each pick.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void pickedPictureIsUploadedWithItsTypeAndCode() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        File file = File.createTempFile("pic", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        AtomicReference<String> uri = new AtomicReference<>();

        activity.takePicture(uri::set);
        pick(file);
        // The takePicture path stops at this toast, saying the order id must not be empty; the
        // upload count checked below shows it stored nothing.
        assertEquals("订单id不能为空", ShadowToast.getTextOfLatestToast());

        Thread.sleep(850); // the picker ignores a second open within 800 ms
        activity.openGallery(1, 1, "用户类", uri::set);
        assertTrue("compression on, so getCompressPath is set", PictureSelectionConfig.getInstance().isCompress);
        pick(file);
        // The result comes back asynchronously, so the test polls until the callback has set uri.
        HostActivity.await(() -> uri.get() != null);
        // The latest toast is the failure message, so a failed upload shows the app's own error
        // text.
        assertTrue(ShadowToast.getTextOfLatestToast(), uri.get() != null && uri.get().startsWith(server.url() + "files/"));
        // Exactly one record: only the openGallery pick was uploaded.
        assertEquals(1, server.list("uploads").size());
        JsonObject kept = server.list("uploads").get(0).getAsJsonObject();
        // The stored type "1" and code "用户类" match the arguments given to openGallery.
        assertEquals("1", kept.get("type").getAsString());
        assertEquals("用户类", kept.get("code").getAsString());
    }
}
