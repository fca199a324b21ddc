/*
 * A centred XPopup dialog built from popup_input_confirm, with one edit field and cancel and
 * confirm buttons. onCreate fills the field and wires the buttons; the listener is read from the
 * field when confirm is tapped.
 */
package com.obbetia.surveycompoen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.surveycompoen.R;

/**
 * Input popup prefilled with a text. Confirm hands the typed text to OnClick and leaves dismissing
 * to the caller.
 */
@SuppressLint("ViewConstructor")
public class InputConfirmPopup extends CenterPopupView {
    private final String content;
    /**
     * It may be set at any time before confirm is tapped, because the click lambda reads this
     * field on each tap. If it is never set, confirm does nothing and the popup stays open.
     */
    private OnClick onClick;

    public InputConfirmPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etInput = findViewById(R.id.et_input);
        etInput.setText(content);
        // Cancel is the only button that dismisses the popup here.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onConfirmClick(etInput.getText().toString());
            }
        });
    }

    public interface OnClick {
        void onConfirmClick(String content);
    }
}
