package com.obbetia.cwagent.ui;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;

/**
 * The app for every test (robolectric.properties): App, with the libraries' static click guards open again
 * (ButterKnife's, and PictureSelector's 800 ms one), as in a new process; a test that ended right after a
 * click would otherwise leave them shut for the next.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClickTime = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
