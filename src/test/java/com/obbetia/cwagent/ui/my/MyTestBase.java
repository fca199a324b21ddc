/*
 * Starts a ServerStandIn server before each test, stores its url in the app cache under rooturl,
 * and stops the server after each test. Subclasses call login first and then build activities that
 * send requests to that server. waitFor, count and row let tests turn the paused Robolectric main
 * looper and read RecyclerView rows.
 */
package com.obbetia.cwagent.ui.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;

/** The backend stand-in up with its url under "rooturl"; login(phone) leaves the session the login screen leaves. */
public abstract class MyTestBase {
    protected ServerStandIn server;

    @Before
    public void startServer() {
        server = ServerStandIn.start();
        // Stored before any subclass builds an activity, so those screens send their requests to
        // this server.
        BaseApplication.getACache().put("rooturl", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Posts synchronously with the fixed password and type 1, then caches data.token from the JSON
     * reply as user_token. A reply without data or token throws here, which fails the test.
     */
    protected void login(String phone) throws Exception {
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "login")
                .post(RequestBody.create("{\"username\":\"" + phone + "\",\"password\":\"123456\",\"type\":1}",
                        MediaType.get("application/json"))).build()).execute().body().string();
        BaseApplication.getACache().put("user_token",
                JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    protected JsonObject partner(int id) {
        return server.find("partners", "id", id);
    }

    /** Runs the main looper until the condition holds (RxJava results arrive there), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds, each idling the looper and then sleeping 10 ms. The condition is
        // checked before every round, so a condition that already holds costs nothing.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    protected static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so waitFor can poll before the screen sets
        // one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView rv, int position) {
        // RecyclerView creates view holders only after measure and layout, which nothing runs here
        // by itself. A fixed exact 1080 by 1920 size gives it room to lay out rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Throws if the position was not laid out, because findViewHolderForAdapterPosition then
        // returns null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
