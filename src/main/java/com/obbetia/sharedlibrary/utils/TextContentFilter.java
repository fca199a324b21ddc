/*
 * InputFilter that caps the text at maxLength characters, cutting off the overflow and showing
 * tips.
 */
package com.obbetia.sharedlibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入长度，超出时截断并提示
 */
public class TextContentFilter implements InputFilter {
    private final int maxLength;
    private final String tips;

    public TextContentFilter(int maxLength, String tips) {
        this.maxLength = maxLength;
        this.tips = tips;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced range is taken out. With maxLength 10, an
        // 8-character field, nothing replaced and 5 typed, keep is 2, so only the first 2
        // characters go in.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) return null;
        ToastUtils.showToast(tips);
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
