/*
 * Puts plain text on the system clipboard under the label "text" and confirms with a toast.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtils {
    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null becomes an empty clip instead of being passed on.
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        ToastUtils.showToast("复制成功");
    }
}
