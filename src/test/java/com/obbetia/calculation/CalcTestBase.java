/*
 * Test base that starts a ServerStandIn before each test, points the app cache at it and logs in,
 * then stops it afterwards. post() sends setup requests straight to the server with OkHttp.
 * beginQuote, finishQuote and saveSections build on post() to create quotes in a known state. The
 * static helpers drive Robolectric UI: they run the paused main looper until results arrive, lay
 * out lists, trigger load-more, choose picker entries, and read or set views.
 */
package com.obbetia.calculation;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The stand-in server with partner 13800000001 logged in, and the waits the calculation tests share. */
public abstract class CalcTestBase {
    protected ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        // Each test gets the server started here and stopped in stopServer.
        server = ServerStandIn.start();
        // The base URL is cached under "rooturl" before logging in. post() builds each request URL
        // as this value plus a path such as "login".
        BaseApplication.getACache().put("rooturl", server.url());
        // Login goes through post() as well. Before this put, post() sends it without an
        // accessToken header; the returned data.token is then cached and sent with every later
        // setup call.
        BaseApplication.getACache().put("user_token", post("login", "{\"username\":\"13800000001\",\"password\":\"123456\",\"type\":1}")
                .getAsJsonObject("data").get("token").getAsString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A call straight to the server (setup only), as the logged-in partner. */
    protected JsonObject post(String path, String json) throws Exception {
        // The token is read on every call, so a null token (before login) means the request goes
        // out without the header.
        String token = BaseApplication.getACache().getAsString("user_token");
        Request.Builder rq = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) rq.header("accessToken", token);
        // The response is closed by try-with-resources. Its body must be a JSON object, otherwise
        // getAsJsonObject throws.
        try (okhttp3.Response r = new OkHttpClient().newCall(rq.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Begins a quote on the order (setup through the server). */
    protected JsonObject beginQuote(String orderGuid, String status) throws Exception {
        // Returns the quote's data object, which holds its id and code. Its code and the given
        // status are cached under cost_code and cost_status, which the activity tests read back.
        JsonObject q = post("partner/quote/beginQuote", "{\"orderGuid\":\"" + orderGuid + "\"}").getAsJsonObject("data");
        BaseApplication.getACache().put("cost_code", q.get("code").getAsString());
        BaseApplication.getACache().put("cost_status", status);
        return q;
    }

    /** Saves every section of the quote (1000㎡ of colour-steel tile, nothing else) and has its capacity computed. */
    protected void finishQuote(JsonObject q) throws Exception {
        // Every section is saved before calCapacity is called, matching the order the quotation
        // screen requires before it calculates.
        saveSections(q);
        post("partner/quote/calCapacity", "{\"qcId\":\"" + q.get("id").getAsInt() + "\"}");
    }

    protected void saveSections(JsonObject q) throws Exception {
        // c opens the JSON body with the quote code and a trailing comma; each call appends its
        // own fields and the closing brace. For example, code "X" gives
        // {"code":"X","isCarport":2}.
        String c = "{\"code\":\"" + q.get("code").getAsString() + "\",";
        post("partner/quote/saveBasicStepOne", c + "\"underpinningName\":\"托底公司\"}");
        post("partner/quote/saveBasicStepTwo", c + "\"gridWay\":2,\"roofTypeList\":[1],\"cgwArea\":\"1000\"}");
        post("partner/quote/saveBasicStepThree", c + "\"cableType\":1,\"isMaintenance\":2}");
        post("partner/quote/saveWaterRust", c + "\"isRust\":2,\"isWater\":2}");
        post("partner/quote/saveCarport", c + "\"isCarport\":2}");
        post("partner/quote/saveSunshine", c + "\"isSunshine\":2}");
        post("partner/quote/saveWatt", c + "\"isWatt\":2}");
        post("partner/quote/saveReinforce", c + "\"isReinforce\":2}");
    }

    /** Runs the paused main looper until the condition holds (RxJava results arrive there), bounded. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 500 rounds, each idling the main looper and sleeping 10 ms while
        // the condition is false, so it waits roughly five seconds. On timeout it returns without
        // failing, so callers assert the condition afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time to post their results before the next idle.
            if (!condition.getAsBoolean()) Thread.sleep(10);
        }
    }

    protected static void awaitToast(String text) throws InterruptedException {
        // Only the most recent toast is compared, so a matching toast that a later one replaced is
        // missed.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list's row views once laid out. */
    protected static List<View> rows(RecyclerView rv) {
        // Idling first applies pending adapter updates. The list is then measured and laid out at
        // 1080 by 5000 pixels, so that child views exist; only rows that fit in that height are
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** What SmartRefreshLayout does when the list is pulled past its end. */
    protected static void loadMore(SmartRefreshLayout layout) throws Exception {
        // The private listener field is read by reflection and called directly; if no listener was
        // set, the cast value is null and the call throws.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /** Chooses an entry of the open option picker and gives back its title. */
    protected static String pick(int index) {
        // Clicks the entry on the latest dialog, then idles the looper so its handler runs. The
        // dialog's title is returned, not the entry's text.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getTitle().toString();
    }

    /** An entry of the open option picker, or null while none is open. */
    protected static String pickerItem(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog exists, it is not showing, or index is past the last entry;
        // otherwise it returns String.valueOf of the adapter item.
        return dialog == null || !dialog.isShowing() || dialog.getListView().getCount() <= index ? null
                : String.valueOf(dialog.getListView().getAdapter().getItem(index));
    }

    protected static String text(View root, int id) {
        // The view must be a TextView, otherwise the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        // The looper is idled after the click so posted UI work runs. Network replies still need
        // await.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, without key events and without idling the looper.
     */
    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

}
