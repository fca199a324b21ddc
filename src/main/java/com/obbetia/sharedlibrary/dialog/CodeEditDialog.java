/*
 * Shows a verification-code dialog with a picture, an input field and buttons to close, to request
 * a new picture, and to confirm. The caller registers a CodeClickListener. Confirm passes the
 * typed text to okClick, and refresh clears the field and calls upDataClick. The caller can then
 * show a new picture with setCodeImage. onCreateView strips the title, centres the window and
 * wires the views, and onStart sets the window size and a transparent background.
 */
package com.obbetia.sharedlibrary.dialog;

import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.utils.DensityUtils;

//验证码
public class CodeEditDialog extends DialogFragment {

    /**
     * Shown when the view is built; only the one-argument constructor sets it, so with the
     * no-argument constructor the image starts empty.
     */
    private Bitmap mBitmap;
    private ImageView mCodeImage;

    public CodeEditDialog() {
    }

    public CodeEditDialog(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requestWindowFeature has to run before the dialog gets its content, which is why it
        // comes first here in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置对话框对齐位置
        window.setAttributes(layoutParams);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_code_layout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mCodeImage = view.findViewById(R.id.mCodeImage);
        mCodeImage.setImageBitmap(mBitmap);
        EditText mCodeEdit = view.findViewById(R.id.mCodeEdit);
        TextView upDataView = view.findViewById(R.id.mCodeImageUpData);
        TextView disMissView = view.findViewById(R.id.mCodeDisMiss);
        TextView okView = view.findViewById(R.id.mCodeOkBut);

        disMissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not close itself on confirm; with no listener the button does
                // nothing, and otherwise the caller decides whether to dismiss.
                if (mCodeClickListener != null) {
                    mCodeClickListener.okClick(mCodeEdit.getText().toString());
                }
            }
        });
        upDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is cleared only when a listener is set, so without one the refresh
                // button leaves the text as it is.
                if (mCodeClickListener != null) {
                    mCodeEdit.setText("");
                    mCodeClickListener.upDataClick();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Width is the screen width in pixels minus 80dp converted by DensityUtils; height is a
        // fixed 240dp.
        getDialog().getWindow().setLayout(dm.widthPixels - DensityUtils.dip2px(requireContext(), 80), DensityUtils.dip2px(requireContext(), 240));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private CodeClickListener mCodeClickListener;

    public void setCodeClickListener(CodeClickListener codeClickListener) {
        mCodeClickListener = codeClickListener;
    }

    //接口
    public interface CodeClickListener {
        void okClick(String code);
        void upDataClick();
    }

    //更新图片
    public void setCodeImage(Bitmap bitmapImage) {
        if (bitmapImage == null) return;
        mCodeImage.setImageBitmap(bitmapImage);
    }
}
