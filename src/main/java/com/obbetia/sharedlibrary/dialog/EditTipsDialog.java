/*
 * Shows a centered dialog with a title, one text field and two buttons. onCreate reads the "title"
 * and "hint" argument strings, and initView copies them into the views during onCreateView. The
 * cancel button dismisses the dialog, and the confirm button passes the trimmed input to the
 * listener given to setOnEditClickListener. onStart sizes the window to the screen width minus
 * 80dp by a fixed 220dp.
 */
package com.obbetia.sharedlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.utils.DensityUtils;

//输入弹窗
public class EditTipsDialog extends DialogFragment {
    private String title;
    private String hint;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the dialog is created. Without them, title and hint stay
        // null and the views show no text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            hint = bundle.getString("hint");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before the content view is attached, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置对话框对齐位置
        // Turns off closing by the back key or an outside touch, so the dialog closes through
        // dismiss() calls.
        setCancelable(false);
        window.setAttributes(layoutParams);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_tips_layout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView titleView = view.findViewById(R.id.mEditTipsTitle);
        EditText editView = view.findViewById(R.id.mEditTipsEdit);
        TextView disView = view.findViewById(R.id.mEditTipsDisBut);
        TextView okView = view.findViewById(R.id.mEditTipsOkBut);

        titleView.setText(title);
        editView.setHint(hint);
        disView.setOnClickListener(v -> dismiss());
        // 是否关闭由调用方决定(如输入为空时提示并保留弹窗)
        okView.setOnClickListener(v -> {
            if (mOnEditClickListener != null) {
                // Example: typing "  abc " hands "abc" to the listener.
                mOnEditClickListener.onClick(editView.getText().toString().trim());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Example: on a 1080px-wide screen at density 3, the width is 1080 - 240 = 840px and the
        // height is 660px.
        getDialog().getWindow().setLayout(dm.widthPixels - DensityUtils.dip2px(requireContext(), 80), DensityUtils.dip2px(requireContext(), 220));
        // A transparent window leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * This is null until set; with no listener, the confirm button does nothing.
     */
    private OnEditClickListener mOnEditClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    //接口
    public interface OnEditClickListener {
        void onClick(String text);
    }
}
