package com.obbetia.sharedlibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the app context (for ToastUtils and JumperUtils, which take none) and the ACache every
 * screen reads. LoadSir's default needs no setup: no callback pages are registered anywhere.
 */
public class BaseApplication extends Application {
    private static Context context;
    private static ACache aCache;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        aCache = new ACache(this);
    }

    public static Context getContext() {
        return context;
    }

    public static ACache getACache() {
        return aCache;
    }
}
