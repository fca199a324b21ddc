/*
 * Joins text sections in a builder and records which parts should take which foreground color.
 * Nothing is applied until showIn, which searches the full joined text for each part and puts the
 * colored result in the TextView.
 */
package com.obbetia.sharedlibrary.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * SpanUtil.create().addSection(text).setForeColor(part, color).showIn(textView)：给文字中出现的part着色
 */
public class SpanUtil {
    private final StringBuilder text = new StringBuilder();
    private final List<Object[]> colors = new ArrayList<>();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String section) {
        text.append(section);
        return this;
    }

    public SpanUtil setForeColor(String part, int color) {
        colors.add(new Object[]{part, color});
        return this;
    }

    public void showIn(TextView textView) {
        SpannableString span = new SpannableString(text);
        for (Object[] c : colors) {
            String part = (String) c[0];
            if (TextUtils.isEmpty(part)) continue;
            // Only the first occurrence is colored: for the text "a-b-a" with part "a", only index
            // 0 gets the span. Parts that are not found are skipped.
            int start = text.indexOf(part);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan((Integer) c[1]), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
    }
}
