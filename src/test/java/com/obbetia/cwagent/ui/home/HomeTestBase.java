/*
 * Starts a fresh server from ServerStandIn per test, its address cached under "rooturl" before a
 * screen is built, and gives home tests their helpers. login posts straight to the server and
 * caches token and user id, skipping the login screen; order, row, pull and next reach server
 * records, list rows, refresh listeners and started screens. Host holds one fragment in fl_content
 * in place of MainActivity.
 */
package com.obbetia.cwagent.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.standin.ServerStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The backend stand-in up and its address under "rooturl"; login stores what LoginActivity stores. */
public abstract class HomeTestBase {
    protected static final String INDIVIDUAL = "13800000001", COMPANY = "13800000002";
    protected ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = ServerStandIn.start();
        BaseApplication.getACache().put("rooturl", server.url());
    }

    @After
    public void stopServer() {
        // Runs tasks already posted to the main looper, such as the debouncer's, before the server
        // goes away.
        idle();
        server.stop();
    }

    /** A tap on a view ButterKnife wires; its debouncer opens taps again from a post to the main looper. */
    protected static void tap(View v) {
        v.performClick();
        idle();
    }

    protected void login(String phone) throws Exception {
        // A blocking JSON POST with fixed password 123456 and type 1; the phone goes into the body
        // unescaped, and a reply without data throws.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "login")
                .post(RequestBody.create("{\"username\":\"" + phone + "\",\"password\":\"123456\",\"type\":1}",
                        MediaType.get("application/json"))).build()).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.getACache().put("user_token", data.get("token").getAsString());
        BaseApplication.getACache().put("user_id", data.get("userId").getAsString());
    }

    protected JsonObject order(String guid) {
        // Linear search by guid; tests change and read server records through the object it
        // returns, and an unknown guid fails naming it.
        for (JsonElement o : server.list("orders")) if (guid.equals(o.getAsJsonObject().get("guid").getAsString())) return o.getAsJsonObject();
        throw new AssertionError(guid);
    }

    /** Runs the main looper until the condition holds (RxJava results arrive there), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checked before any idling, so a condition already true returns at once; each round idles
        // and sleeps 10 ms so network threads can progress.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the first item matching, laid out, as the user scrolls to it. */
    @SuppressWarnings("unchecked")
    protected static <T> View row(RecyclerView rv, Predicate<T> which) {
        // Precondition: the adapter is a BaseRecyclerAdapter and some item matches; positions are
        // tried from 0 upward.
        BaseRecyclerAdapter<T> adapter = (BaseRecyclerAdapter<T>) rv.getAdapter();
        int pos = 0;
        while (!which.test(adapter.getItem(pos))) pos++;
        rv.scrollToPosition(pos);
        // A fixed 1080 by 1920 measure and layout binds the row at pos, since no draw pass runs;
        // without it findViewHolderForAdapterPosition may return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The pull-down (or pull-up) gesture reaching the listener the screen set. */
    protected static void pull(SmartRefreshLayout srl, boolean loadMore) throws Exception {
        // Calls the private listener directly, skipping gesture and animation; a screen that set
        // none fails here.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField(loadMore ? "mLoadMoreListener" : "mRefreshListener");
        f.setAccessible(true);
        Object l = f.get(srl);
        if (loadMore) ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) l).onLoadMore(srl);
        else ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) l).onRefresh(srl);
    }

    /** The next screen opened, by the activity or through the application (ARouter's way). */
    protected static Intent next(Activity activity) {
        // getNextStartedActivity removes what it returns, so each started screen is seen once;
        // null when none was started.
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** MainActivity's part for the home tab: the fragment added into fl_content, results passed on to it. */
    public static class Host extends BaseActivity {
        @Override
        protected void initView() {
            // The content id is fl_content, the id with adds into and HomeFragmentTest's page
            // looks up.
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.fl_content);
            setContentView(content);
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Passes every result to each fragment so a screen's result reaches the hosted
            // fragment.
            for (Fragment f : getSupportFragmentManager().getFragments()) f.onActivityResult(requestCode, resultCode, data);
        }

        public static Host with(Fragment fragment) {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            // commitNow adds the fragment synchronously, so its views exist when with returns.
            host.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
            return host;
        }
    }
}
