/*
 * Holds one process-wide list of weak references to activities, added through the shared instance.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开的activity列表(弱引用，关闭的activity可被回收)
 */
public class ActivityManage {
    private static final ActivityManage INSTANCE = new ActivityManage();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityManage getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates aren't checked, so adding the same activity twice stores two references.
        activities.add(new WeakReference<>(activity));
    }
}
