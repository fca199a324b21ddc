/*
 * Before each test, it starts a ServerStandIn, stores its URL as rooturl, logs in, and caches the
 * token and order where the app reads them. It then fetches that order's survey as JSON.
 * Subclasses inspect plants of this survey after saving, and use waitFor to drive the main looper.
 * cameraReturnsPicture feeds a picture to the picker's listener, and row returns a laid-out list
 * row.
 */
package com.obbetia.surveycompoen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The backend stand-in up, a surveyor (13800000001) logged in, and its order in "order_guid", as the app leaves them. */
public abstract class SurveyTestBase {
    protected static final String ORDER = "03120222010600419892";
    protected ServerStandIn server;
    protected JsonObject survey;

    @Before
    public void startServer() throws Exception {
        server = ServerStandIn.start();
        BaseApplication.getACache().put("rooturl", server.url());
        // Logs in with a direct OkHttp POST to the server's login path. execute() blocks, so the
        // token is cached before any test step runs.
        String login = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "login")
                .post(RequestBody.create("{\"username\":\"13800000001\",\"password\":\"123456\",\"type\":1}",
                        MediaType.get("application/json"))).build()).execute().body().string();
        BaseApplication.getACache().put("user_token",
                JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        BaseApplication.getACache().put("order_guid", ORDER);
        // Read once, and tests check server writes through it later, which works only if find
        // returns the object the server keeps.
        survey = server.find("surveys", "orderGuid", ORDER);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A plant of the seeded survey (1 东侧闲置屋顶, an idle roof; 2 1号厂房屋顶). */
    protected JsonObject plant(int id) {
        // Finds a plant by id; an unknown id fails the test with an AssertionError carrying that
        // id.
        for (JsonElement e : survey.getAsJsonArray("plants")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** Runs the main looper until the condition holds (RxJava results arrive there), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of idling plus a 10 ms sleep.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the condition never holds, the failure message carries the latest toast, which
        // usually says why.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** The camera's part: PictureSelector hands a taken (compressed) picture to the listener the app gave it. */
    protected static void cameraReturnsPicture() throws Exception {
        // Writes a real 8x8 PNG into the app's cache dir, so code that decodes the file finds
        // valid image data.
        File file = File.createTempFile("shot", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Both the compress path and the Android Q path point at the file, so whichever one the
        // app reads, it finds the file.
        media.setCompressPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        // Calls the static listener that the app's last picker call left, so a picker must have
        // been opened just before.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Thread.sleep(850); // PictureSelector ignores a second start within 800 ms (wall clock)
    }

    /**
     * Measures and lays out the list at a fixed 1080x1920 so its rows are bound.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out.
     */
    protected static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }
}
