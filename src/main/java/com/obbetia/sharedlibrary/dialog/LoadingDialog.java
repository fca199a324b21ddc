/*
 * Shows a loading dialog that an outside touch won't close, on a transparent window. It closes
 * itself at ON_DESTROY only if the caller has added it as an observer of a lifecycle.
 */
package com.obbetia.sharedlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbetia.sharedlibrary.R;

//加载中弹窗，页面销毁时自行关闭
public class LoadingDialog extends Dialog implements LifecycleObserver {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Checking isShowing first skips dismissing a dialog that was never shown or is already
        // closed.
        if (isShowing()) {
            dismiss();
        }
    }
}
