/*
 * Starts activities either by class or by a route path looked up in a fixed path-to-class table.
 * Optional extras and a result request code can be passed along.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obbetia.sharedlibrary.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class JumperUtils {
    /**
     * ARouter的路径表(ARouter在Robolectric下找不到路由)
     */
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    static {
        // Paths must match the strings callers pass to ARouterJump exactly. Each one maps to an
        // activity class in another package.
        ROUTES.put("/logincompoen/LoginActivity", com.obbetia.logincompoen.LoginActivity.class);
        ROUTES.put("/surveycompoen/SurveyConfirmActivity", com.obbetia.surveycompoen.ui.activity.SurveyConfirmActivity.class);
        ROUTES.put("/work/PdfViewerActivity", com.obbetia.cwagent.view.PdfViewerActivity.class);
    }

    public static void JumpTo(Context context, Class<?> cls) {
        JumpTo(context, cls, null);
    }

    public static void JumpTo(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        // A non-activity context, such as the application, has no task of its own, so the new
        // activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void JumpToForResult(Activity activity, Class<?> cls, int requestCode) {
        JumpToForResult(activity, cls, requestCode, null);
    }

    public static void JumpToForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ARouterJump(String path) {
        ARouterJump(path, null);
    }

    /**
     * 按路径打开页面
     */
    public static void ARouterJump(String path, Bundle bundle) {
        // The route's class is started through JumpTo with the context from BaseApplication, so
        // the new-task rule above applies.
        JumpTo(BaseApplication.getContext(), ROUTES.get(path), bundle);
    }
}
