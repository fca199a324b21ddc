/*
 * Reads the Android release string and the device model from Build.
 */
package com.obbetia.sharedlibrary.utils;

import android.os.Build;

public class SystemUtils {
    /** 系统版本号 */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
