/*
 * start boots the app against a local server, lets the splash timer run, opens whatever screen the
 * splash started and saves a PNG of it. An optional login property adds a second screen. open
 * builds an activity from a started intent and pumps the main looper. idle runs pending
 * main-thread work and sleeps briefly so replies from other threads can post. report draws the
 * decor view into a file.
 */
package com.obbetia.cwagent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obbetia.cwagent.ui.App;
import com.obbetia.cwagent.ui.FlashActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.standin.ServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app in its host here, Robolectric: `mvn -B test -Dtest=StartApp` (README "Run the app"). The backend
 * stand-in comes up, its address goes under "rooturl", Robolectric creates App from the manifest, FlashActivity is
 * launched by the launcher's intent and the 1.5 s splash passes; the screen reached is reported and drawn to
 * target/screens/. With -Dlogin=PHONE (password 123456) it then logs in there and draws the main screen too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        ServerStandIn server = ServerStandIn.start();
        try {
            assertTrue(RuntimeEnvironment.getApplication() instanceof App);
            // Set before FlashActivity is built, so the app's requests from here on go to this
            // server.
            BaseApplication.getACache().put("rooturl", server.url());
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity flash = Robolectric.buildActivity(FlashActivity.class, launcher).setup().get();
            // Advances the paused main looper's clock by the splash delay, so the splash's delayed
            // start runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Activity screen = open(shadowOf(flash).getNextStartedActivity());
            report(screen, "start.png");
            String phone = System.getProperty("login");
            // Without the property, or with it empty, only the first screen is drawn.
            if (phone != null && !phone.isEmpty()) {
                ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
                ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
                screen.findViewById(R.id.tv_login).performClick();
                Intent next = null;
                // Polls for up to 500 idle rounds of at least 10 ms each, five seconds or more,
                // until the login starts the next screen. If none starts, next stays null and open
                // throws on it.
                for (int i = 0; i < 500 && next == null; i++) {
                    idle();
                    next = shadowOf(screen).getNextStartedActivity();
                }
                report(open(next), "main.png");
            }
        } finally {
            // Stopped in finally, so the server shuts down even when an assertion fails.
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so whichever screen was started
        // can be built.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // One hundred idle rounds give network replies time to arrive and be posted before the
        // screen is drawn.
        for (int i = 0; i < 100; i++) idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep lets work on other threads finish and post to the main looper before the next
        // idle.
        Thread.sleep(10);
    }

    private static void report(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; the 360x640 dp qualifiers at xxhdpi's factor of 3
        // give 1080 by 1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name);
        // Creates target/screens when missing. The quality value 100 has no effect for PNG, which
        // is lossless.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("screen reached: " + activity.getClass().getName() + ", screenshot " + out.getAbsolutePath());
    }
}
