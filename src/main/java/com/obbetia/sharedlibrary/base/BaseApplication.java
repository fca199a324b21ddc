package com.obbetia.sharedlibrary.base;

import android.app.Application;
import android.content.Context;

import com.kingja.loadsir.core.LoadSir;

/**
 * Keeps the app context (for ToastUtils and JumperUtils, which take none) and the ACache every
 * screen reads, and sets up LoadSir's default for BaseFragment (no state pages: none is named).
 */
public class BaseApplication extends Application {
    private static Context context;
    private static ACache aCache;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        aCache = new ACache(this);
        LoadSir.beginBuilder().commit();
    }

    public static Context getContext() {
        return context;
    }

    public static ACache getACache() {
        return aCache;
    }
}
