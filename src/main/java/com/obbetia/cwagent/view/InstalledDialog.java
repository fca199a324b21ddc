/*
 * Bottom sheet from the XPopup library that shows an editable value in popup_installed and hands
 * it back. The value is put into the field in onCreate, once the layout exists. Confirm dismisses
 * the sheet and then passes the field's current text to the OnConfirm given at construction;
 * cancel only dismisses.
 */
package com.obbetia.cwagent.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwagent.R;

/**
 * 推荐装机容量，可修改；确认后回传输入框中的容量
 */
public class InstalledDialog extends BottomPopupView {

    private OnConfirm onConfirm;
    private String installed;

    public InstalledDialog(@NonNull Context context, String installed, OnConfirm onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
        this.installed = installed;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etInstalled = findViewById(R.id.et_installed);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        etInstalled.setText(installed);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The text is passed exactly as typed: it is not trimmed, may be empty, and is not
            // checked.
            onConfirm.confirm(etInstalled.getText().toString());
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_installed;
    }

    public interface OnConfirm {
        void confirm(String installed);
    }
}
