// Stand-in for SoulPermission (com.qw.soul.permission): checks runtime permissions and asks the resumed activity for the missing ones.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private Application app;
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    private int requests;

    public static SoulPermission getInstance() {
        if (instance.app == null) instance.track(currentApplication());
        return instance;
    }

    private void track(Application application) {
        if (application == null) return;
        app = application;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumed = new WeakReference<>(a); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
        List<Permission> all = new ArrayList<>(), refused = new ArrayList<>();
        for (String n : names) {
            boolean ok = app != null && ContextCompat.checkSelfPermission(app, n) == PackageManager.PERMISSION_GRANTED;
            (ok ? all : refused).add(new Permission(n, ok ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED));
        }
        Activity activity = resumed.get() != null ? resumed.get() : resumedBeforeTracking();
        // Missing permissions are asked for only through a ComponentActivity, and a plain Activity
        // gets them reported as denied without a request. SoulPermission instead requests them
        // from any activity through a fragment it adds.
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all.toArray(new Permission[0]));
        } else if (activity instanceof ComponentActivity && !activity.isFinishing()) {
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("soul_permission_" + requests++,
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        List<Permission> granted = new ArrayList<>(), denied = new ArrayList<>();
                        for (String n : names) {
                            boolean ok = Boolean.TRUE.equals(result.get(n));
                            (ok ? granted : denied).add(new Permission(n, ok ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED));
                        }
                        if (denied.isEmpty()) listener.onAllPermissionOk(granted.toArray(new Permission[0]));
                        else listener.onPermissionDenied(denied.toArray(new Permission[0]));
                    });
            ((ActivityResultLauncher<String[]>) launcher[0]).launch(names);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    // an activity resumed before the first call: the one the ActivityThread holds unpaused
    private static Activity resumedBeforeTracking() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            java.lang.reflect.Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object r : ((Map<?, ?>) f.get(at.getMethod("currentActivityThread").invoke(null))).values()) {
                java.lang.reflect.Field a = r.getClass().getDeclaredField("activity"), p = r.getClass().getDeclaredField("paused");
                a.setAccessible(true);
                p.setAccessible(true);
                if (!p.getBoolean(r)) return (Activity) a.get(r);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
