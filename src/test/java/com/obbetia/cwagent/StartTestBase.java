package com.obbetia.cwagent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obbetia.cwagent.ui.FlashActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app as it starts: the backend stand-in under "rooturl", FlashActivity launched by the launcher's intent. */
public abstract class StartTestBase {
    protected static final String INDIVIDUAL = "13800000001", COMPANY = "13800000002";
    protected ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = ServerStandIn.start();
        BaseApplication.getACache().put("rooturl", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches FlashActivity as the launcher does, lets the 1.5 s splash pass and starts the screen it opens. */
    protected static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity flash = Robolectric.buildActivity(FlashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return open(shadowOf(flash).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) {
        try {
            return (A) Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in by password on the login screen and starts the MainActivity it opens, once a tab shows. */
    protected static MainActivity login(Activity login, String phone, String password) throws InterruptedException {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        return main(next(login));
    }

    protected static MainActivity main(Intent intent) throws InterruptedException {
        MainActivity main = open(intent);
        waitFor(() -> shown(main) != null);
        return main;
    }

    /** The tab fragment showing. */
    protected static Fragment shown(MainActivity main) {
        for (Fragment f : tabs(main)) if (!f.isHidden()) return f;
        return null;
    }

    /** The tab fragments added into fl_content. */
    protected static List<Fragment> tabs(MainActivity main) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_content) tabs.add(f);
        return tabs;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The next screen opened, by the activity or through the application (ARouter's way), waiting for replies. */
    protected static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(10);
        }
        assertTrue(next != null);
        return next;
    }

    /** Runs the main looper until the condition holds (RxJava results arrive there), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the window (popups lie over the content). */
    protected static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
