/*
 * Attached XPopup with two fixed options, add owner and add order. Each option calls the matching
 * PopClickListener method and then dismisses. dismiss is overridden so that every call also
 * reports dismissListener, which means a tap gives the option callback followed by
 * dismissListener.
 */
package com.obbetia.sharedlibrary.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.obbetia.sharedlibrary.R;

//竖向弹窗
public class VerticalPopDialog extends AttachPopupView {

    public VerticalPopDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_owner_order_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.mPopAddOwner).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing and the popup stays open.
                if (mPopClickListener != null) {
                    mPopClickListener.addOwner();
                    dismiss();
                }
            }
        });
        findViewById(R.id.mPopAddOrder).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the owner option: callback first, then dismiss, which in turn calls
                // dismissListener.
                if (mPopClickListener != null) {
                    mPopClickListener.addOrder();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The superclass closes the popup first, then the listener is told, whatever triggered the
        // dismiss call.
        super.dismiss();
        if (mPopClickListener != null) {
            mPopClickListener.dismissListener();
        }
    }

    private PopClickListener mPopClickListener;

    public void setPopClickListener(PopClickListener popClickListener) {
        mPopClickListener = popClickListener;
    }

    public interface PopClickListener {
        void addOwner();

        void addOrder();

        void dismissListener();
    }

}
