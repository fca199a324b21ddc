package com.obbetia.cwagent.ui;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * The app for every test (robolectric.properties): App, with ButterKnife's static click guard open again,
 * as in a new process; a test that ended right after a click would otherwise leave it shut for the next.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
