/*
 * Shows toasts through the application context from BaseApplication and filters out repeated taps.
 * onlyToast and lastClickTime are static, so they are shared by the whole process.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;
import android.widget.Toast;

import com.obbetia.sharedlibrary.base.BaseApplication;

public class ToastUtils {
    private static Toast onlyToast;
    private static long lastClickTime;

    public static void showToast(String msg) {
        showToast(BaseApplication.getContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 只保留一个提示：新的提示替换还在显示的旧提示
     */
    public static void showToastOnly(String msg) {
        if (onlyToast != null) onlyToast.cancel();
        onlyToast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        onlyToast.show();
    }

    /**
     * 一秒内的重复点击返回true(忽略)
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        // lastClickTime moves only on an accepted click, so taps at 0, 500 and 1000 ms return
        // false, true and false.
        if (!fast) lastClickTime = now;
        return fast;
    }
}
