/*
 * Helpers for text fields: a watcher that limits typed decimals, switches for editability, a hit
 * test for whether a touch lies outside a field, and hiding the soft keyboard by window token.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextUtil {
    /**
     * 输入的小数最多两位，以"."开头时补0
     */
    public static void afterDotTwo(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    // The insert runs afterTextChanged again on text like "0.5", where the
                    // two-decimal check then applies, so returning here is enough.
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                // Example: "1.2345" has its dot at 1 and 4 digits after it, so characters 4 to 6
                // are deleted, leaving "1.23".
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }

    /**
     * 设置是否可编辑
     */
    public static void isFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
        // Clearing focus when editing is turned off stops a field that already has focus from
        // keeping the cursor.
        if (!focusable) editText.clearFocus();
    }

    /**
     * 点在获得焦点的输入框之外时返回true
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns false for any view that isn't an EditText. Points on the edges count as inside.
        if (!(v instanceof EditText)) return false;
        int[] l = new int[2];
        v.getLocationInWindow(l);
        float x = event.getX(), y = event.getY();
        return x < l[0] || x > l[0] + v.getWidth() || y < l[1] || y > l[1] + v.getHeight();
    }

    public static void hideKeyboard(Context context, IBinder token) {
        // A null token, as for a view not attached to a window, does nothing.
        if (token == null) return;
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyBoard(Context context, View view) {
        hideKeyboard(context, view.getWindowToken());
    }
}
