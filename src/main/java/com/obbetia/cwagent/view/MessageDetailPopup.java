/*
 * Centred XPopup that shows one MessageBean's title, time and text. The bean can arrive before or
 * after the views exist: setMessage stores it and tries to fill the views, and onCreate fills them
 * again, so whichever of the two runs last draws the message. The look button dismisses the popup
 * and passes the stored bean to the listener's onClick.
 */
package com.obbetia.cwagent.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.bean.MessageBean;

/**
 * 消息详情：显示消息，未读的标为已读(onRead)，订单消息可查看订单(onClick)
 */
public class MessageDetailPopup extends CenterPopupView {
    private TextView tv_title, tv_time, tv_content, tv_look;
    private MessageBean message;
    private OptionListener listener;

    public MessageDetailPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
        tv_look = findViewById(R.id.tv_look);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        tv_look.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick(message);
        });
        showMessage();
    }

    /**
     * 在show之后调用：视图已建好时直接填充
     */
    public void setMessage(MessageBean message) {
        this.message = message;
        showMessage();
        // onRead fires on every setMessage call whose bean has a status other than 2, provided a
        // listener is already set. setOptionListener must therefore be called before setMessage.
        if (message != null && message.status != 2 && listener != null) {
            listener.onRead(message);
        }
    }

    private void showMessage() {
        // tv_title stays null until onCreate has found the views, so an earlier call does nothing.
        if (tv_title == null || message == null) return;
        tv_title.setText(message.title);
        tv_time.setText(message.createTime);
        tv_content.setText(message.message);
        // Only a businessType of 1 shows the look button; any other value hides it and removes it
        // from the layout.
        tv_look.setVisibility(message.businessType == 1 ? VISIBLE : GONE);
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onClick(MessageBean bean);

        void onRead(MessageBean bean);
    }
}
