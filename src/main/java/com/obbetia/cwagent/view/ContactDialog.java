/*
 * Bottom popup that shows the given phone number on a call row and forwards a tap on it to
 * OnItemClick.callPhone, while the cancel row only dismisses.
 */
package com.obbetia.cwagent.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwagent.R;

public class ContactDialog extends BottomPopupView {

    private OnItemClick onItemClick;
    private String phone;

    public ContactDialog(@NonNull Context context, String phone, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
        this.phone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCall = findViewById(R.id.tv_call);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCall.setText("拨打：" + phone);
        // The popup stays open after this tap; dismissing or dialing is left to the callback.
        tvCall.setOnClickListener(v->{
            onItemClick.callPhone();
        });
        tvCancel.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_contact;
    }

    public interface OnItemClick{
        void callPhone();
    }
}
