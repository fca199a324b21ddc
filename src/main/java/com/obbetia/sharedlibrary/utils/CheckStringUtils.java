/*
 * Checks a server reply's status code and shows its message as a toast when the call failed.
 */
package com.obbetia.sharedlibrary.utils;

import android.text.TextUtils;

import com.obbetia.sharedlibrary.bean.BaseBean;

public class CheckStringUtils {
    /**
     * 请求成功(code为SYS000000)返回true，否则提示msg
     */
    public static boolean getResult(BaseBean bean) {
        if (bean == null) return false;
        if ("SYS000000".equals(bean.getCode())) return true;
        // A failure with an empty msg returns false without a toast.
        if (!TextUtils.isEmpty(bean.getMsg())) ToastUtils.showToast(bean.getMsg());
        return false;
    }
}
