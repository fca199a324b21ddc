/*
 * Shows a one-button notice whose title and message come from the fragment arguments under the
 * keys "title" and "message", read in onCreate. The dialog cannot be cancelled, and its only
 * button calls the registered OnClickListener without dismissing. The listener is therefore the
 * only way the user can make it close. onCreateView centres the untitled window and fills the
 * views, and onStart fixes its size and clears the window background.
 */
package com.obbetia.sharedlibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.utils.DensityUtils;

//文字弹窗
public class OneButTipsDialog extends DialogFragment {
    /**
     * Both stay null when no arguments were supplied.
     */
    private String title;
    private String message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            message = bundle.getString("message");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置对话框对齐位置
        // Non-cancelable: the back key and outside taps do not close it, and there is no close
        // button, so dismissal is left to the listener's owner.
        setCancelable(false);
        window.setAttributes(layoutParams);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_one_but_layout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView titleView = view.findViewById(R.id.mOneButTextTipsTitle);
        TextView messageView = view.findViewById(R.id.mOneButTextTipsMessage);
        TextView okView = view.findViewById(R.id.mOneButTextTipsOkBut);

        // A null title leaves the title view empty.
        titleView.setText(title);
        // A null or empty message is replaced by the fixed placeholder text.
        messageView.setText(TextUtils.isEmpty(message) ? "提示内容" : message);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing and the user has no way to close the
                // dialog.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Width is the screen width minus 80dp; height is a fixed 200dp, 40dp shorter than the
        // verification-code dialog.
        getDialog().getWindow().setLayout(dm.widthPixels - DensityUtils.dip2px(requireContext(), 80), DensityUtils.dip2px(requireContext(), 200));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    //接口
    public interface OnClickListener {
        void onClick();
    }
}
