package com.obbetia.sharedlibrary;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.obbetia.sharedlibrary.base.BaseActivity;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** A plain screen on BaseActivity, as the app's screens are, for the shared library's jobs. */
public class HostActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /** Runs the paused main looper until the condition holds (RxJava results arrive there), bounded. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) Thread.sleep(10);
        }
    }
}
